/*
 * Retrofit service declaring three POST calls to relative paths. Each sends its one String
 * argument as the request body and emits the parsed reply bean through an RxJava Observable.
 */
package com.renvolia.shareguide.rongcloud.request;

import com.renvolia.shareguide.bean.CloseChatBean;
import com.renvolia.shareguide.bean.LineUserLocationBean;
import com.renvolia.shareguide.bean.RongCloudTokenBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RongCloudModel {
    @POST("User/getUserRongToken")
    Observable<RongCloudTokenBean> getRongCloudToken(@Body String toke);

    @POST("Location/getLineTaskUserLocation")
    Observable<LineUserLocationBean> getLineUserLocation(@Body String toke);

    @POST("Task/taskFinish")
    Observable<CloseChatBean> closeChat(@Body String toke);

}
