// Stand-in for the messaging app's open SDK (sign-in and payment service; not rebuilt here).
// It answers a sign-in request as the messaging app would: it asks the sign-in service (its web
// API's base URL in the "shareguide.wxapi" setting) for a one-time code and starts the app's
// callback activity <package>.wxapi.WXEntryActivity with it. A payment request is answered
// unpaid through <package>.wxapi.WXPayEntryActivity, unless a test set the next one paid. Without
// that setting the messaging app counts as not installed and every request is refused.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class WXAPIFactory {
    private static final String ERR_CODE = "_wxapi_errcode";
    private static final String CODE = "_wxapi_code";
    private static final String STATE = "_wxapi_state";
    private static final String EXT_DATA = "_wxapi_payresp_extdata";
    private static boolean nextPaymentPaid;

    private WXAPIFactory() {
    }

    /**
     * For tests only: the next payment request is answered paid (every other one unpaid).
     */
    public static void setNextPaymentPaid() {
        nextPaymentPaid = true;
    }

    /**
     * appId is ignored in this stub, while the real SDK sends it with each request so the
     * messaging app knows which app is asking.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return System.getProperty("shareguide.wxapi") != null;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                String service = System.getProperty("shareguide.wxapi");
                if (service != null && req instanceof PayReq) {
                    Intent answer = new Intent()
                            .setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(ERR_CODE, nextPaymentPaid ? 0 : -2)
                            .putExtra(EXT_DATA, ((PayReq) req).extData);
                    nextPaymentPaid = false;
                    new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
                    return true;
                }
                if (service == null || !(req instanceof SendAuth.Req)) {
                    return false;
                }
                String state = ((SendAuth.Req) req).state;
                new Thread(() -> {
                    Intent answer = new Intent()
                            .setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(STATE, state);
                    try {
                        answer.putExtra(CODE, authorize(service, state)).putExtra(ERR_CODE, 0);
                    } catch (IOException | JSONException e) {
                        answer.putExtra(ERR_CODE, -1);
                    }
                    new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
                }).start();
                return true;
            }

            // Here only answers reach the handler, always through onResp; the real SDK also hands
            // requests the messaging app starts to onReq.
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                BaseResp resp;
                if (intent.hasExtra(EXT_DATA)) {
                    PayResp pay = new PayResp();
                    pay.extData = intent.getStringExtra(EXT_DATA);
                    resp = pay;
                } else {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(CODE);
                    auth.state = intent.getStringExtra(STATE);
                    resp = auth;
                }
                resp.errCode = intent.getIntExtra(ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }

    /**
     * The user agrees in the messaging app: the sign-in service issues a one-time code.
     */
    private static String authorize(String service, String state) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(service + "/connect/authorize?state="
                + URLEncoder.encode(state == null ? "" : state, "UTF-8")).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("code");
        } finally {
            connection.disconnect();
        }
    }
}
