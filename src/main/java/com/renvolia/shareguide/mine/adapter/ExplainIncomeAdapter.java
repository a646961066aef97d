/*
 * Binds explain-detail entries to load-more list rows. Each row gets its name, total order fee,
 * count, summed income and start time as text, plus a thumbnail loaded with Glide into a
 * BannerRadiusImageView.
 */
package com.renvolia.shareguide.mine.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.bean.ExplainDetailBean;
import com.renvolia.shareguide.widget.BannerRadiusImageView;

import java.util.List;

public class ExplainIncomeAdapter extends BaseQuickAdapter<ExplainDetailBean.DataBean,BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    public ExplainIncomeAdapter(int layoutResId, List<ExplainDetailBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExplainDetailBean.DataBean item) {
        helper.setText(R.id.item_explain_tvtitle,item.getName());
        // The total is wrapped in a fixed prefix and a yuan suffix, so a fee of 128.5 shows as
        // 合计:128.5元.
        helper.setText(R.id.item_explain_tvhjprice,"合计:"+item.getSum_order_fee()+"元");
        // Concatenating an empty string turns the count into a CharSequence before it is passed to
        // setText.
        helper.setText(R.id.item_explain_tvbmrsinput,item.getNum()+"");
        helper.setText(R.id.item_explain_tvincomeinput,item.getSum_income());
        helper.setText(R.id.item_explain_tvftsjinput,item.getStart_time());

        // RESOURCE disk caching stores only the decoded, transformed image and not the original
        // download, so a row revisited later can be drawn from disk.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).load(item.getView_thumb()).apply(options).into((BannerRadiusImageView) helper.getView(R.id.item_explain_iv));

    }
}
