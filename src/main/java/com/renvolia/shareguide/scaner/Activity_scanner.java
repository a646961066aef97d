package com.renvolia.shareguide.scaner;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.databinding.ActivitySacnnerBinding;
import com.renvolia.shareguide.event.MyinfoInviteBackEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Scans an invite QR code with the camera. The code holds the invite as JSON
 * ({"invitecode": …, "type": …}); it is handed back to the profile screen as a sticky
 * MyinfoInviteBackEvent and the scanner closes.
 */
public class Activity_scanner extends BaseActivity<ActivitySacnnerBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sacnner;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
    }

    @Override
    protected void initEvent() {
        // Called for every code decoded, so an invalid code shows the toast each time it is seen
        // while scanning goes on.
        mDataBinding.actScannerBarcode.decodeContinuous(result -> {
            try {
                MyinfoInviteBackEvent event = new Gson().fromJson(result.getText(), MyinfoInviteBackEvent.class);
                // Gson returns null for empty text and leaves invitecode null for JSON without it;
                // both count as invalid.
                if (event != null && event.getInvitecode() != null) {
                    // Sticky, so the profile screen still receives the invite if it subscribes
                    // after this post.
                    EventBus.getDefault().postSticky(event);
                    finish();
                    // Skips the invalid-code toast.
                    return;
                }
            } catch (JsonParseException e) {
                // Not an invite code: keep scanning.
            }
            ToastUtils.showShort("不是有效的邀请码");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only while this screen is resumed and stops again in onPause.
        mDataBinding.actScannerBarcode.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.actScannerBarcode.pause();
    }
}
