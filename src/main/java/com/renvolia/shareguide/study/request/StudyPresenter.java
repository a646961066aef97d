/*
 * Runs the study requests for a screen and hands the results to the DataCallBack passed in. Each
 * public method gets the shared StudyRetrofit, performs the call on the IO scheduler and switches
 * to the Android main thread. It then forwards either the response with a fixed integer code or
 * the error. The callback tells responses apart only by that code, so 52 to 56 must stay distinct
 * from each other and from any other code the same callback receives.
 */
package com.renvolia.shareguide.study.request;

import com.renvolia.shareguide.bean.FeedBackBean;
import com.renvolia.shareguide.net.BasePresenter;
import com.renvolia.shareguide.net.BaseResponseBean;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.net.api.observer.BaseObjectObserver;
import com.renvolia.shareguide.study.bean.BeforeBuyDetailBean;
import com.renvolia.shareguide.study.bean.ProfileDetailBean;
import com.renvolia.shareguide.study.bean.StudyBean;
import com.renvolia.shareguide.study.bean.SubmitOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudyPresenter extends BasePresenter {

    /**
     * BasePresenter stores the callback, and every observer below reads it back as mCallBacl.
     */
    public StudyPresenter(DataCallBack callBack) {
        super(callBack);
    }

    public void getStudyProfile(String body){
        // The class argument matters only on the first builder call, when the singleton is
        // created; later calls reuse that instance unchanged. Because subscribe is called right
        // here, the request starts as soon as this method runs.
        StudyRetrofit.builder(StudyBean.class).getStudyProfile(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<BaseResponseBean<StudyBean>>() {

                    @Override
                    protected void onSuccess(BaseResponseBean<StudyBean> studyResponseBean) {
                        // A null callback simply drops the result. Code 52 marks the profile list
                        // response.
                        if (mCallBacl != null)
                            mCallBacl.success(52,  studyResponseBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Every method reports errors through the same failure method with no code
                        // attached, so the callback cannot tell which request failed.
                        if (mCallBacl != null)
                            mCallBacl.failure(e);
                    }
                });
    }

    public void getStudyProfileDetail(String body){
        StudyRetrofit.builder(ProfileDetailBean.class).getStudyProfileDetail(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<BaseResponseBean<ProfileDetailBean>>() {

                    @Override
                    protected void onSuccess(BaseResponseBean<ProfileDetailBean> detailBean) {
                        // Code 54 marks the profile detail response.
                        if (mCallBacl != null)
                            mCallBacl.success(54,  detailBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (mCallBacl != null)
                            mCallBacl.failure(e);
                    }
                });
    }


    public void beforeBuyDetail(String body){
        StudyRetrofit.builder(BeforeBuyDetailBean.class).beforeBuyDetail(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<BaseResponseBean<BeforeBuyDetailBean>>() {

                    @Override
                    protected void onSuccess(BaseResponseBean<BeforeBuyDetailBean> detailBean) {
                        // Code 55 marks the pre-purchase detail response.
                        if (mCallBacl != null)
                            mCallBacl.success(55,  detailBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (mCallBacl != null)
                            mCallBacl.failure(e);
                    }
                });
    }

    public void submitOrder(String body){
        StudyRetrofit.builder(SubmitOrderBean.class).submitOrder(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<BaseResponseBean<SubmitOrderBean>>() {

                    @Override
                    protected void onSuccess(BaseResponseBean<SubmitOrderBean> detailBean) {
                        // Code 56 marks the order submission response.
                        if (mCallBacl != null)
                            mCallBacl.success(56,  detailBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (mCallBacl != null)
                            mCallBacl.failure(e);
                    }
                });
    }

    public void getStudyVideo(String body){
        StudyRetrofit.builder(FeedBackBean.class).getStudyVideo(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<BaseResponseBean<StudyBean>>() {

                    @Override
                    protected void onSuccess(BaseResponseBean<StudyBean> studyResponseBean) {
                        // Code 53 separates the video list from the profile list, which shares the
                        // same endpoint and response type.
                        if (mCallBacl != null)
                            mCallBacl.success(53,  studyResponseBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (mCallBacl != null)
                            mCallBacl.failure(e);
                    }
                });
    }

}
