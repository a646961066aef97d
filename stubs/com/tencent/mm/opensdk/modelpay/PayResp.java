// Stand-in for the messaging app's open SDK (sign-in and payment service; not rebuilt here):
// the payment answer.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The answer to a PayReq: errCode 0 when the order was paid; extData as the request held it.
 */
public class PayResp extends BaseResp {
    public String extData;
}
