/*
 * Fetches policy info for a caller. getPlicyInfo takes the shared PolicyRetrofit, runs the request
 * on an IO thread and switches to the main thread for the result. A PolicyBean goes to the
 * DataCallBack given at construction with code 6, and any error goes to its failure method.
 */
package com.renvolia.shareguide.main.request;

import com.renvolia.shareguide.bean.PolicyBean;
import com.renvolia.shareguide.net.BasePresenter;
import com.renvolia.shareguide.net.BaseResponseBean;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.net.api.observer.BaseObjectObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PolicyPresenter extends BasePresenter {
    public PolicyPresenter(DataCallBack callBack) {
        super(callBack);
    }

    public void getPlicyInfo(String Json) {
        // The class argument matters only on the first builder call anywhere in the app, because
        // the instance is shared after that.
        PolicyRetrofit.builder(BaseResponseBean.class).
                getPolicyInfo(Json) //得到被观察者对象
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObjectObserver<PolicyBean>() {
            @Override
            protected void onSuccess(PolicyBean policyBean) {
                // The callback is checked before each delivery, so a presenter built with a null
                // callback simply drops the result.
                if (mCallBacl != null) {
                    mCallBacl.success(6, policyBean);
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
