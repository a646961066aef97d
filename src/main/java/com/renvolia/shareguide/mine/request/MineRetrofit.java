/*
 * Provides the Retrofit client for the MineModel endpoints as one shared instance bound to the
 * app's domain, with one forwarding method per endpoint. MinePresenter calls builder(...) and then
 * one of these methods. Each method returns the Observable produced by the inherited service,
 * without adding scheduling or error handling.
 */
package com.renvolia.shareguide.mine.request;

import com.renvolia.shareguide.app.Contants;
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
import com.renvolia.shareguide.net.api.BaseNetWorkerRetrofit;

import io.reactivex.Observable;

public final class MineRetrofit extends BaseNetWorkerRetrofit<MineModel> {


    /**
     * Holds the single instance; it is null until the first builder call and is never reset in
     * this class.
     */
    private static MineRetrofit retrofit;

    public static MineRetrofit builder(Class bean){
        // The instance is built only while this field is null, so the base URL and the class
        // argument take effect on the first call alone. Later calls return the stored instance,
        // whatever class they pass.
        if (retrofit==null){
            synchronized (MineRetrofit.class){
                // Retrofit requires a base URL that ends in "/", and the relative paths in
                // MineModel are appended to it.
                retrofit=new MineRetrofit(Contants.DOMAIN + "/",bean);
            }
        }
        return retrofit;
    }
    

    /**
     * Private, so instances come only from builder. The base class receives MineModel.class and
     * supplies the service field that the methods below call.
     */
    private MineRetrofit(String baseUrl,  Class bean) {
        super(baseUrl, MineModel.class, bean);
    }

    /**
     * Each method here forwards unchanged to the same-named MineModel method. Adding an endpoint
     * therefore means adding it to MineModel, to this class, and usually to MinePresenter.
     */
    public Observable<FeedBackBean> sendMyFeedBack(String body) {

        return service.sendMyFeedBack(body);
    }

    public Observable<InviteCodeBean> getInviteCode(String body) {

        return service.getInviteCode(body);
    }

    public Observable<CommissionCenterBean> getCommissionCenterInfo(String body) {

        return service.getCommissionCenterInfo(body);
    }

    public Observable<CommissionBillDetailBean> getCommissionBillDetail(String body) {

        return service.getCommissionBillDetail(body);
    }

    public Observable<ExplainDetailBean> getExplainDetail(String body) {

        return service.getExplainDetail(body);
    }

    public Observable<DrawMashBean> drawMashDetail(String body) {

        return service.drawMashDetail(body);
    }

    public Observable<UserInfoBean> getUserInfo(String body) {

        return service.getUserInfo(body);
    }

    public Observable<PhotoBean> putPhotoToServer(String body) {

        return service.putPhotoToServer(body);
    }

    public Observable<SaveUserInfoBean> saveUserInfo(String body) {

        return service.saveUserInfo(body);
    }

    public Observable<DrawMashApply> drawMashApply(String body) {

        return service.drawMashApply(body);
    }

    public Observable<GuideRegProtocolBean> getRegProtocol(String body) {

        return service.getRegProtocol(body);
    }

    public Observable<DestoryUserBean> destoryUser(String body) {

        return service.destoryUser(body);
    }

    public Observable<InviteGuideBean> getInviteGuideDetails(String body) {

        return service.getInviteGuideDetails(body);
    }

    public Observable<IntegralBean> getIntegralDetail(String body) {

        return service.getIntegralDetail(body);
    }

    public Observable<SignInBean> doSignIn(String body) {

        return service.doSignIn(body);
    }
}
