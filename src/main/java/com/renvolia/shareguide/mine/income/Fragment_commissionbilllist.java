/*
 * Shows one bill list inside a tab of the pager. Which list is fetched depends on the integer
 * "type" argument set by the activity that creates the fragment. initData sets up the list, reads
 * that argument and sends one request, with no paging. The reply in success replaces the adapter's
 * rows, or shows the message when the code is not 0. On a failure the list is left as it was.
 */
package com.renvolia.shareguide.mine.income;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.bean.CommissionBillDetailBean;
import com.renvolia.shareguide.databinding.FragmentListbillBinding;
import com.renvolia.shareguide.mine.adapter.BillAdapter;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.utils.JsonUtils;
import com.renvolia.shareguide.widget.MyRecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_commissionbilllist extends BaseLazyFragment<FragmentListbillBinding> implements View.OnClickListener, DataCallBack {

    private BillAdapter billAdapter;
    private List<CommissionBillDetailBean.DataBean> billlist = new ArrayList<>();

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.fragmentBillRv.setLayoutManager(linearLayoutManager);
        mDataBinding.fragmentBillRv.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.fragmentBillRv.setHasFixedSize(true);
        mDataBinding.fragmentBillRv.setNestedScrollingEnabled(false);
        // Adds an 8dp white gap between bill rows.
        MyRecyclerViewDivider myRecyclerViewDivider = new MyRecyclerViewDivider(mActivity, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(8),
                getResources().getColor(R.color.white, null));
        mDataBinding.fragmentBillRv.addItemDecoration(myRecyclerViewDivider);
        billAdapter = new BillAdapter(R.layout.item_commissionbill, billlist, mActivity);
        mDataBinding.fragmentBillRv.setAdapter(billAdapter);
        // Shown while no rows are loaded, including when the reply's data is empty.
        billAdapter.setEmptyView(R.layout.nodataview);

        // getArguments() has to be non-null here. The tab activity always supplies a bundle
        // holding type 2 or 3.
        int type = getArguments().getInt("type");
        String decryptString;
        Map map = new HashMap();
        map.put("type", type);
        decryptString = JsonUtils.obj2JsonStr(map, "");
        MinePresenter minePresenter = new MinePresenter(this);
        // A single request is made, with no load-more, so the whole list comes from this one
        // reply.
        minePresenter.getCommissionBillDetail(decryptString);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listbill;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void success(int what, Object s) {
        // Only reply code 16 is handled; other codes are ignored.
        switch (what) {
            case 16://提成
                CommissionBillDetailBean commissionBillDetailBean = (CommissionBillDetailBean) s;
                if (commissionBillDetailBean.getCode() == 0) {
                    // Replaces any previous rows with the reply's data in one step.
                    billlist = commissionBillDetailBean.getData();
                    billAdapter.setList(billlist);
                } else {
                    ToastUtils.showShort(commissionBillDetailBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void failure(Throwable t) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
