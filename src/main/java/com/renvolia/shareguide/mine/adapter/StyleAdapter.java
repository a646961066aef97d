/*
 * Binds style options to checkbox rows using the shared language-item view ids, with each tick
 * taken from the item's isSelect flag.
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
 * 风格
 * */
public class StyleAdapter extends BaseQuickAdapter<UserInfoBean.DataBean.StyleListsBean,BaseViewHolder> {

    private Context mContext;

    public StyleAdapter(int layoutResId, List<UserInfoBean.DataBean.StyleListsBean> data, Context context) {
        super(layoutResId, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean.DataBean.StyleListsBean item) {
        CheckBox checkBox = helper.findView(R.id.item_language_cbstatus);
        helper.setText(R.id.item_language_tvname,item.getName());

        // The state is reapplied on each bind, so the rows follow the model whenever the list is
        // refreshed; nothing here updates the model on tap.
        checkBox.setChecked(item.isSelect());
    }
}
