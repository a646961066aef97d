/*
 * Shows the withdrawable amount passed in by the caller and, on a debounced button press, asks
 * MinePresenter to withdraw it. The presenter answers through this activity's DataCallBack. A
 * result with request code 32 has its message toasted and closes the screen when the server's code
 * is 0. Any request failure shows one generic toast.
 */
package com.renvolia.shareguide.minemoney;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.DrawMashApply;
import com.renvolia.shareguide.databinding.ActivityMoneyDrawcountBinding;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdraws the amount from extra "maycash" (the withdrawable total as the server sent it).
 */
public class MoneyDrawcountActivity extends BaseActivity<ActivityMoneyDrawcountBinding> implements DataCallBack {
    /**
     * Set in initData and read again when the button is pressed; a missing extra leaves it null.
     */
    private String maycash;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_drawcount;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actMoneydrawcountCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actMoneydrawcountCvtitle.setTitleCenterText("提现");
        mDataBinding.actMoneydrawcountCvtitle.setBackListener(v -> finish());
        maycash = getIntent().getStringExtra("maycash");
        // With no extra this shows ¥0; with "12.50" it shows ¥12.50.
        mDataBinding.actMoneydrawcountTvcount.setText("¥" + (maycash == null ? "0" : maycash));
    }

    @Override
    protected void initEvent() {
        // Debouncing drops repeated taps, so one press sends one withdrawal request.
        ClickUtils.applySingleDebouncing(mDataBinding.actMoneydrawcountBtntx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("money", maycash);
                // The body is a JSON object string such as {"money":"12.50"}, and a new presenter
                // is made for each press with this activity as its callback.
                new MinePresenter(MoneyDrawcountActivity.this).drawMashApply(JsonUtils.obj2JsonStr(params, ""));
            }
        });
    }

    @Override
    public void success(int code, Object data) {
        // 32 is the request code used for the withdrawal answer; answers with other codes are
        // ignored here.
        if (code == 32) {
            DrawMashApply bean = (DrawMashApply) data;
            ToastUtils.showShort(bean.getMsg());
            // The server's message is toasted either way, but only code 0 closes the screen, so a
            // refused withdrawal leaves it open for another try.
            if (bean.getCode() == 0) {
                finish();
            }
        }
    }

    @Override
    public void failure(Throwable e) {
        ToastUtils.showShort("提现失败");
    }
}
