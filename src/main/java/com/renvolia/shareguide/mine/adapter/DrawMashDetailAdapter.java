/*
 * Binds withdrawal records to rows, showing the balance, creation time, guide name and a circular
 * guide avatar loaded through GlideUtils. Implementing LoadMoreModule lets the BaseQuickAdapter
 * base attach its load-more module, so the owning screen can append further pages.
 */
package com.renvolia.shareguide.mine.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.bean.DrawMashBean;
import com.renvolia.shareguide.utils.GlideUtils;

import java.util.List;

/**
 * 提现流水明细
 * */
public class DrawMashDetailAdapter extends BaseQuickAdapter<DrawMashBean.DataBean,BaseViewHolder> implements LoadMoreModule {
    /**
     * The context passed to GlideUtils in convert; the adapter keeps this reference for as long as
     * the adapter itself lives.
     */
    private Context mContext;
    public DrawMashDetailAdapter(int layoutResId, List<DrawMashBean.DataBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawMashBean.DataBean item) {
        // The balance is shown exactly as returned, with no currency suffix added.
        helper.setText(R.id.item_incomedetail_tvcount,item.getBalance());
        helper.setText(R.id.item_incomedetail_tvtime,item.getCreate_time());
        helper.setText(R.id.item_incomedetail_tvnickname,item.getGuide_name());

        AppCompatImageView imageView = helper.getView(R.id.item_incomedetail_ivtx);
        GlideUtils.loadCircleImg(mContext,item.getGuide_avatar(),imageView);
    }
}
