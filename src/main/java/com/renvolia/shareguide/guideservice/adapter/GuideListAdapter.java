/*
 * Fills one detailed order row with visitor name, time, city, phone, party size, remark and three
 * fee fields, and maps coded fields to fixed labels. It uses the same type and billing-type
 * branching as the order-list row. Here the whole duration container is shown or hidden, not just
 * its text view. Guide level, request kind and origin are mapped from their numeric codes, and any
 * unmapped code leaves that field untouched.
 */
package com.renvolia.shareguide.guideservice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.guideservice.bean.GuideListResBean;

import java.util.List;

public class GuideListAdapter extends BaseQuickAdapter<GuideListResBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public GuideListAdapter(int layoutResId, List<GuideListResBean.DataBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuideListResBean.DataBean item) {
        helper.setText(R.id.item_guideservice_visitorname, item.getUser_name());
        helper.setText(R.id.item_guideservice_time, item.getBooking_time());
        helper.setText(R.id.item_guideservice_tvarea, item.getCity_name());
        // The container is toggled as a whole so the duration label and its value appear and
        // disappear together.
        LinearLayout ll_hours = (LinearLayout) helper.findView(R.id.item_guideservice_llhours);
        TextView getorder_hourtv = (TextView) helper.findView(R.id.item_guideservice_hours);
        if (item.getType() == 1) {
            helper.setText(R.id.item_guideservice_servicetype, "景点");
            helper.setText(R.id.item_guideservice_content, item.getView_name());
            ll_hours.setVisibility(View.VISIBLE);
            if (item.getBilling_type() == 1) {
                getorder_hourtv.setText("一天");
            } else {
                getorder_hourtv.setText("半天");
            }
        } else {
            ll_hours.setVisibility(View.GONE);
            helper.setText(R.id.item_guideservice_servicetype, "导游服务");
            // A null service rule leaves the content text as it was, which on a recycled row can
            // be an earlier item's text.
            if (item.getService_rule() != null) {
                helper.setText(R.id.item_guideservice_content, item.getService_rule().getName());
            }
        }
        helper.setText(R.id.item_guideservice_phone, item.getUser_phone());
        // Example: 2 adults and 1 child give the text "大人2人 , 儿童1人".
        helper.setText(R.id.item_guideservice_visitornum, "大人" + item.getAdult_number() + "人 , 儿童" + item.getKid_number() + "人");
        // Only levels 1 to 3 have labels; any other value leaves the field unchanged, so a
        // recycled row keeps the previous item's level text.
        if (item.getGuide_level() == 1) {
            helper.setText(R.id.item_guideservice_guidelevel, "初级导游");
        } else if (item.getGuide_level() == 2) {
            helper.setText(R.id.item_guideservice_guidelevel, "中级导游");
        } else if (item.getGuide_level() == 3) {
            helper.setText(R.id.item_guideservice_guidelevel, "高级导游");
        }
        // Only codes 1 to 4 are mapped; any other value leaves the earlier text in place.
        if (item.getAsk_for() == 1) {
            helper.setText(R.id.item_guideservice_explain, "普通游览");
        } else if (item.getAsk_for() == 2) {
            helper.setText(R.id.item_guideservice_explain, "深度讲解");
        } else if (item.getAsk_for() == 3) {
            helper.setText(R.id.item_guideservice_explain, "专题参观");
        } else if (item.getAsk_for() == 4) {
            helper.setText(R.id.item_guideservice_explain, "研学");
        }
        // These are two separate checks rather than else-if, but a value can match at most one. An
        // origin other than 1 or 2 leaves the text unchanged.
        if (item.getOrigin() == 1) {
            helper.setText(R.id.item_guideservice_tvfrom, "自己来的");
        }
        if (item.getOrigin() == 2) {
            helper.setText(R.id.item_guideservice_tvfrom, "经人介绍");
        }
        helper.setText(R.id.item_guideservice_remark, item.getRemark());
        // Total, paid and remaining fees are each shown as received; none of them is computed from
        // the others here.
        helper.setText(R.id.item_guideservice_total, "¥" + item.getOrder_fee());
        helper.setText(R.id.item_guideservice_payed, "¥" + item.getFirst_fee());
        helper.setText(R.id.item_guideservice_remain, "¥" + item.getFinal_fee());
    }
}
