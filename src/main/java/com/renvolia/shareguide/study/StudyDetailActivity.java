/*
 * Shows the price, title and picture of one study item, places an order for it, then starts
 * payment through the WeChat SDK. initData reads the item id and flag from the intent and asks
 * StudyPresenter for the pre-purchase detail. That answer, tagged 55, fills the screen and stores
 * price. The submit button sends an order, and its answer, tagged 56, carries payment fields that
 * are copied into a PayReq along with the stored price in extData. Both requests show the loading
 * dialog, which success and failure close.
 */
package com.renvolia.shareguide.study;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.WeChatExtBean;
import com.renvolia.shareguide.databinding.ActivityStudyDetailBinding;
import com.renvolia.shareguide.net.BaseResponseBean;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.study.bean.BeforeBuyDetailBean;
import com.renvolia.shareguide.study.bean.SubmitOrderBean;
import com.renvolia.shareguide.study.request.StudyPresenter;
import com.renvolia.shareguide.utils.GlideUtils;
import com.renvolia.shareguide.utils.JsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class StudyDetailActivity extends BaseActivity<ActivityStudyDetailBinding> implements DataCallBack {

    /**
     * Item id from the intent extra, or -1 if absent; it is sent as tid in both requests.
     */
    private int id;
    /**
     * Set to 1 by the profile list and 2 by the video list, or -1 if absent. It picks the order
     * type and the picture.
     */
    private int flag;
    private StudyPresenter studyPresenter;
    /**
     * Set from the detail answer and later written into the payment extData.
     */
    private String price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_detail;
    }

    @Override
    protected void initEvent() {
        // Debouncing ignores repeat taps for a short interval, so a quick double tap does not
        // submit two orders.
        ClickUtils.applySingleDebouncing(
                mDataBinding.studyDetailSubmit,
                v -> {
                    showLoading();
                    Map<String, Object> params = new HashMap<>();
                    params.put("tid", id);
                    params.put("pay_type", 10);
                    // Only flag 1 gives order type 10; flag 2 and a missing flag (-1) both give
                    // 20.
                    if(flag == 1){
                        params.put("order_type", 10);
                    }else{
                        params.put("order_type", 20);
                    }

                    String requestBody = JsonUtils.obj2JsonStr(params, "");
                    studyPresenter.submitOrder(requestBody);
                }
        );
    }

    @Override
    protected void initData() {
        studyPresenter = new StudyPresenter(this);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.studyDetailCvTitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.studyDetailCvTitle.setTitleCenterText("订单详情");
        mDataBinding.studyDetailCvTitle.setBackListener(v -> finish());
        id = getIntent().getIntExtra("id", -1);
        flag = getIntent().getIntExtra("flag", -1);
        getDataFromServer();
    }

    private void getDataFromServer() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("tid", id);

        String requestBody = JsonUtils.obj2JsonStr(params, "");
        studyPresenter.beforeBuyDetail(requestBody);
    }

    @Override
    public void failure(Throwable throwable) {
        dismissLoading();
        ToastUtils.showShort("错误");
    }

    @Override
    public void success(int what, Object baseData) {
        // The loading dialog closes on any answer, as it does on a failure.
        dismissLoading();
        if(what == 55){
            BaseResponseBean responseBean = (BaseResponseBean) baseData;
            if(responseBean.getCode() == 0){
                price = ((BeforeBuyDetailBean) responseBean.getData()).getRprice();
                mDataBinding.studyDetailPrice.setText("¥" + ((BeforeBuyDetailBean) responseBean.getData()).getRprice());
                mDataBinding.studyDetailTitle.setText(((BeforeBuyDetailBean) responseBean.getData()).getTitle());
                // Videos show their server thumbnail; every other flag shows the fixed word image.
                if(flag == 2){
                    GlideUtils.loadImg(StudyDetailActivity.this, ((BeforeBuyDetailBean) responseBean.getData()).getThumb(), mDataBinding.studyDetailIv);
                }else{
                    Glide.with(StudyDetailActivity.this).load(R.mipmap.word)
                            .into(mDataBinding.studyDetailIv);
                }
            }else{
                ToastUtils.showShort(responseBean.getMsg());
            }
        }
        if(what == 56){
            BaseResponseBean responseBean = (BaseResponseBean) baseData;
            if(responseBean.getCode() == 0){
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                WeChatExtBean weChatExtBean = new WeChatExtBean();
                // extData carries a JSON object holding the price taken from the detail answer.
                weChatExtBean.setPrice(price);
                String extString = JsonUtils.obj2JsonStr(weChatExtBean, "");
                PayReq request = new PayReq();
                request.appId = ((SubmitOrderBean) responseBean.getData()).getAppid();
                request.partnerId= ((SubmitOrderBean) responseBean.getData()).getPartnerid();
                request.prepayId= ((SubmitOrderBean) responseBean.getData()).getPrepayid();
                //根据财付通文档填写的数据和签名
                request.packageValue = ((SubmitOrderBean) responseBean.getData()).getPackage_val();
                request.nonceStr= ((SubmitOrderBean) responseBean.getData()).getNoncestr();
                // PayReq takes the timestamp as a string, so the numeric value is converted.
                request.timeStamp= String.valueOf(((SubmitOrderBean) responseBean.getData()).getTimestamp());
                request.sign= ((SubmitOrderBean) responseBean.getData()).getSign();
                request.extData = extString;
                iwxapi.sendReq(request);//调起微信支付
            }else{
                ToastUtils.showShort(responseBean.getMsg());
            }
        }
    }
}
