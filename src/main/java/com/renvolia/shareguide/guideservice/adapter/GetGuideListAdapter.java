/*
 * Binds each order record to one row of a load-more list and picks the row's labels by service
 * type. A type 1 row shows the spot-service label, the spot name and a day-length label taken from
 * the billing type. Any other type hides the day-length view and shows the guide-service label
 * with the service rule's name.
 */
package com.renvolia.shareguide.guideservice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.guideservice.bean.GuideListResBean;

import java.util.List;

public class GetGuideListAdapter extends BaseQuickAdapter<GuideListResBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public GetGuideListAdapter(int layoutResId, List<GuideListResBean.DataBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuideListResBean.DataBean item) {
        // The hour view's visibility is set in both branches because rows are recycled; a row that
        // last showed a type 1 item would otherwise keep the view visible.
        TextView getorder_hourtv = (TextView) helper.findView(R.id.item_getorder_sencihour);
        if (item.getType() == 1) {
            helper.setText(R.id.item_getorder_type, "景点服务");
            helper.setText(R.id.item_getorder_content, item.getView_name());
            getorder_hourtv.setVisibility(View.VISIBLE);
            // Only billing type 1 shows the full-day label; every other value, including 0, shows
            // the half-day label.
            if (item.getBilling_type() == 1) {
                getorder_hourtv.setText("一天");
            } else {
                getorder_hourtv.setText("半天");
            }
        } else {
            getorder_hourtv.setVisibility(View.GONE);
            helper.setText(R.id.item_getorder_type, "导游服务");
            // When the service rule is null, the content text is not touched, so a recycled row
            // keeps whatever content text it showed before.
            if (item.getService_rule() != null) {
                helper.setText(R.id.item_getorder_content, item.getService_rule().getName());
            }
        }
        helper.setText(R.id.item_getorder_time, item.getBooking_time());
        // The fee is shown after the yuan sign exactly as the getter gives it, with no rounding or
        // formatting here.
        helper.setText(R.id.item_getorder_price, "¥" + item.getOrder_fee());
    }
}
