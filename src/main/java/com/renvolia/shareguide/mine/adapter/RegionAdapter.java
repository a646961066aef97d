/*
 * Binds region options to checkbox rows, reusing the language item's view ids, and ticks each box
 * from the item's isSelect flag.
 */
package com.renvolia.shareguide.mine.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.bean.UserInfoBean;

import java.util.List;

public class RegionAdapter extends BaseQuickAdapter<UserInfoBean.DataBean.RegionListsBean,BaseViewHolder> {

private Context mContext;

    public RegionAdapter(int layoutResId, List<UserInfoBean.DataBean.RegionListsBean> data, Context context) {
        super(layoutResId, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean.DataBean.RegionListsBean item) {
        CheckBox checkBox = helper.findView(R.id.item_language_cbstatus);
        helper.setText(R.id.item_language_tvname,item.getName());

        // Setting the state on every bind stops a recycled row from showing the previous region's
        // tick; this adapter writes nothing back to the item when a box is tapped.
        checkBox.setChecked(item.isSelect());
    }
}
