// Stand-in for the messaging app's open SDK (sign-in and payment service; not rebuilt here):
// the sign-in request.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Sign-in through the messaging app.
 */
public final class SendAuth {
    private SendAuth() {
    }

    /**
     * Asks the messaging app to sign the user in; scope names the permissions wanted and state
     * comes back unchanged with the answer.
     */
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    /**
     * The messaging app's answer: with errCode 0 a one-time code that the sign-in service's web
     * API turns into an access token, and the request's state.
     */
    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
