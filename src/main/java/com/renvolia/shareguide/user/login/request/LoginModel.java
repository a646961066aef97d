/*
 * Retrofit endpoints for signing in. Each takes a ready JSON string as the raw body and returns an
 * RxJava Observable of the parsed answer.
 */
package com.renvolia.shareguide.user.login.request;

import com.renvolia.shareguide.bean.LoginWithPhoneBean;
import com.renvolia.shareguide.net.BaseResponseBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for signing in.
 */
public interface LoginModel {
    @POST("User/loginWithPhone")
    Observable<LoginWithPhoneBean> getLoginWithPhone(@Body String json);

    /**
     * The answer is read as the base bean, whose message the caller shows.
     */
    @POST("User/sendCode")
    Observable<BaseResponseBean> getSmsCode(@Body String json);

    @POST("User/phoneLogin")
    Observable<LoginWithPhoneBean> phoneLogin(@Body String json);
}
