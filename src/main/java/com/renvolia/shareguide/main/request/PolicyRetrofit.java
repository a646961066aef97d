/*
 * Keeps one lazily created wrapper for the policy endpoint, based at Contants.DOMAIN plus "/".
 * getPolicyInfo passes the JSON body straight to the PolicyModel service that the base class
 * builds.
 */
package com.renvolia.shareguide.main.request;

import com.renvolia.shareguide.app.Contants;
import com.renvolia.shareguide.bean.PolicyBean;
import com.renvolia.shareguide.net.api.BaseNetWorkerRetrofit;

import io.reactivex.Observable;

public final class PolicyRetrofit extends BaseNetWorkerRetrofit<PolicyModel> {
    private static PolicyRetrofit retrofit;

    /**
     * The clazz argument is used only when the instance is first created; later calls return that
     * same instance whatever class they pass.
     */
    public static PolicyRetrofit builder(Class clazz) {
        if (retrofit == null) {
            synchronized (PolicyRetrofit.class) {
                retrofit = new PolicyRetrofit(Contants.DOMAIN + "/", clazz);
            }
        }
        return retrofit;
    }

    private PolicyRetrofit(String baseUrl, Class clazz) {
        super(baseUrl, PolicyModel.class, clazz);
    }


    /**
     * 政策信息
     *
     * @param Json 参数
     */
    public Observable<PolicyBean> getPolicyInfo(String Json) {
        // Returns the Observable without subscribing; the request starts only when a caller
        // subscribes.
        return service.getPolicyInfo(Json);
    }
}
