/*
 * Runs the requests for the user's own area and hands the results back through a DataCallBack.
 * Each public method takes a prebuilt body string, gets the shared MineRetrofit, and calls the
 * matching endpoint. The request runs on the IO scheduler and its outcome is delivered on the
 * Android main thread. A success calls success(...) with an integer code that is different for
 * every method here, plus the decoded bean, so one callback can serve all of these requests and
 * tell them apart. Any error goes to failure(...) with only the Throwable.
 */
package com.renvolia.shareguide.mine.request;

import com.renvolia.shareguide.bean.CommissionBillDetailBean;
import com.renvolia.shareguide.bean.CommissionCenterBean;
import com.renvolia.shareguide.bean.DestoryUserBean;
import com.renvolia.shareguide.bean.DrawMashApply;
import com.renvolia.shareguide.bean.DrawMashBean;
import com.renvolia.shareguide.bean.ExplainDetailBean;
import com.renvolia.shareguide.bean.FeedBackBean;
import com.renvolia.shareguide.bean.GuideRegProtocolBean;
import com.renvolia.shareguide.bean.IntegralBean;
import com.renvolia.shareguide.bean.InviteCodeBean;
import com.renvolia.shareguide.bean.InviteGuideBean;
import com.renvolia.shareguide.bean.PhotoBean;
import com.renvolia.shareguide.bean.SaveUserInfoBean;
import com.renvolia.shareguide.bean.SignInBean;
import com.renvolia.shareguide.bean.UserInfoBean;
import com.renvolia.shareguide.net.BasePresenter;
import com.renvolia.shareguide.net.BaseResponseBean;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.net.api.observer.BaseObjectObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MinePresenter extends BasePresenter {

    /**
     * The callback is handed to BasePresenter, and every observer below reads it back as the
     * inherited mCallBacl. That is why each use first checks it for null.
     */
    public MinePresenter(DataCallBack callBacl) {
        super(callBacl);
    }

    /**
     * 提交反馈意见
     */
    public void sendMyFeedBack(String body) {
        // subscribeOn puts the HTTP call on RxJava's IO pool so the main thread is not blocked.
        // observeOn moves onSuccess and onFailure back to the Android main thread so the callback
        // can update views. Dropping either one changes the thread the callback runs on.
        MineRetrofit.builder(FeedBackBean.class).sendMyFeedBack(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<FeedBackBean>() {

                    // Overrides BaseObjectObserver's success hook; which responses reach this
                    // method and which reach onFailure is decided in that base class.
                    @Override
                    protected void onSuccess(FeedBackBean feedBackBean) {
                        // When the presenter was built without a callback, the result is simply
                        // dropped instead of causing a NullPointerException.
                        if (mCallBacl != null) {
                            // Code 3 identifies the feedback reply. Any receiver that switches on
                            // these codes must use the same value, so changing it here means
                            // changing it there too.
                            mCallBacl.success(3, feedBackBean);
                        }
                    }

                    // Errors carry no code, so the code-to-request mapping applies only to
                    // successes.
                    @Override
                    protected void onFailure(Throwable e) {
                        if (mCallBacl != null) {
                            mCallBacl.failure(e);
                        }
                    }
                });
    }

    /**
     * 获取邀请码
     */
    public void getInviteCode(String body) {
        // Uses the same IO-then-main-thread pipeline as sendMyFeedBack; only the endpoint, the
        // observer's bean type and the success code (14) differ. Every method below repeats this
        // pattern.
        MineRetrofit.builder(InviteCodeBean.class).getInviteCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<InviteCodeBean>() {
                    @Override
                    protected void onSuccess(InviteCodeBean inviteCodeBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(14, inviteCodeBean);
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
     * 获取佣金中心信息
     */
    public void getCommissionCenterInfo(String body) {
        // Requests the commission summary and reports success with code 15. The class handed to
        // builder has effect only on the first builder call, because MineRetrofit keeps a single
        // instance.
        MineRetrofit.builder(CommissionCenterBean.class).getCommissionCenterInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<CommissionCenterBean>() {
                    @Override
                    protected void onSuccess(CommissionCenterBean centerBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(15, centerBean);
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
     * 获取账单详情
     */
    public void getCommissionBillDetail(String body) {
        // Sends the body to Commission/lists and reports the decoded CommissionBillDetailBean with
        // code 16.
        MineRetrofit.builder(BaseResponseBean.class).getCommissionBillDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<CommissionBillDetailBean>() {
                    @Override
                    protected void onSuccess(CommissionBillDetailBean detailBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(16, detailBean);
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
     * 获取积分明细
     */
    public void getIntegralDetail(String body) {
        // Fetches the points list and reports code 21. subscribe(Observer) returns nothing, so
        // this method keeps no handle for cancelling the request; the result arrives only through
        // the callback.
        MineRetrofit.builder(IntegralBean.class).getIntegralDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<IntegralBean>() {

                    @Override
                    protected void onSuccess(IntegralBean integralBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(21, integralBean);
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
     * 签到
     */
    public void doSignIn(String body) {
        // Sign-in request, reported with code 22. Calling this method twice sends two independent
        // requests, and each success is delivered separately.
        MineRetrofit.builder(SignInBean.class).doSignIn(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<SignInBean>() {

                    @Override
                    protected void onSuccess(SignInBean signInBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(22, signInBean);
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
     * 获取说明详情
     */
    public void getExplainDetail(String body) {
        // Task explanation list from Commission/taskLists, reported with code 18. The chain is
        // subscribed right away, so the request starts as soon as this method is called.
        MineRetrofit.builder(ExplainDetailBean.class).getExplainDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<ExplainDetailBean>() {
                    @Override
                    protected void onSuccess(ExplainDetailBean explainDetailBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(18, explainDetailBean);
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
     * 获取提现明细
     */
    public void drawMashDetail(String body) {
        // Withdrawal history from Cash/cashList, reported with code 17.
        MineRetrofit.builder(DrawMashBean.class).drawMashDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<DrawMashBean>() {
                    @Override
                    protected void onSuccess(DrawMashBean drawMashBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(17, drawMashBean);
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
     * 获取用户信息
     */
    public void getUserInfo(String body) {
        // Profile data from User/getUserInfo, reported with code 12. This class passes the bean on
        // as decoded, with no checks of its own.
        MineRetrofit.builder(UserInfoBean.class).getUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean userInfoBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(12, userInfoBean);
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
     * 上传图片
     */
    public void putPhotoToServer(String body) {
        // Upload to Index/updateImage, reported with code 11. The String body is the only
        // parameter, so any image data has to be carried inside that string.
        MineRetrofit.builder(PhotoBean.class).putPhotoToServer(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<PhotoBean>() {
                    @Override
                    protected void onSuccess(PhotoBean photoBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(11, photoBean);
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
     * 保存用户信息
     */
    public void saveUserInfo(String body) {
        // Sends the edited profile to User/setUserInfo; the reply is reported with code 13.
        MineRetrofit.builder(SaveUserInfoBean.class).saveUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<SaveUserInfoBean>() {
                    @Override
                    protected void onSuccess(SaveUserInfoBean saveUserInfoBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(13, saveUserInfoBean);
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
     * 提现申请
     */
    public void drawMashApply(String body) {
        // Withdrawal application to Cash/applyCash, reported with code 32.
        MineRetrofit.builder(DrawMashApply.class).drawMashApply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<DrawMashApply>() {

                    @Override
                    protected void onSuccess(DrawMashApply drawMashApply) {
                        if (mCallBacl != null) {
                            mCallBacl.success(32, drawMashApply);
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
     * 注册协议
     */
    public void getRegProtocol(String body) {
        // Fetches the registration agreement from Info/regProtocol and reports it with code 33.
        MineRetrofit.builder(DrawMashApply.class).getRegProtocol(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<GuideRegProtocolBean>() {

                    @Override
                    protected void onSuccess(GuideRegProtocolBean protocolBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(33, protocolBean);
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
     * 注销用户
     */
    public void destoryUser(String body) {
        // Account removal through User/destroyAccount, reported with code 48. This class takes no
        // further action on success, so anything that must follow the removal is left to the
        // receiver.
        MineRetrofit.builder(DestoryUserBean.class).destoryUser(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<DestoryUserBean>() {

                    @Override
                    protected void onSuccess(DestoryUserBean destoryUserBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(48, destoryUserBean);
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
     * 邀请明细
     */
    public void getInviteGuideDetails(String body) {
        // Invitation details from User/inviteDetails, reported with code 19, the last of the
        // fifteen distinct success codes this class uses.
        MineRetrofit.builder(InviteGuideBean.class).getInviteGuideDetails(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjectObserver<InviteGuideBean>() {
                    @Override
                    protected void onSuccess(InviteGuideBean guideBean) {
                        if (mCallBacl != null) {
                            mCallBacl.success(19, guideBean);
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
