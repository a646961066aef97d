/*
 * Declares the HTTP endpoints for the user's own area as a Retrofit service interface. Each method
 * POSTs the caller's String as the request body to a fixed relative path and returns an RxJava
 * Observable of the decoded response bean. MineRetrofit holds the generated implementation and
 * forwards to it, and MinePresenter subscribes to what those calls return.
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

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths have no leading slash, so Retrofit appends them to the path of the base URL set in
 * MineRetrofit. With a base ending in "api/", for example, Commission/lists becomes
 * api/Commission/lists. Each Observable makes one request per subscription. It either emits the
 * decoded bean and completes, or signals an error, such as an HttpException for a non-2xx status.
 */
public interface MineModel {


    /**
     * 提交反馈意见
     */
    @POST("Opinion/feedback")
    Observable<FeedBackBean> sendMyFeedBack(@Body String body);
    /**
     * 获取邀请码等
     */
    @POST("User/getUserInvitation")
    Observable<InviteCodeBean> getInviteCode(@Body String body);

    /**
     * 获取佣金中心
     */
    @POST("Commission/index")
    Observable<CommissionCenterBean> getCommissionCenterInfo(@Body String body);

    /**
     * 获取账单详细
     */
    @POST("Commission/lists")
    Observable<CommissionBillDetailBean> getCommissionBillDetail(@Body String body);

    /**
     * 获取任务说明列表
     */
    @POST("Commission/taskLists")
    Observable<ExplainDetailBean> getExplainDetail(@Body String body);

    /**
     * 获取提现明细
     */
    @POST("Cash/cashList")
    Observable<DrawMashBean> drawMashDetail(@Body String body);

    /**
     * 获取个人资料
     */
    @POST("User/getUserInfo")
    Observable<UserInfoBean> getUserInfo(@Body String body);

    /**
     * 上传图片
     */
    @POST("Index/updateImage")
    Observable<PhotoBean> putPhotoToServer(@Body String body);

    /**
     * 保存个人信息
     */
    @POST("User/setUserInfo")
    Observable<SaveUserInfoBean> saveUserInfo(@Body String body);

    /**
     * 申请提现
     */
    @POST("Cash/applyCash")
    Observable<DrawMashApply> drawMashApply(@Body String body);

    /**
     * 注册协议
     */
    @POST("Info/regProtocol")
    Observable<GuideRegProtocolBean> getRegProtocol(@Body String body);

    /**
     * 注销用户
     */
    @POST("User/destroyAccount")
    Observable<DestoryUserBean> destoryUser(@Body String body);

    /**
     * 邀请明细
     */
    @POST("User/inviteDetails")
    Observable<InviteGuideBean> getInviteGuideDetails(@Body String body);

    /**
     * 获取积分明细
     */
    @POST("Integral/lists")
    Observable<IntegralBean> getIntegralDetail(@Body String body);

    /**
     * 签到
     */
    @POST("User/signIn")
    Observable<SignInBean> doSignIn(@Body String body);

}
