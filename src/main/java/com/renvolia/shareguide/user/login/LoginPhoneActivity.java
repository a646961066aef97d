/*
 * Signs a user in by phone number and SMS code, or binds a phone to a WeChat profile when opened
 * with is_bind 1. Taps are routed through one debounced onClick. The code request and the login go
 * through LoginPresenter, whose answers return to success with request codes 31 and 30. A
 * successful login stores the session in shared preferences and then requests the user profile;
 * answer code 12 decides between the main screen and the profile form.
 */
package com.renvolia.shareguide.user.login;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.Activity_allWebView;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.LoginWithPhoneBean;
import com.renvolia.shareguide.bean.UserInfoBean;
import com.renvolia.shareguide.bean.WxUserInfo;
import com.renvolia.shareguide.databinding.ActivityPhoneloginBinding;
import com.renvolia.shareguide.main.MainActivity;
import com.renvolia.shareguide.mine.MyInfoActivity;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.BaseResponseBean;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.user.login.request.LoginPresenter;
import com.renvolia.shareguide.user.register.RegisterActivity;
import com.renvolia.shareguide.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Phone number and SMS code login. With extra is_bind 1 it binds the phone to the profile from
 * extra wx_info instead.
 */
public class LoginPhoneActivity extends BaseActivity<ActivityPhoneloginBinding> implements View.OnClickListener, DataCallBack {
    /**
     * Built in initData with this activity as its callback, so every sign-in answer returns to
     * success.
     */
    private LoginPresenter loginPresenter;
    /**
     * Stays null for a plain login; when set, its WeChat fields are added to the login body.
     */
    private WxUserInfo wxUserInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phonelogin;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).init();
        loginPresenter = new LoginPresenter(this);
        if (getIntent().getIntExtra("is_bind", 0) == 1) {
            // The extra is read as Serializable, so it is cast; without is_bind 1 it is never
            // read.
            wxUserInfo = (WxUserInfo) getIntent().getSerializableExtra("wx_info");
            mDataBinding.actLoginTvtitle.setText("绑定手机号");
        }
    }

    @Override
    protected void initEvent() {
        ClickUtils.applySingleDebouncing(mDataBinding.actLoginTvgetcode, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actLoginBtnlog, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actLoginTvuseragree, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actLoginTvusersecret, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actPhoneloginTvreg, this);
    }

    @Override
    public void onClick(View v) {
        // Read on every tap, though only the code and login branches use it.
        String phone = mDataBinding.actLoginEtphone.getText().toString().trim();
        // Each branch compares v with a different view, so only one of them runs per tap.
        if (v == mDataBinding.actLoginTvgetcode) {
            // Only the length is checked, so any 11 characters pass, for example 13800000000.
            if (phone.length() != 11) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            // Sends {"phone":...}; the answer comes back as code 31.
            loginPresenter.getSmsCode(JsonUtils.obj2JsonStr(params, ""));
        }
        if (v == mDataBinding.actLoginBtnlog) {
            String code = mDataBinding.actLoginEtcode.getText().toString().trim();
            // Checked before the agreement box, so a missing field is reported first.
            if (phone.length() != 11 || code.isEmpty()) {
                ToastUtils.showShort("请输入手机号和验证码");
                return;
            }
            if (!mDataBinding.actLoginCb.isChecked()) {
                ToastUtils.showShort("请阅读并同意用户协议和隐私政策");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("code", code);
            // In binding mode, the WeChat avatar, openid, unionid, sex and nickname travel in the
            // same login body.
            if (wxUserInfo != null) {
                params.put("avatar", wxUserInfo.getHeadimgurl());
                params.put("openid", wxUserInfo.getOpenid());
                params.put("unionid", wxUserInfo.getUnionid());
                params.put("sex", wxUserInfo.getSex());
                params.put("nickname", wxUserInfo.getNickname());
            }
            loginPresenter.phoneLogin(JsonUtils.obj2JsonStr(params, ""));
        }
        if (v == mDataBinding.actLoginTvuseragree) {
            openDocument("用户协议", "http://api.app-host.example//doc/agreement.html");
        }
        if (v == mDataBinding.actLoginTvusersecret) {
            openDocument("隐私政策", "http://api.app-host.example//doc/privacy.html");
        }
        if (v == mDataBinding.actPhoneloginTvreg) {
            startActivity(new Intent(this, RegisterActivity.class));
        }
    }

    /**
     * Opens the in-app web view with the title and the address in the extras centerTitle and
     * clickurl.
     */
    private void openDocument(String title, String url) {
        Intent intent = new Intent(this, Activity_allWebView.class);
        intent.putExtra("centerTitle", title);
        intent.putExtra("clickurl", url);
        startActivity(intent);
    }

    @Override
    public void success(int what, Object object) {
        // 31 is the SMS code answer, and its message is shown whatever the server's code.
        if (what == 31) {
            ToastUtils.showShort(((BaseResponseBean) object).getMsg());
        }
        // 30 is the login answer; a non-zero code only shows the server's message.
        if (what == 30) {
            LoginWithPhoneBean bean = (LoginWithPhoneBean) object;
            if (bean.getCode() == 0) {
                // These session values are saved before the profile request is sent.
                SPStaticUtils.put("uid", bean.getData().getUid());
                SPStaticUtils.put("phone", bean.getData().getPhone());
                SPStaticUtils.put("nick_name", bean.getData().getNick_name());
                SPStaticUtils.put("avatar", bean.getData().getAvatar());
                SPStaticUtils.put("rong_uid", bean.getData().getRong_uid());
                SPStaticUtils.put("rong_token", bean.getData().getRong_token());
                // The new MinePresenter gets this activity as its callback.
                new MinePresenter(this).getUserInfo("");
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }
        if (what == 12) {
            UserInfoBean userInfoBean = (UserInfoBean) object;
            // A non-zero code here does nothing: there is no toast and no navigation.
            if (userInfoBean.getCode() == 0) {
                // A non-empty card_img opens the main screen; an empty one opens MyInfoActivity
                // with where set to login.
                if (!userInfoBean.getData().getCard_img().equals("")) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    Intent intent = new Intent(this, MyInfoActivity.class);
                    intent.putExtra("where", "login");
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void failure(Throwable e) {
        // The same message is shown for every failed request, whether code, login or profile.
        ToastUtils.showShort("网络异常，请重试");
    }
}
