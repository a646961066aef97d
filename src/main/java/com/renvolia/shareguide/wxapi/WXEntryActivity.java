package com.renvolia.shareguide.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renvolia.shareguide.app.Contants;
import com.renvolia.shareguide.app.MApplication;
import com.renvolia.shareguide.bean.WxUserInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The messaging app's sign-in answer arrives here. The one-time code is turned into an access
 * token and then into the user's profile through the sign-in web API; the profile is broadcast to
 * the login screen ("shareguide.wxlogin", extra "wechatinfo"). The screen closes at once, so the
 * login screen is in front again when the broadcast arrives.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when the intent holds no messaging-app answer; this screen
        // sets no layout, so it closes instead of staying open empty.
        if (!MApplication.getWeChatApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent() returns this answer, not the one that
        // first started the screen.
        setIntent(intent);
        MApplication.getWeChatApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from the messaging app are not handled; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful sign-in answer (errCode 0) starts the two requests; any other code or
        // answer type just closes the screen.
        if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {
            // The application context is kept because finish() below runs before either callback,
            // so the broadcast cannot rely on this activity.
            Context context = getApplicationContext();
            get(Contants.WX_API + "/sns/oauth2/access_token?appid=" + APP_ID + "&secret=" + APP_SECRET
                    + "&code=" + ((SendAuth.Resp) resp).code + "&grant_type=authorization_code", token -> {
                // Without an access_token the chain stops here, and no broadcast is sent.
                if (token.has("access_token")) {
                    get(Contants.WX_API + "/sns/userinfo?access_token=" + token.get("access_token").getAsString()
                            + "&openid=" + token.get("openid").getAsString(), info -> {
                        // setPackage keeps the broadcast inside this app.
                        Intent intent = new Intent("shareguide.wxlogin").setPackage(context.getPackageName());
                        intent.putExtra("wechatinfo", new Gson().fromJson(info, WxUserInfo.class));
                        context.sendBroadcast(intent);
                    });
                }
            });
        }
        // Runs at once, while the requests are still in flight.
        finish();
    }

    /**
     * GETs url and hands the JSON answer to next on the main thread; a failed call ends the
     * sign-in.
     */
    private static void get(String url, Consumer<JsonObject> next) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsing runs on OkHttp's worker thread; only the consumer is moved to the main
                // looper.
                JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
                MAIN.post(() -> next.accept(answer));
            }
        });
    }
}
