/*
 * Runs the login screen with WeChat and phone sign-in, and on first launch shows a consent dialog
 * whose text links to two web pages; declining exits the app. WeChat sign-in sends an auth
 * request, waits for a "shareguide.wxlogin" broadcast carrying the user info, and posts that info
 * through LoginPresenter. It then either opens phone binding or fetches the profile through
 * MinePresenter, routing by whether a card image exists. The activity is the DataCallBack for both
 * presenters, so every reply ends in success or failure, keyed by the what code.
 */
package com.renvolia.shareguide.user.login;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.app.MApplication;
import com.renvolia.shareguide.base.Activity_allWebView;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.LoginWithPhoneBean;
import com.renvolia.shareguide.bean.UserInfoBean;
import com.renvolia.shareguide.bean.WxUserInfo;
import com.renvolia.shareguide.databinding.ActivityLoginBinding;
import com.renvolia.shareguide.main.MainActivity;
import com.renvolia.shareguide.mine.FeedBackActivity;
import com.renvolia.shareguide.mine.MyInfoActivity;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.user.login.request.LoginPresenter;
import com.renvolia.shareguide.utils.DialogUtils;
import com.renvolia.shareguide.utils.JsonUtils;
import com.renvolia.shareguide.widget.NoLineClickableSpan;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener, DataCallBack {

    private LoginPresenter loginPresenter;
    private MinePresenter minePresenter;
    /**
     * Holds the card image value from the latest user-info response; whether it is empty decides
     * where the user goes next.
     */
    private String card_img;
    /**
     * Created lazily on the first WeChat broadcast and reused after that.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept so that the phone binding screen receives the same WeChat info when is_bind is 1.
     */
    private WxUserInfo wxUserInfo;
    private WxLoginReceiver wxLoginReceiver;

    /**
     * Receives the WeChat user info only while the activity is resumed, since it is registered in
     * onResume and removed in onPause.
     */
    class WxLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null){
                String action = intent.getAction();
                // Read before the action check. Only a shareguide.wxlogin broadcast uses it, and
                // the getters below need this extra to be present.
                wxUserInfo = (WxUserInfo) intent.getSerializableExtra("wechatinfo");
                if (action != null && action.equals("shareguide.wxlogin")) {
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(LoginActivity.this);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    }
                    progressDialog.setMessage(getString(R.string.allloading));
                    // The dialog is cancelable, so the user can close the spinner while the
                    // request keeps running. Success and failure dismiss it only if it is still
                    // showing.
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                    Map params = new HashMap();
                    params.put("avatar", wxUserInfo.getHeadimgurl());
                    params.put("openid", wxUserInfo.getOpenid());
                    params.put("unionid", wxUserInfo.getUnionid());
                    params.put("sex", wxUserInfo.getSex());
                    params.put("nickname", wxUserInfo.getNickname());
                    // The map becomes the JSON request body, with these keys as the field names
                    // sent.
                    String str = JsonUtils.obj2JsonStr(params, "");

                    // The reply arrives in success or failure below, because this activity is the
                    // presenter's callback.
                    loginPresenter.getLoginWithPhone(str);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).init();

        loginPresenter = new LoginPresenter(this);

        // SPStaticUtils returns an empty string for a missing key, so the dialog keeps appearing
        // on each launch until the agree button stores a value under firstopen.
        if (SPStaticUtils.getString("firstopen").isEmpty()) {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.getUserinfoDialog(LoginActivity.this);

            String useragreementText = getString(R.string.useragreement_agreement);
            // The span offsets 35–40 and 42–47 are character positions in this string with the end
            // excluded, so each link covers five characters. They must move whenever the string
            // resource text changes, and setSpan throws if the string is shorter than 47
            // characters.
            SpannableString spannableString = new SpannableString(useragreementText);
            //协议
            spannableString.setSpan(new NoLineClickableSpan(){

                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the in-app web view, passing the page title and address as extras.
                    Intent intent = new Intent(LoginActivity.this, Activity_allWebView.class);
                    intent.putExtra("centerTitle", "用户协议");
                    intent.putExtra("clickurl", "http://api.app-host.example//doc/agreement.html");
                    startActivity(intent);
                }
            }, 35, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //隐私
            spannableString.setSpan(new NoLineClickableSpan(){

                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(LoginActivity.this, Activity_allWebView.class);
                    intent.putExtra("centerTitle", "隐私政策");
                    intent.putExtra("clickurl", "http://api.app-host.example//doc/privacy.html");
                    startActivity(intent);
                }
            }, 42, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The dialogUtils view fields are created by getUserinfoDialog above, so that call has
            // to come first.
            dialogUtils.getuserinfo_tv.setText(spannableString);
            //设置html点击事件
            dialogUtils.getuserinfo_tv.setMovementMethod(LinkMovementMethod.getInstance());
            //取消高亮色
            dialogUtils.getuserinfo_tv.setHighlightColor(Color.TRANSPARENT);
            // Declining exits through MApplication without saving anything, so the dialog returns
            // on the next launch.
            dialogUtils.getuserinfo_btnzbsy.setOnClickListener(v -> MApplication.getInstances().exit());
            dialogUtils.getuserinfo_btnagree.setOnClickListener(v -> {
                dialogUtils.geruserinfo_dialog.dismiss();
                // Any non-empty value works here, since the check above tests only for emptiness.
                SPStaticUtils.put("firstopen", "no");
            });
        }

        // Registers the app with the WeChat API again whenever WeChat sends its refresh broadcast.
        registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                MApplication.getWeChatApi().registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    protected void initEvent() {
        // Debouncing drops rapid repeat taps on each view, so one tap starts only one login or
        // screen.
        ClickUtils.applySingleDebouncing(mDataBinding.actLoginLlwx, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actLoginLlphone, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actLoginTvhelp, this);
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.actLoginTvhelp) {
            startActivity(new Intent(this, FeedBackActivity.class));
        }
        if (v == mDataBinding.actLoginLlwx) {
            regToWx();
        }
        if (v == mDataBinding.actLoginLlphone) {
            Intent intent = new Intent(this, LoginPhoneActivity.class);
            // is_bind 0 marks a plain phone login, unlike the server value passed in the WeChat
            // branch of success.
            intent.putExtra("is_bind", 0);
            startActivity(intent);
        }
    }

    //微信登录
    private void regToWx() {
        final SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for access to the user's profile, and WeChat returns the
        // state string unchanged with its response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_shareguide";
        // A false result means the request was not handed to WeChat; it only skips the log line
        // and shows nothing to the user.
        boolean req1 = MApplication.getWeChatApi().sendReq(req);
        if (req1) {
            Log.i("req", req1 + "");
        }
    }

    @Override
    public void failure(Throwable throwable) {
        // This is shared by every request from both presenters, so it also stops the spinner
        // started by the WeChat broadcast.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        ToastUtils.showShort("网络异常，请重试");
    }

    @Override
    public void success(int what, Object object) {
        if (what == 30) {//微信登录，请求服务器
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            LoginWithPhoneBean loginWithPhoneBean = (LoginWithPhoneBean) object;
            if (loginWithPhoneBean.getCode() == 0) {
                // The session fields are saved before the bind check, so they are stored in both
                // branches.
                SPStaticUtils.put("uid", loginWithPhoneBean.getData().getUid());
                SPStaticUtils.put("phone", loginWithPhoneBean.getData().getPhone());
                SPStaticUtils.put("nick_name", loginWithPhoneBean.getData().getNick_name());
                SPStaticUtils.put("avatar", loginWithPhoneBean.getData().getAvatar());
                SPStaticUtils.put("rong_uid", loginWithPhoneBean.getData().getRong_uid());
                SPStaticUtils.put("rong_token", loginWithPhoneBean.getData().getRong_token());
                if (loginWithPhoneBean.getData().getIs_bind() == 1){
                    Intent intent = new Intent(this, LoginPhoneActivity.class);
                    intent.putExtra("is_bind", loginWithPhoneBean.getData().getIs_bind());
                    intent.putExtra("wx_info", wxUserInfo);
                    startActivity(intent);
                }else {
                    // The empty body is sent as is, and the user-info result comes back through
                    // this same callback.
                    minePresenter = new MinePresenter(this);
                    String r = "";
                    minePresenter.getUserInfo(r);// 换取用户数据
                }

            } else {
                ToastUtils.showShort(loginWithPhoneBean.getMsg());
            }
        }

        if (what == 12) {//获取用户信息
            UserInfoBean userInfoBean = (UserInfoBean) object;
            // A non-zero code leaves the user on this screen with no message.
            if (userInfoBean.getCode() == 0) {
                card_img = userInfoBean.getData().getCard_img();
                // Relies on card_img being non-null. An empty string sends the user to
                // MyInfoActivity with where set to login.
                if (!card_img.equals("")) {//有图，进首页
                    startActivity(new Intent(this, MainActivity.class));
                } else {//无图
                    Intent intent = new Intent(this, MyInfoActivity.class);
                    intent.putExtra("where", "login");
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Creates a fresh receiver on each resume, matched by the unregister in onPause.
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action.
        wxLoginReceiver = new WxLoginReceiver();
        ContextCompat.registerReceiver(this, wxLoginReceiver, new IntentFilter("shareguide.wxlogin"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must stay paired with onResume, because unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(wxLoginReceiver);
    }
}
