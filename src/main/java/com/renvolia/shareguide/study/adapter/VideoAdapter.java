/*
 * Binds video rows like the profile list, except that a row counts as playable when it is either
 * bought or free. Each row also loads its thumbnail image. Every bind resets the visibility,
 * background and text of the button, price and buy views, so recycled holders never show a
 * previous row's state.
 */
package com.renvolia.shareguide.study.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.study.bean.StudyBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<StudyBean.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public VideoAdapter(int layoutResId, @Nullable List<StudyBean.ListDTO> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, StudyBean.ListDTO listDTO) {
        holder.setText(R.id.item_video_price, listDTO.getRprice()+"元");
        holder.setText(R.id.item_video_title, listDTO.getTitle());
        LinearLayout linearLayout = holder.getView(R.id.item_video_ll);
        TextView buttonTv = holder.getView(R.id.item_video_op);
        TextView priceTv = holder.getView(R.id.item_video_buy);

        // Free wins over bought in the label: a row with is_free 1 and is_buy 1 shows the free
        // text. Any other combination, for example both 0, shows the buy button and the price area
        // instead.
        if (listDTO.getIs_buy() == 1 ||listDTO.getIs_free() == 1){
            linearLayout.setVisibility(View.GONE);
            priceTv.setVisibility(View.VISIBLE);
            buttonTv.setBackgroundResource(R.drawable.green_full_5);
            buttonTv.setText("立即播放");
            if (listDTO.getIs_free() == 1){
                priceTv.setText("免费");
            }else {
                priceTv.setText("已购买");
            }
        }else {
            linearLayout.setVisibility(View.VISIBLE);
            priceTv.setVisibility(View.GONE);
            buttonTv.setBackgroundResource(R.drawable.alltheme_bluebg);
            buttonTv.setText("立即购买");
        }
        AppCompatImageView imageView = holder.getView(R.id.item_video_iv);
        // Glide ties this request to mContext. On a recycled view it replaces the image load
        // started for the earlier row, so stale thumbnails are not shown.
        Glide.with(mContext).load(listDTO.getThumb()).into(imageView);
    }
}
