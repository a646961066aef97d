// Stand-in for the messaging app's open SDK (sign-in and payment service; not rebuilt here):
// the payment request.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Asks the messaging app to pay a prepared order; the fields come from the server's order
 * reply, and extData comes back unchanged with the result.
 */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String extData;
}
