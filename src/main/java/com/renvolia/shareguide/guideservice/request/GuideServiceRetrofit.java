/*
 * Keeps one lazily created Retrofit wrapper for the guide-service interface, rooted at the app
 * domain. Each public method passes through to the service proxy that the base class builds from
 * the interface and base URL.
 */
package com.renvolia.shareguide.guideservice.request;

import com.renvolia.shareguide.app.Contants;
import com.renvolia.shareguide.guideservice.bean.DoGetOrderBean;
import com.renvolia.shareguide.guideservice.bean.GuideListResBean;
import com.renvolia.shareguide.net.api.BaseNetWorkerRetrofit;

import io.reactivex.Observable;

public final class GuideServiceRetrofit extends BaseNetWorkerRetrofit<GuideServiceModel> {

    /**
     * Once built, the instance is kept in this static field and reused by every later caller.
     */
    private static GuideServiceRetrofit retrofit;

    private GuideServiceRetrofit(String baseUrl, Class mDataBeanClass) {
        super(baseUrl, GuideServiceModel.class, mDataBeanClass);
    }

    /**
     * The instance is created only on the first call. Later calls return it and do not use their
     * class argument, so the base class keeps the class given first.
     */
    public static GuideServiceRetrofit builder(Class mDataBeanClass) {
        if (retrofit == null) {
            synchronized (GuideServiceRetrofit.class) {
                // A trailing slash is added because Retrofit rejects a base URL that does not end
                // in "/".
                retrofit = new GuideServiceRetrofit(Contants.DOMAIN+"/", mDataBeanClass);
            }
        }
        return retrofit;
    }

    public Observable<GuideListResBean> getGuideServiceComList(String body){
        return service.getGuideServiceComList(body);
    }

    public Observable<GuideListResBean> getOrderList(String body){
        return service.getOrderList(body);
    }

    public Observable<DoGetOrderBean> doGetOrder(String body){
        return service.doGetOrder(body);
    }
}
