/*
 * Shows the user's avatar, nickname and an invite QR code image, and saves that image to the
 * gallery when the button is pressed. initData reads the "code" extra into qrcode, loads the
 * avatar and nickname from values stored through SPStaticUtils, and asks MinePresenter for the
 * invite code data. The reply comes back through success with request id 14. On response code 0,
 * qrcode picks the user or the guide QR URL, and Glide decodes that URL to a Bitmap, which is kept
 * in the bitmap field and shown. onClick passes that field to FileUtils.saveImageToGallery.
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
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.InviteCodeBean;
import com.renvolia.shareguide.databinding.ActivityInvitecodeDetailBinding;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.utils.FileUtils;
import com.renvolia.shareguide.utils.GlideUtils;

public class InviteCodeDetailActivity extends BaseActivity<ActivityInvitecodeDetailBinding> implements DataCallBack, View.OnClickListener {

    /**
     * Either "visitor" or "guide" from the launching intent; it chooses which of the two QR URLs
     * is loaded.
     */
    private String qrcode;
    /**
     * The last decoded QR image; it is set only in the Glide callbacks below, so it stays null
     * until an image has loaded.
     */
    private Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitecode_detail;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        qrcode = getIntent().getStringExtra("code");
        GlideUtils.loadCircleImg(this, SPStaticUtils.getString("avatar"), mDataBinding.actMycodeIvusertx);
        mDataBinding.actMycodeTvusernickname.setText(SPStaticUtils.getString("nick_name"));
        MinePresenter minePresenter = new MinePresenter(this);
        minePresenter.getInviteCode("");
    }

    @Override
    protected void initEvent() {
        // Single debouncing ignores repeated taps in quick succession, so one press starts one
        // save.
        ClickUtils.applySingleDebouncing(mDataBinding.actMycodeBtn, this);
    }

    @Override
    public void failure(Throwable exception) {

    }

    @Override
    public void success(int requestId, Object info) {
        switch (requestId) {
            //获得二维码信息
            case 14:
                // Only request id 14 is handled, and its info is cast to InviteCodeBean.
                InviteCodeBean inviteCodeBean = (InviteCodeBean) info;
                if (inviteCodeBean.getCode() == 0) {
                    if (qrcode.equals("visitor")) {
                        // The image is loaded as a Bitmap target rather than straight into the
                        // view, so the decoded image stays in a field for the save button.
                        Glide.with(this).asBitmap().load(inviteCodeBean.getData().getUser_qrcode()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                bitmap = resource;
                                mDataBinding.actMycodeIvcode.setImageBitmap(bitmap);
                            }
                        });
                    }
                    // This is a second if, not an else; a qrcode other than the two known values
                    // leaves the image view empty.
                    if (qrcode.equals("guide")) {
                        Glide.with(this).asBitmap().load(inviteCodeBean.getData().getGuide_qrcode()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                bitmap = resource;
                                mDataBinding.actMycodeIvcode.setImageBitmap(bitmap);
                            }
                        });
                    }
                } else {
                    // A non-zero response shows the numeric code itself as the toast text.
                    ToastUtils.showShort(String.valueOf(inviteCodeBean.getCode()));
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.actMycodeBtn) {
            // The boolean result from saveImageToGallery picks the success or failure toast.
            if (FileUtils.saveImageToGallery(InviteCodeDetailActivity.this, bitmap)) {
                ToastUtils.showShort("保存成功");
            } else {
                ToastUtils.showShort("保存失败");
            }
        }
    }
}
