/*
 * Issues each guide-service request on the IO scheduler, receives the result on the Android main
 * thread and forwards it to the DataCallBack held by the base presenter. Each success carries a
 * distinct request-type code (49, 50 or 51) so that one callback can tell the responses apart.
 * Every failure goes to the same untagged failure method, so a callback with several requests in
 * flight cannot tell which one failed.
 */
package com.renvolia.shareguide.guideservice.request;

import com.renvolia.shareguide.guideservice.bean.DoGetOrderBean;
import com.renvolia.shareguide.guideservice.bean.GuideListResBean;
import com.renvolia.shareguide.net.BasePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.net.api.observer.BaseObjectObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GuideServicePresenter extends BasePresenter {
    public GuideServicePresenter(DataCallBack callBacl) {
        super(callBacl);
    }

    /**
     * The body string is sent as the POST body unchanged, and builder returns the shared Retrofit
     * wrapper.
     */
    public void getGuideServiceComList(String body){
        GuideServiceRetrofit.builder(GuideListResBean.class).getGuideServiceComList(body)
                .subscribeOn(Schedulers.io())         // 在子线程中进行 Http 访问
                .observeOn(AndroidSchedulers.mainThread())// 回到主线程 处理请求结果
                .subscribe(new BaseObjectObserver<GuideListResBean>() {
                    @Override
                    protected void onSuccess(GuideListResBean mDataBean) {
                        // With no callback set, the result is dropped silently.
                        if (mCallBacl != null) {
                            // Request type 49 marks the assigned-booking list response; the
                            // receiving callback must switch on this same value.
                            mCallBacl.success(49, mDataBean);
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

    /**
     * Same flow as the request above, against the waiting-booking endpoint.
     */
    public void getOrderList(String body){
        GuideServiceRetrofit.builder(GuideListResBean.class).getOrderList(body)
                .subscribeOn(Schedulers.io())         // 在子线程中进行 Http 访问
                .observeOn(AndroidSchedulers.mainThread())// 回到主线程 处理请求结果
                .subscribe(new BaseObjectObserver<GuideListResBean>() {
                    @Override
                    protected void onSuccess(GuideListResBean mDataBean) {
                        if (mCallBacl != null) {
                            // Request type 50 marks this list response, so a screen showing both
                            // lists can route each result to the right list.
                            mCallBacl.success(50, mDataBean);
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

    /**
     * Same flow against the seize-booking endpoint, parsed into its own result bean.
     */
    public void doGetOrder(String body){
        GuideServiceRetrofit.builder(DoGetOrderBean.class).doGetOrder(body)
                .subscribeOn(Schedulers.io())         // 在子线程中进行 Http 访问
                .observeOn(AndroidSchedulers.mainThread())// 回到主线程 处理请求结果
                .subscribe(new BaseObjectObserver<DoGetOrderBean>() {
                    @Override
                    protected void onSuccess(DoGetOrderBean mDataBean) {
                        if (mCallBacl != null) {
                            // Request type 51 marks this result.
                            mCallBacl.success(51, mDataBean);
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
