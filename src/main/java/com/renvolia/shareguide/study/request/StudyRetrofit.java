/*
 * Holds one lazily created Retrofit wrapper for StudyModel, built on the app domain. It exposes
 * one method per endpoint, each returning the service's Observable unchanged. Callers get the
 * instance through builder and then subscribe to the returned stream themselves.
 */
package com.renvolia.shareguide.study.request;

import com.renvolia.shareguide.app.Contants;
import com.renvolia.shareguide.net.BaseResponseBean;
import com.renvolia.shareguide.net.api.BaseNetWorkerRetrofit;
import com.renvolia.shareguide.study.bean.BeforeBuyDetailBean;
import com.renvolia.shareguide.study.bean.ProfileDetailBean;
import com.renvolia.shareguide.study.bean.StudyBean;
import com.renvolia.shareguide.study.bean.SubmitOrderBean;

import io.reactivex.Observable;

public final class StudyRetrofit extends BaseNetWorkerRetrofit<StudyModel> {

    private static StudyRetrofit retrofit;

    /**
     * The instance is created on the first call only. The clazz of that first call is the one
     * passed to the base constructor, and clazz values from later calls are not used.
     */
    public static StudyRetrofit builder(Class clazz) {
        if (null == retrofit) {
            synchronized (StudyRetrofit.class) {
                // The trailing slash makes the relative paths in StudyModel resolve under the
                // domain.
                retrofit = new StudyRetrofit(Contants.DOMAIN + "/", clazz);
            }
        }
        return retrofit;
    }

    private StudyRetrofit(String baseUrl, Class clazz) {
        super(baseUrl, StudyModel.class, clazz);
    }

    public Observable<BaseResponseBean<StudyBean>> getStudyProfile(String body){
        return service.getStudyProfile(body);
    }

    public Observable<BaseResponseBean<StudyBean>> getStudyVideo(String body){
        return service.getStudyVideo(body);
    }

    public Observable<BaseResponseBean<ProfileDetailBean>> getStudyProfileDetail(String body){
        return service.getStudyProfileDetail(body);
    }

    public Observable<BaseResponseBean<BeforeBuyDetailBean>> beforeBuyDetail(String body){
        return service.beforeBuyDetail(body);
    }

    public Observable<BaseResponseBean<SubmitOrderBean>> submitOrder(String body){
        return service.submitOrder(body);
    }

}
