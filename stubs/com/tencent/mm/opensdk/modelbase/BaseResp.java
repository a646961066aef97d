// Stand-in for the messaging app's open SDK (sign-in and payment service; not rebuilt here):
// the base of the answers the messaging app hands back through IWXAPI.handleIntent.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /**
     * 0 when the user agreed, another value when the request failed or was turned down.
     */
    public int errCode;
    public String errStr;
}
