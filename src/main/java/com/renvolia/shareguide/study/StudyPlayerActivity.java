/*
 * Plays one video from the url_video extra and ties the player's pause, resume and release to the
 * activity lifecycle.
 */
package com.renvolia.shareguide.study;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.databinding.ActivityStudyPlayerBinding;

import xyz.doikki.videocontroller.StandardVideoController;

public class StudyPlayerActivity extends BaseActivity<ActivityStudyPlayerBinding> {
    private String URL_VOD;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_player;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mDataBinding.studyPlayerTitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.studyPlayerTitle.setTitleCenterText("共享好导游");
        mDataBinding.studyPlayerTitle.setBackListener(v -> finish());

        // In portrait, the status bar colour and title bar are shown. Any other result, landscape
        // or undefined, hides the title bar so the video gets the screen.
        if(getScreenOrientation(this) == 1){
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
            mDataBinding.studyPlayerTitle.setVisibility(View.VISIBLE);
        }else {
            mDataBinding.studyPlayerTitle.setVisibility(View.GONE);
        }
        // Fragment_video puts the item's file_url here; a missing extra gives null.
        URL_VOD = getIntent().getStringExtra("url_video");
        mDataBinding.studyPlayer.setUrl(URL_VOD);

        StandardVideoController controller = new StandardVideoController(this);

        //默认控制器
        controller.addDefaultControlComponent("返回", true);
        mDataBinding.studyPlayer.setVideoController(controller);

        //开始播放
        mDataBinding.studyPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.studyPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDataBinding.studyPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBinding.studyPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. The activity closes only when the player does not
        // consume it.
        if (!mDataBinding.studyPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    // 竖屏返回 1，横屏返回 2，其他返回 -1
    public static int getScreenOrientation(Context context) {
        // This reads the current configuration, so the result can differ after a rotation.
        int orientation = context.getResources().getConfiguration().orientation;
        int screenOrientation = -1;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                screenOrientation = 1;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                screenOrientation = 2;
                break;
        }
        return screenOrientation;
    }
}
