/*
 * Binds the user's language options to checkbox rows and ticks each box from the item's select
 * flag.
 */
package com.renvolia.shareguide.mine.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.bean.UserInfoBean;

import java.util.List;

/**
 * 语言列表
 * */
public class LanguageAdapter extends BaseQuickAdapter<UserInfoBean.DataBean.LangBean, BaseViewHolder> {

    private Context mContext;

    public LanguageAdapter(int layoutResId, List<UserInfoBean.DataBean.LangBean> data, Context context) {
        super(layoutResId, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean.DataBean.LangBean item) {
        // The item_language ids used here are the same ones used by the region and style adapters.
        CheckBox checkBox = helper.findView(R.id.item_language_cbstatus);
        helper.setText(R.id.item_language_tvname,item.getName());

        // The checkbox is set on every bind, so a recycled row never keeps the previous item's
        // tick.
        checkBox.setChecked(item.getSelect());
    }
}
