/*
 * Binds one list row per StudyBean.ListDTO for a RecyclerView. It fills in the price and title,
 * then switches the row between a bought and an unbought look based on is_buy. Load-more support
 * comes from BaseQuickAdapter through the LoadMoreModule interface.
 */
package com.renvolia.shareguide.study.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.study.bean.StudyBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProfileAdapter extends BaseQuickAdapter<StudyBean.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public ProfileAdapter(int layoutResId, @Nullable List<StudyBean.ListDTO> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, StudyBean.ListDTO listDTO) {
        // This is plain string concatenation, so a price of 20 shows as "20元" with no rounding or
        // number formatting applied.
        holder.setText(R.id.item_profile_price, listDTO.getRprice()+"元");
        holder.setText(R.id.item_profile_tv, listDTO.getTitle());
        LinearLayout linearLayout = holder.getView(R.id.item_profile_ll);
        TextView buttonTv = holder.getView(R.id.item_profile_op);
        TextView priceTv = holder.getView(R.id.item_profile_buy);

        // Only exactly 1 counts as bought; 0 or any other value falls to the else branch. Both
        // branches set all four view properties because a recycled holder keeps whatever state the
        // previous row left on it.
        if (listDTO.getIs_buy()==1){
            linearLayout.setVisibility(View.GONE);
            priceTv.setVisibility(View.VISIBLE);
            buttonTv.setBackgroundResource(R.drawable.green_full_5);
            buttonTv.setText("立即下载");
        }else {
            linearLayout.setVisibility(View.VISIBLE);
            priceTv.setVisibility(View.GONE);
            buttonTv.setBackgroundResource(R.drawable.alltheme_bluebg);
            buttonTv.setText("立即购买");
        }
    }
}
