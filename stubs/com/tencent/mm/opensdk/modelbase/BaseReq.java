// Stand-in for the messaging app's open SDK (sign-in and payment service; not rebuilt here):
// the base of the requests the app hands to IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
