package com.renvolia.shareguide.user.login.request;

import com.renvolia.shareguide.app.Contants;
import com.renvolia.shareguide.bean.LoginWithPhoneBean;
import com.renvolia.shareguide.net.BaseResponseBean;
import com.renvolia.shareguide.net.api.BaseNetWorkerRetrofit;

import io.reactivex.Observable;

/**
 * Shared client for LoginModel, one instance for the whole process.
 */
public final class LoginRetrofit extends BaseNetWorkerRetrofit<LoginModel> {
    private static LoginRetrofit retrofit;

    /**
     * Only the first call creates the client, so its clazz is kept for the whole process and the
     * clazz of later calls is ignored.
     */
    public static LoginRetrofit builder(Class clazz) {
        if (retrofit == null) {
            synchronized (LoginRetrofit.class) {
                // Retrofit needs a base URL that ends in "/" so that relative endpoint paths
                // resolve under the domain.
                retrofit = new LoginRetrofit(Contants.DOMAIN + "/", clazz);
            }
        }
        return retrofit;
    }

    private LoginRetrofit(String baseUrl, Class clazz) {
        super(baseUrl, LoginModel.class, clazz);
    }

    /**
     * 登录
     *
     * @param json the signed-in profile: avatar, openid, unionid, sex, nickname
     */
    public Observable<LoginWithPhoneBean> getLoginWithPhone(String json) {
        // The json string goes to the service unchanged.
        return service.getLoginWithPhone(json);
    }

    /**
     * 获取验证码
     *
     * @param json {phone}
     */
    public Observable<BaseResponseBean> getSmsCode(String json) {
        return service.getSmsCode(json);
    }

    /**
     * 手机号登录；带上登录资料（openid 等）时同时绑定该手机号
     *
     * @param json {phone, code} and, when binding, the profile fields of getLoginWithPhone
     */
    public Observable<LoginWithPhoneBean> phoneLogin(String json) {
        return service.phoneLogin(json);
    }
}
