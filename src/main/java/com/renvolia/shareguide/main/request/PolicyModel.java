/*
 * Retrofit interface with one POST to "Info/policy" that sends a JSON string body and emits a
 * PolicyBean.
 */
package com.renvolia.shareguide.main.request;

import com.renvolia.shareguide.bean.PolicyBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PolicyModel {
    @POST("Info/policy")
    Observable<PolicyBean> getPolicyInfo(@Body String json);
}
