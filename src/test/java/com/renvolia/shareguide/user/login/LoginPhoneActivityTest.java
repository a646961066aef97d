/*
 * Tests login by phone and code against the fake server's SMS log. open builds the screen and
 * types the current phone value. logIn requests a code, waits for a new SMS and takes its six
 * digits, or a different six-digit code for the wrong case, then ticks the agreement box and taps
 * login. The tests cover a new guide going to the profile form and a signed-up guide going to the
 * main screen, refusals for empty fields and a wrong code, binding a phone to an account created
 * by messaging-app login, and the register link's path.
 */
package com.renvolia.shareguide.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.TestApp;
import com.renvolia.shareguide.bean.LoginWithPhoneBean;
import com.renvolia.shareguide.bean.WxUserInfo;
import com.renvolia.shareguide.main.MainActivity;
import com.renvolia.shareguide.mine.MyInfoActivity;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.user.login.request.LoginPresenter;
import com.renvolia.shareguide.user.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.server();
    }

    private LoginPhoneActivity open(Intent intent) {
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class, intent).setup().get();
        // Reads phone when called, so each test sets phone before calling open.
        activity.<EditText>findViewById(R.id.act_login_etphone).setText(phone);
        return activity;
    }

    /**
     * Default number; tests reassign it before each open.
     */
    private String phone = "13600000001";

    /**
     * Asks for a code and types it in; answers the screen opened next.
     */
    private Intent logIn(LoginPhoneActivity activity, boolean rightCode) throws Exception {
        // Kept by identity, so the wait detects a new SMS even if its text matches the last one.
        Object sent = server.sms().latest();
        activity.findViewById(R.id.act_login_tvgetcode).performClick();
        TestApp.await(() -> server.sms().latest() != sent);
        // Takes the first run of six digits in the message.
        Matcher code = Pattern.compile("\\d{6}").matcher(server.sms().latest().text);
        assertTrue(code.find());
        assertEquals(phone, server.sms().latest().phone);
        // A wrong code must differ from the real one: 000000, unless that is the real code, in
        // which case 111111.
        activity.<EditText>findViewById(R.id.act_login_etcode).setText(rightCode ? code.group() : "000000".equals(code.group()) ? "111111" : "000000");
        activity.findViewById(R.id.act_login_cb).performClick();
        // A second tap on the same button counts only after the app's one-second debounce.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.act_login_btnlog).performClick();
        if (!rightCode) {
            TestApp.await(() -> "验证码错误".equals(TestApp.toast()));
            // A refused code starts no screen, so the caller gets null, which the empty-field test
            // asserts.
            return shadowOf(activity).getNextStartedActivity();
        }
        TestApp.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theSentCodeLogsANewGuideInToTheProfileForm() throws Exception {
        phone = "13600000001";
        Intent next = logIn(open(new Intent()), true);
        assertEquals(MyInfoActivity.class.getName(), next.getComponent().getClassName());
        // A new number reaches the profile form with where=login and the phone stored.
        assertEquals("login", next.getStringExtra("where"));
        assertEquals(phone, SPStaticUtils.getString("phone"));

        phone = "13600000002";
        // Once the number is signed up, the same steps lead to the main screen.
        server.signUp("o_phone_guide", phone);
        next = logIn(open(new Intent()), true);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeOrAnEmptyFieldIsRefused() throws Exception {
        phone = "";
        LoginPhoneActivity activity = open(new Intent());
        // An empty phone is refused with a toast before any code is requested.
        activity.findViewById(R.id.act_login_tvgetcode).performClick();
        assertEquals("请输入正确的手机号", TestApp.toast());

        phone = "13600000003";
        activity = open(new Intent());
        // Tapping login before requesting a code is refused; the same screen then goes through
        // logIn with a wrong code.
        activity.findViewById(R.id.act_login_btnlog).performClick();
        assertEquals("请输入手机号和验证码", TestApp.toast());
        assertEquals(null, logIn(activity, false));
        // None of the refusals stored a uid.
        assertTrue(!SPStaticUtils.contains("uid"));
    }

    @Test
    public void bindingGivesThePhoneToTheSignedInGuide() throws Exception {
        AtomicReference<LoginWithPhoneBean> signedIn = new AtomicReference<>();
        // Calls the presenter directly with a profile JSON, as messaging-app login would, which
        // creates an account for the openid; the callback keeps the answer.
        new LoginPresenter(new DataCallBack() {
            @Override
            public void success(int code, Object data) {
                signedIn.set((LoginWithPhoneBean) data);
            }

            @Override
            public void failure(Throwable e) {
            }
        }).getLoginWithPhone("{\"openid\":\"o_bind_guide\",\"nickname\":\"赵导\",\"sex\":\"2\"}");
        TestApp.await(() -> signedIn.get() != null);
        // is_bind 1 means the new account has no phone yet.
        assertEquals(1, signedIn.get().getData().getIs_bind());

        // Only the openid is filled in the profile passed to the binding screen.
        WxUserInfo profile = new com.google.gson.Gson().fromJson("{\"openid\":\"o_bind_guide\"}", WxUserInfo.class);
        phone = "13600000004";
        Intent next = logIn(open(new Intent().putExtra("is_bind", 1).putExtra("wx_info", profile)), true);
        assertEquals(MyInfoActivity.class.getName(), next.getComponent().getClassName());
        // Binding keeps the uid of the account created above instead of making a new one.
        assertEquals(signedIn.get().getData().getUid(), SPStaticUtils.getInt("uid"));
        assertEquals(phone, SPStaticUtils.getString("phone"));
    }

    @Test
    public void theRegisterLinkLeadsToTheProfileForm() {
        LoginPhoneActivity activity = open(new Intent());
        // The register link opens the register screen, whose button opens the profile form; back
        // from that form returns to the login screen.
        activity.findViewById(R.id.act_phonelogin_tvreg).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        register.findViewById(R.id.act_phonereg_btnlog).performClick();
        next = shadowOf(register).getNextStartedActivity();
        MyInfoActivity form = Robolectric.buildActivity(MyInfoActivity.class, next).setup().get();
        form.findViewById(R.id.common_title_back).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
