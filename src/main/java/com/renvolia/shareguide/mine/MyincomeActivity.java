/*
 * Shows the income summary and links to the income-related screens. initData asks MinePresenter
 * for commission center data, and success with request id 15 fills in the task and commission
 * income, the visitor and guide invitee counts, and the withdrawable amount. That amount is also
 * kept in maycash. onClick sends each of five debounced views to its own activity; the withdraw
 * screen receives maycash as the "maycash" extra.
 */
package com.renvolia.shareguide.mine;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.CommissionCenterBean;
import com.renvolia.shareguide.databinding.ActivityMyincomeBinding;
import com.renvolia.shareguide.mine.income.CommissionBillDetailActivity;
import com.renvolia.shareguide.mine.income.DrawMoneyDetailActivity;
import com.renvolia.shareguide.mine.income.ExplainDetailActivity;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.minemoney.MoneyDrawcountActivity;
import com.renvolia.shareguide.net.DataCallBack;

public class MyincomeActivity extends BaseActivity<ActivityMyincomeBinding> implements View.OnClickListener, DataCallBack {

    /**
     * Withdrawable amount from the last successful id-15 response; it is null until then and is
     * passed on to the withdraw screen.
     */
    private String maycash;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myincome;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actIncomeCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actIncomeCvtitle.setTitleCenterText(getString(R.string.all_title_context));
        mDataBinding.actIncomeCvtitle.setBackListener(v -> finish());
        MinePresenter minePresenter = new MinePresenter(this);
        minePresenter.getCommissionCenterInfo("");
    }

    @Override
    protected void initEvent() {
        // Debouncing each of the five entries stops a fast double tap from opening the same screen
        // twice.
        ClickUtils.applySingleDebouncing(mDataBinding.actIncomeClktxje, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actIncomeClexplaindetail, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actIncomeClcommissiondetail, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actIncomeCltxjl, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actIncomeLlinviteguide, this);
    }

    @Override
    public void onClick(View v) {
        // The view can match at most one of these independent ifs, so a tap starts at most one
        // activity.
        if (v == mDataBinding.actIncomeLlinviteguide) {
            Intent intent = new Intent(this, InviteGuideActivity.class);
            startActivity(intent);
        }
        if (v == mDataBinding.actIncomeClktxje) {
            Intent intent = new Intent(this, MoneyDrawcountActivity.class);
            // Sends whatever maycash holds at the moment of the tap, which is the value shown in
            // actIncomeTvmaycash.
            intent.putExtra("maycash", maycash);
            startActivity(intent);
        }
        if (v == mDataBinding.actIncomeClexplaindetail) {
            Intent intent = new Intent(this, ExplainDetailActivity.class);
            startActivity(intent);
        }
        if (v == mDataBinding.actIncomeClcommissiondetail) {
            Intent intent = new Intent(this, CommissionBillDetailActivity.class);
            startActivity(intent);
        }
        if (v == mDataBinding.actIncomeCltxjl) {
            Intent intent = new Intent(this, DrawMoneyDetailActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void failure(Throwable exception) {
        // Every request failure shows the same short toast.
        ToastUtils.showShort("错误");
    }

    @Override
    public void success(int requestId, Object info) {
        switch (requestId) {
            case 15:
                CommissionCenterBean commissionCenterBean = (CommissionCenterBean) info;
                if (commissionCenterBean.getCode() == 0) {
                    // Amounts are shown with a ¥ prefix, and the two invitee counts below get a 人
                    // suffix.
                    mDataBinding.actIncomeTvexplainincomeinput.setText("¥" + commissionCenterBean.getData().getTaskIncome());
                    mDataBinding.actIncomeTvcommissionincomeinput.setText("¥" + commissionCenterBean.getData().getCommTotalIncome());
                    mDataBinding.actIncometvinvitevisitorinput.setText(commissionCenterBean.getData().getUserTotal() + "人");
                    mDataBinding.actIncomeTvinviteguideinput.setText(commissionCenterBean.getData().getInviteGuideInfo() + "人");
                    // Stored as well as shown, so the withdraw screen receives the same figure the
                    // user sees.
                    maycash = commissionCenterBean.getData().getTotalMayCash();
                    mDataBinding.actIncomeTvmaycash.setText("¥" + maycash);
                } else {
                    // A non-zero code shows the server's message as the toast.
                    ToastUtils.showShort(commissionCenterBean.getMsg());
                }
                break;

            default:
                break;
        }
    }
}
