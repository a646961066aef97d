/*
 * Account deletion screen: the user must tick the agreement checkbox before the debounced button
 * sends a destroy-user request through the MinePresenter built in initData. A second debounced
 * link opens the deletion notice in Activity_allWebView. The reply returns to success with request
 * code 48. The server message is always toasted, and only code 0 ends the session, clears
 * SharedPreferences and opens LoginActivity.
 */
package com.renvolia.shareguide.mine;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.app.MApplication;
import com.renvolia.shareguide.base.Activity_allWebView;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.DestoryUserBean;
import com.renvolia.shareguide.databinding.ActivityUserLogoutBinding;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.user.login.LoginActivity;

/**
 * 用户注销
 * */
public class UserLogoutActivity extends BaseActivity<ActivityUserLogoutBinding> implements DataCallBack {

    /**
     * Assigned in initData and used by doDestoryuser, so it must be set before the delete button
     * can send a request.
     */
    private MinePresenter minePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_logout;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actUserlogoutCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actUserlogoutCvtitle.setTitleCenterText("账号注销");
        mDataBinding.actUserlogoutCvtitle.setBackListener(v -> finish());
        minePresenter = new MinePresenter(this);
    }

    @Override
    protected void initEvent() {
        // applySingleDebouncing ignores repeat taps inside its debounce window, so a double tap
        // cannot send two destroy requests.
        ClickUtils.applySingleDebouncing(mDataBinding.actUserlogoutBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mDataBinding.actUserlogoutCb.isChecked()){
                    ToastUtils.showShort("请同意注销须知");
                } else {
                    doDestoryuser();
                }
            }
        });
        ClickUtils.applySingleDebouncing(mDataBinding.actLogoutOffknow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserLogoutActivity.this, Activity_allWebView.class);
                intent.putExtra("centerTitle","账号注销");
                intent.putExtra("clickurl","https://docs.example/doc/logout.html");
                startActivity(intent);
            }
        });
    }

    /**
     * 注销用户
     * */
    private void doDestoryuser() {
        minePresenter.destoryUser("");
    }

    @Override
    public void failure(Throwable e) {
        ToastUtils.showShort("错误");
    }

    @Override
    public void success(int requestCode, Object response) {
        // 48: destroy user request
        if (requestCode== 48){
            DestoryUserBean bean= (DestoryUserBean) response;
            ToastUtils.showShort(bean.getMsg());
            // A non-zero code stops here and leaves the user logged in; the message was already
            // shown in either case.
            if (bean.getCode() != 0) {
                return;
            }
            MApplication.getInstances().exit();
            Intent intent=new Intent(UserLogoutActivity.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // clear() wipes every stored preference, including session data, so firstopen is
            // written back as "no" afterwards, or it would be lost too.
            SPStaticUtils.clear();
            SPStaticUtils.put("firstopen","no");
            startActivity(intent);
        }
    }
}
