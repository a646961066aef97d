/*
 * Declares three Retrofit POST endpoints. Each takes a prebuilt string as the request body and
 * returns an RxJava Observable of the parsed response. The first two share the list response type,
 * and the third returns its own result bean.
 */
package com.renvolia.shareguide.guideservice.request;

import com.renvolia.shareguide.guideservice.bean.DoGetOrderBean;
import com.renvolia.shareguide.guideservice.bean.GuideListResBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GuideServiceModel {
    @POST("booking/assignedBooking")
    Observable<GuideListResBean> getGuideServiceComList(@Body String body);

    @POST("booking/waitBooking")
    Observable<GuideListResBean> getOrderList(@Body String body);

    @POST("booking/seizeBooking")
    Observable<DoGetOrderBean> doGetOrder(@Body String body);
}
