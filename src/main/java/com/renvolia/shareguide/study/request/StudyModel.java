/*
 * Declares the Retrofit endpoints for the study lists, details and orders. Each one takes a
 * prebuilt String request body and returns an RxJava Observable that sends the POST only when
 * subscribed. The paths are relative to the base URL set in StudyRetrofit.
 */
package com.renvolia.shareguide.study.request;

import com.renvolia.shareguide.net.BaseResponseBean;
import com.renvolia.shareguide.study.bean.BeforeBuyDetailBean;
import com.renvolia.shareguide.study.bean.ProfileDetailBean;
import com.renvolia.shareguide.study.bean.StudyBean;
import com.renvolia.shareguide.study.bean.SubmitOrderBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StudyModel {

    @POST("GuideData/index")
    Observable<BaseResponseBean<StudyBean>> getStudyProfile(@Body String body);

    /**
     * Uses the same path as getStudyProfile, so the body alone decides which list comes back.
     */
    @POST("GuideData/index")
    Observable<BaseResponseBean<StudyBean>> getStudyVideo(@Body String body);

    @POST("GuideData/detail")
    Observable<BaseResponseBean<ProfileDetailBean>> getStudyProfileDetail(@Body String body);

    @POST("Pay/befToursV1")
    Observable<BaseResponseBean<BeforeBuyDetailBean>> beforeBuyDetail(@Body String body);

    @POST("Pay/initToursV1")
    Observable<BaseResponseBean<SubmitOrderBean>> submitOrder(@Body String body);
}
