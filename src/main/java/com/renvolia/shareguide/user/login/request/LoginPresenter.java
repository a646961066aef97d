/*
 * Sends sign-in requests and reports each answer to the callback held by BasePresenter, tagged
 * with a request code the caller switches on. Every request goes through request(), which runs the
 * call on the IO scheduler and delivers success or failure on the main thread.
 */
package com.renvolia.shareguide.user.login.request;

import com.renvolia.shareguide.bean.LoginWithPhoneBean;
import com.renvolia.shareguide.net.BasePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.net.api.observer.BaseObjectObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends sign-in requests: a login answers with code 30, a verification code request with 31.
 */
public class LoginPresenter extends BasePresenter {
    public LoginPresenter(DataCallBack callBack) {
        super(callBack);
    }

    public void getLoginWithPhone(String json) {
        // getLoginWithPhone and phoneLogin both answer with code 30, so the callback cannot tell
        // them apart.
        request(30, LoginRetrofit.builder(LoginWithPhoneBean.class).getLoginWithPhone(json));
    }

    public void getSmsCode(String json) {
        // The client is built with LoginWithPhoneBean as its bean class, but the converter reads
        // each answer into its endpoint's own type, here BaseResponseBean.
        request(31, LoginRetrofit.builder(LoginWithPhoneBean.class).getSmsCode(json));
    }

    public void phoneLogin(String json) {
        request(30, LoginRetrofit.builder(LoginWithPhoneBean.class).phoneLogin(json));
    }

    /**
     * code is captured by the observer and passed back unchanged along with the bean.
     */
    private <T> void request(int code, Observable<T> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjectObserver<T>() {
            @Override
            protected void onSuccess(T bean) {
                // With a null callback, the answer is dropped without notice.
                if (mCallBacl != null) {
                    mCallBacl.success(code, bean);
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                if (mCallBacl != null) {
                    mCallBacl.failure(e);
                }
            }
        });
    }
}
