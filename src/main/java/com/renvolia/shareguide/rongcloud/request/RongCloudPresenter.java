/*
 * Runs the three chat-related server calls and reports their results to the DataCallBack given at
 * construction. Each method gets the RongCloudRetrofit instance and starts the call on the IO
 * scheduler. It then delivers the reply on the main thread through a BaseObjectObserver,
 * forwarding onSuccess as success(code, bean) or onFailure as failure(ex). The integer code is the
 * only thing that tells the shared callback which call answered: 4 for the token, 45 for locations
 * and 46 for closing the chat.
 */
package com.renvolia.shareguide.rongcloud.request;

import com.renvolia.shareguide.bean.CloseChatBean;
import com.renvolia.shareguide.bean.LineUserLocationBean;
import com.renvolia.shareguide.bean.RongCloudTokenBean;
import com.renvolia.shareguide.net.BasePresenter;
import com.renvolia.shareguide.net.BaseResponseBean;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.net.api.observer.BaseObjectObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RongCloudPresenter extends BasePresenter {
    public RongCloudPresenter(DataCallBack callBack) {
        super(callBack);
    }

    public void getRongCloudToken(String toke) {
        // subscribeOn moves the network work off the main thread, and observeOn brings the
        // callbacks back to it, so the receiver can update views directly.
        RongCloudRetrofit.builder(BaseResponseBean.class)
                .getRongCloudToken(toke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<RongCloudTokenBean>() {
                    @Override
                    protected void onSuccess(RongCloudTokenBean result) {
                        // mCallBacl comes from BasePresenter and is checked before each use, so a
                        // presenter built with a null callback simply drops its results.
                        if (mCallBacl != null) {
                            mCallBacl.success(4,result);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable ex) {
                        if (mCallBacl != null) {
                            mCallBacl.failure(ex);
                        }
                    }
                });
    }

    public void getLineUserLocation(String toke) {
        RongCloudRetrofit.builder(BaseResponseBean.class)
                .getLineUserLocation(toke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<LineUserLocationBean>() {
                    @Override
                    protected void onSuccess(LineUserLocationBean result) {
                        if (mCallBacl != null) {
                            mCallBacl.success(45,result);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable ex) {
                        if (mCallBacl != null) {
                            mCallBacl.failure(ex);
                        }
                    }
                });
    }

    public void closeChat(String toke) {
        RongCloudRetrofit.builder(CloseChatBean.class)
                .closeChat(toke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<CloseChatBean>() {
                    @Override
                    protected void onSuccess(CloseChatBean result) {
                        if (mCallBacl != null) {
                            // MyConversationActivity.success matches 46 and casts the result to
                            // CloseChatBean, so this number and the bean type must stay paired.
                            mCallBacl.success(46,result);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable ex) {
                        if (mCallBacl != null) {
                            mCallBacl.failure(ex);
                        }
                    }
                });
    }


}
