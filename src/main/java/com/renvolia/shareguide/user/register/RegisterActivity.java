/*
 * Sets up the phone registration screen. initData tints the status bar and the title bar with the
 * theme blue, sets the centred title, and makes the title's back control finish the activity.
 * initEvent wires the log button so that a tap opens MyInfoActivity.
 */
package com.renvolia.shareguide.user.register;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.databinding.ActivityPhoneregBinding;
import com.renvolia.shareguide.mine.MyInfoActivity;

/**
 * 注册页面
 *
 */

public class RegisterActivity extends BaseActivity<ActivityPhoneregBinding> implements View.OnClickListener{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phonereg;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actPhoneregCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actPhoneregCvtitle.setTitleCenterText("共享好导游");
        mDataBinding.actPhoneregCvtitle.setBackListener(view -> finish());
    }

    @Override
    protected void initEvent() {
        // The click is debounced, so a quick double tap starts MyInfoActivity only once.
        ClickUtils.applySingleDebouncing(mDataBinding.actPhoneregBtnlog, this);
    }

    @Override
    public void onClick(View view) {
        if (view == mDataBinding.actPhoneregBtnlog){
            startActivity(new Intent(RegisterActivity.this, MyInfoActivity.class).putExtra("where", "login"));
        }
    }
}
