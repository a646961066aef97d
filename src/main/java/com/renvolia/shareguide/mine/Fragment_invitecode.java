/*
 * Shows the user's avatar and nickname from stored preferences, plus either the visitor or the
 * guide QR code. The "code" argument picks which QR code is shown. initData reads that argument
 * and asks MinePresenter for invite data. A reply with request code 14 and result code 0 loads the
 * matching QR URL through Glide as a Bitmap, shows it, and keeps it in bitmap. The save button
 * hands that stored bitmap to FileUtils.saveImageToGallery and reports the outcome in a toast.
 */
package com.renvolia.shareguide.mine;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.bean.InviteCodeBean;
import com.renvolia.shareguide.databinding.ActivityInvitecodeDetailBinding;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.utils.FileUtils;
import com.renvolia.shareguide.utils.GlideUtils;

/**
 * 我的二维码-游客/导游
 */
public class Fragment_invitecode extends BaseLazyFragment<ActivityInvitecodeDetailBinding> implements View.OnClickListener, DataCallBack {

    /**
     * Either "visitor" or "guide", taken from the fragment arguments; any other value means no QR
     * image is loaded.
     */
    private String qrcode;
    /**
     * The QR image last delivered by Glide; it is set only inside the onResourceReady callbacks.
     */
    private Bitmap bitmap;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitecode_detail;
    }

    @Override
    protected void initData() {
        String avatar = SPStaticUtils.getString("avatar");
        GlideUtils.loadCircleImg(mActivity,
                avatar,
                mDataBinding.actMycodeIvusertx);
        mDataBinding.actMycodeTvusernickname.setText(SPStaticUtils.getString("nick_name"));
        // The fragment must be created with arguments that include "code".
        qrcode = getArguments().getString("code");
        MinePresenter minePresenter = new MinePresenter(this);
        // Sends an empty request body; the reply arrives in success() with request code 14.
        minePresenter.getInviteCode("");
    }

    @Override
    protected void initEvent() {
        ClickUtils.applySingleDebouncing(mDataBinding.actMycodeBtn, this);
    }

    @Override
    public void onClick(View view) {
        if (view == mDataBinding.actMycodeBtn) {
            // The toast reflects the boolean result of the gallery save.
            if (FileUtils.saveImageToGallery(mActivity, bitmap)) {
                ToastUtils.showShort("保存成功");
            } else {
                ToastUtils.showShort("保存失败");
            }
        }
    }

    @Override
    public void failure(Throwable throwable) {

    }

    @Override
    public void success(int what, Object data) {
        if (what == 14) {
            InviteCodeBean inviteCodeBean = (InviteCodeBean) data;
            if (inviteCodeBean.getCode() == 0) {
                // Checked as two separate ifs, and at most one matches for a given code value;
                // both branches fill bitmap and the same view.
                if (qrcode.equals("visitor")) {
                    //展示游客二维码
                    Glide.with(this).asBitmap().load(inviteCodeBean.getData().getUser_qrcode()).into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmap = resource;
                            mDataBinding.actMycodeIvcode.setImageBitmap(resource);
                        }
                    });
                }
                if (qrcode.equals("guide")) {
                    //展示导游二维码
                    Glide.with(this).asBitmap().load(inviteCodeBean.getData().getGuide_qrcode()).into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmap = resource;
                            mDataBinding.actMycodeIvcode.setImageBitmap(resource);
                        }
                    });
                }
            } else {
                // On a non-zero result code, only the numeric code is shown and no image is
                // loaded.
                ToastUtils.showShort(String.valueOf(inviteCodeBean.getCode()));
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
