/*
 * Keeps one instance of the shared BaseNetWorkerRetrofit, bound to RongCloudModel and to
 * Contants.DOMAIN plus a slash. Each method only forwards to the service built by the base class
 * and returns its Observable unsubscribed, leaving threading and subscription to the caller.
 */
package com.renvolia.shareguide.rongcloud.request;

import com.renvolia.shareguide.app.Contants;
import com.renvolia.shareguide.bean.CloseChatBean;
import com.renvolia.shareguide.bean.LineUserLocationBean;
import com.renvolia.shareguide.bean.RongCloudTokenBean;
import com.renvolia.shareguide.net.api.BaseNetWorkerRetrofit;

import io.reactivex.Observable;

public final class RongCloudRetrofit extends BaseNetWorkerRetrofit<RongCloudModel> {
    private static RongCloudRetrofit retrofit;

    public static RongCloudRetrofit builder(Class clazz) {
        // Only the first call constructs the instance. Later calls return it whatever clazz they
        // pass, so the base class receives the first caller's class.
        if (retrofit == null) {
            synchronized (RongCloudRetrofit.class) {
                retrofit = new RongCloudRetrofit(Contants.DOMAIN + "/", clazz);
            }
        }
        return retrofit;
    }

    private RongCloudRetrofit(String domain,Class clazz) {
        super(domain, RongCloudModel.class,clazz);
    }

    public Observable<RongCloudTokenBean> getRongCloudToken(String toke) {
        return service.getRongCloudToken(toke);
    }

    public Observable<LineUserLocationBean> getLineUserLocation(String toke) {
        return service.getLineUserLocation(toke);
    }
    public Observable<CloseChatBean> closeChat(String toke) {
        return service.closeChat(toke);
    }

}
