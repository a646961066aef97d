/*
 * Binds commission bill entries to BaseQuickAdapter list rows. Each row shows the income amount
 * and the creation time, plus the user's avatar drawn as a circle through GlideUtils, using the
 * context kept from the constructor.
 */
package com.renvolia.shareguide.mine.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.bean.CommissionBillDetailBean;
import com.renvolia.shareguide.utils.GlideUtils;

import java.util.List;

public class BillAdapter extends BaseQuickAdapter<CommissionBillDetailBean.DataBean, BaseViewHolder> {

    /**
     * Held only so that convert can hand it to GlideUtils when loading avatars.
     */
    private Context mContext;
    public BillAdapter(int layoutResId, List<CommissionBillDetailBean.DataBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionBillDetailBean.DataBean item) {
        // Income and time are set as the bean returns them, with no formatting.
        helper.setText(R.id.item_commissionbill_tvcount,item.getIncome());
        helper.setText(R.id.item_commissionbill_tvtime,item.getCreate_time());

        AppCompatImageView imageView = helper.getView(R.id.item_commissionbill_ivtx);
        GlideUtils.loadCircleImg(mContext,item.getUser_avatar(),imageView);
    }
}
