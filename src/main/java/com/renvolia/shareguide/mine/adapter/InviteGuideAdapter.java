/*
 * Binds invited guides to list rows, showing each guide's name, creation time and circular avatar
 * loaded through GlideUtils.
 */
package com.renvolia.shareguide.mine.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.bean.InviteGuideBean;
import com.renvolia.shareguide.utils.GlideUtils;

import java.util.List;

/**
 *  邀请导游
 * */
public class InviteGuideAdapter extends BaseQuickAdapter<InviteGuideBean.DataBean.ListsBean,BaseViewHolder> {

    /**
     * Used only as the context for GlideUtils when loading avatars.
     */
    private Context mContext;
    public InviteGuideAdapter(int layoutResId, List<InviteGuideBean.DataBean.ListsBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteGuideBean.DataBean.ListsBean item) {
        helper.setText(R.id.item_inviteguide_tvnickname,item.getName());
        helper.setText(R.id.item_inviteguide_tvtime,item.getCreate_time());
        // The avatar is loaded on every bind because a recycled row must have its previous image
        // replaced.
        AppCompatImageView avatar = helper.getView(R.id.item_inviteguide_ivtx);
        GlideUtils.loadCircleImg(mContext,item.getAvatar(),avatar);
    }
}
