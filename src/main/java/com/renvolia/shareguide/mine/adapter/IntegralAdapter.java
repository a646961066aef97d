/*
 * Binds points records to load-more list rows. The sign and status text are chosen by the record's
 * direction, and the amount is coloured with a colour string supplied by the server.
 */
package com.renvolia.shareguide.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.bean.IntegralBean;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<IntegralBean.DataBean,BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public IntegralAdapter(int layoutResId, List<IntegralBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.DataBean item) {
        TextView num = helper.getView(R.id.item_integral_tvnum);
        TextView time = helper.getView(R.id.item_ingegral_tvtime);
        TextView reason = helper.getView(R.id.item_ingegral_tvmark);
        TextView status = helper.getView(R.id.item_integral_tvstatus);

        // An in_out of 1 means an increase; any other value, including 0, is shown as a deduction,
        // so num 20 with in_out 2 reads -20.
        if (item.getIn_out()==1){
            num.setText("+"+item.getNum());
            status.setText("积分增加");
        } else {
            num.setText("-"+item.getNum());
            status.setText("积分扣除");
        }
        // Color.parseColor throws IllegalArgumentException on a null or malformed value, so
        // getColor must return a form such as #RRGGBB or #AARRGGBB.
        num.setTextColor(Color.parseColor(item.getColor()));
        time.setText(item.getCreate_time());
        reason.setText(item.getRemark());
    }
}
