/*
 * Base for screens. onCreate registers the activity with MApplication so exit() can finish it,
 * binds the layout, creates the ImmersionBar, and only then calls initData and initEvent, so both
 * hooks can use mDataBinding and mImmersionBar. onDestroy dismisses any loading dialog this screen
 * opened and unregisters the activity.
 */
package com.renvolia.shareguide.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.renvolia.shareguide.app.MApplication;
import com.renvolia.shareguide.utils.DialogUtils;

/**
 * Binds the layout from getLayoutId(), then runs initData() and initEvent() in that order.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    protected VB mDataBinding;
    protected ImmersionBar mImmersionBar;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MApplication.getInstances().addActivity(this);
        // This must come before initData, because subclasses reach their views through
        // mDataBinding there.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mImmersionBar = ImmersionBar.with(this);
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // The dialog belongs to this activity's window, so it is closed before the activity goes
        // away rather than being left showing on a finished screen.
        dismissLoading();
        MApplication.getInstances().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initEvent();

    public Activity getActivity() {
        return this;
    }

    /**
     * Shows the loading dialog unless it is already showing.
     */
    public void showLoading() {
        // A second call while the dialog is up does nothing. After a dismiss, a new dialog is
        // shown and its reference is taken from the shared DialogUtils field.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            DialogUtils.showLoadingDialog(this);
            loadingDialog = DialogUtils.loadingDialog;
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
