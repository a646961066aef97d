/*
 * Shows the result of a payment made in the messaging app and offers a way back to the study tab.
 * getLayoutId supplies the layout. initData styles the title bar and hands the launching intent to
 * the shared API object, which calls back onResp (or onReq). initEvent wires the details button.
 * An answer that is not a successful payment closes the screen with a toast; a paid one fills the
 * price and time labels.
 */
package com.renvolia.shareguide.wxapi;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.app.MApplication;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.databinding.ActivityPaysuccessBinding;
import com.renvolia.shareguide.event.ToStudyEvent;
import com.renvolia.shareguide.main.MainActivity;
import com.renvolia.shareguide.utils.JsonUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The messaging app's payment answer arrives here. An unpaid answer is shown as a toast and the
 * screen closes; a paid one shows the price (from the request's extData) and the time, and "look
 * at details" goes back to the main screen's study tab, which reloads its lists.
 */
public class WXPayEntryActivity extends BaseActivity<ActivityPaysuccessBinding> implements IWXAPIEventHandler {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paysuccess;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actPaysuccessTitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actPaysuccessTitle.setTitleCenterText("支付结果");
        mDataBinding.actPaysuccessTitle.setBackListener(v -> finish());
        // If handleIntent reports that it did not handle the intent, no callback will fill the
        // labels, so the screen closes instead of staying empty.
        if (!MApplication.getWeChatApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void initEvent() {
        // Debounced so a double tap posts one event. The event is posted before finishToActivity
        // closes every screen above MainActivity; false keeps MainActivity itself open to receive
        // it.
        ClickUtils.applySingleDebouncing(mDataBinding.actPaysuccessTvlookdetail, v -> {
            ToStudyEvent event = new ToStudyEvent();
            event.setRefresh(true);
            EventBus.getDefault().post(event);
            ActivityUtils.finishToActivity(MainActivity.class, false);
        });
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any non-zero errCode, or an answer that is not a PayResp, counts as not completed.
        if (resp.errCode != 0 || !(resp instanceof PayResp)) {
            ToastUtils.showShort("支付未完成");
            finish();
            return;
        }
        // extData is the string the payment request carried, parsed as JSON and shown as given,
        // e.g. {"price":"9.90"} shows ¥9.90. The time is the device clock when the answer arrives.
        String price = JsonUtils.getString(JsonUtils.getJSONObject(((PayResp) resp).extData), "price");
        mDataBinding.actPaysuccessTvprice.setText("支付金额：¥" + price);
        mDataBinding.actPaysuccessTvtime.setText("支付时间：" + TimeUtils.getNowString());
    }
}
