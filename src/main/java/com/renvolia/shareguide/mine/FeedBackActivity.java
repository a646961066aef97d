/*
 * Lets the user write feedback text, attach up to three gallery pictures, and send it through
 * MinePresenter. Tapping the add tile in the picture grid starts a permission request. If every
 * permission is granted, the picture selector opens, and its result replaces selectList and the
 * grid contents. On submit, text-only feedback is sent at once. With pictures, each one is
 * uploaded separately, and success() collects the returned URLs in photoUrlList. Once it has one
 * URL for each selected picture, it sends the text and URLs together. A single reused
 * ProgressDialog spans this chain, from the submit tap to the final reply or a failure.
 */
package com.renvolia.shareguide.mine;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.FeedBackBean;
import com.renvolia.shareguide.bean.PhotoBean;
import com.renvolia.shareguide.databinding.ActivityFeedBackBinding;
import com.renvolia.shareguide.mine.adapter.GridImageAdapter;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.utils.FileUtils;
import com.renvolia.shareguide.utils.JsonUtils;
import com.renvolia.shareguide.widget.FullyGridLayoutManager;
import com.renvolia.shareguide.widget.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> implements DataCallBack, View.OnClickListener {

    /**
     * Holds the picture selector style resource, which is chosen in initData.
     */
    private int themeId;
    private GridImageAdapter adapter;
    /**
     * Pictures from the latest selector result; the whole list is replaced on each pick. Its size
     * sets how many uploads a submit starts and how many URLs success() waits for.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Created lazily on the first submit that passes the text check, then reused for later
     * submits.
     */
    private ProgressDialog progressDialog;
    /**
     * Built with this activity as the DataCallBack, so every reply comes back through success() or
     * failure() with a request code.
     */
    private MinePresenter minePresenter;
    /**
     * URLs returned by picture uploads during the current submit; it is emptied at the start of
     * each submit that has pictures.
     */
    private List<String> photoUrlList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actFeedbackCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actFeedbackCvtitle.setTitleCenterText("好导游");
        mDataBinding.actFeedbackCvtitle.setBackListener(view -> {
            finish();
        });
        minePresenter = new MinePresenter(this);

        themeId = R.style.picture_default_style;
        // Three columns, so up to three pictures fit on one row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mDataBinding.actFeedbackRecycler.setLayoutManager(manager);
        // The listener field is assigned when the activity object is constructed, so it is already
        // set when initData passes it here.
        adapter = new GridImageAdapter(FeedBackActivity.this, onAddPicClickListener);
        // Matches maxSelectNum(3) in getPhotoFromLocal, so the grid and the selector allow the
        // same number of pictures.
        adapter.setSelectMax(3);
        mDataBinding.actFeedbackRecycler.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        // Repeated taps within the debounce window are ignored, so one quick double tap does not
        // start two submits.
        ClickUtils.applySingleDebouncing(mDataBinding.actFeedbackBtnsubmit, this);
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The gallery opens only after the permission check in requirePermission succeeds.
            requirePermission();
        }
    };

    @Override
    public void onClick(View view) {
        if (view == mDataBinding.actFeedbackBtnsubmit) {
            // Blocks only null or zero-length text; text made of spaces still passes and is sent.
            if (TextUtils.isEmpty(mDataBinding.actFeedbackEt.getText())) {
                ToastUtils.showShort("请输入内容");
            } else {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); //设置进度条的形式为圆形转动的进度条
                }
                // Message and cancel options are set on every submit, including when the dialog is
                // reused.
                progressDialog.setMessage(getString(R.string.allloading));
                // If the user cancels the dialog, the requests already started keep running, and
                // their replies still reach success().
                progressDialog.setCancelable(true);                         //设置是否可以通过点击Back键取消
                progressDialog.setCanceledOnTouchOutside(true);             //设置在点击Dialog外是否取消Dialog进度条
                progressDialog.show();

                // With pictures, the feedback itself is not sent here; success() sends it after
                // the last upload reply.
                if (selectList != null && selectList.size() > 0) {
                    // 每次提交重新收集上传后的图片地址
                    photoUrlList.clear();
                    // Starts one upload request per picture, one after another; for example, three
                    // pictures start three putPhotoToServer calls.
                    for (int i = 0; i < selectList.size(); i++) {
                        // Reads the picture from its real file path, as returned by the selector.
                        Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(i).getRealPath());
                        String bitmapStr = FileUtils.Bitmap2String(bitmap);
                        Map<String, Object> stringObjectMap = new HashMap<>();
                        stringObjectMap.put("img_base64", bitmapStr);
                        String json = JsonUtils.obj2JsonStr(stringObjectMap, "");
                        minePresenter.putPhotoToServer(json);
                    }
                } else {
                    // Text-only path: the body holds just content, with no images key.
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("content", mDataBinding.actFeedbackEt.getText().toString());
                    String json = JsonUtils.obj2JsonStr(stringObjectMap, "");
                    minePresenter.sendMyFeedBack(json);
                }
            }
        }
    }

    @Override
    public void failure(Throwable throwable) {
        // Runs for a failed upload or a failed feedback send; URLs already collected stay in
        // photoUrlList until the next submit clears them.
        progressDialog.dismiss();
    }

    @Override
    public void success(int what, Object data) {
        // 反馈提交结果
        if (what == 3) {
            // The user may already have cancelled the dialog, so it is only dismissed while still
            // showing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            FeedBackBean feedBackBean = (FeedBackBean) data;
            // Shows the server's message, whatever the result code.
            ToastUtils.showShort(feedBackBean.getMsg());
        }
        // 图片上传结果，全部上传完成后再提交反馈
        if (what == 11) {
            // Only a code of 0 counts as an uploaded picture; on any other code the URL is not
            // added, so the feedback is not sent for this submit and the dialog goes.
            PhotoBean photoBean = (PhotoBean) data;
            if (photoBean.getCode() == 0) {
                photoUrlList.add(photoBean.getData().getImg_url());
                // For example, with two pictures the first good reply gives size 1 (not 2) and
                // nothing is sent; the second gives size 2, so the feedback goes out. The URLs are
                // in the order their replies arrived.
                if (photoUrlList.size() == selectList.size()) {
                    String[] images = photoUrlList.toArray(new String[photoUrlList.size()]);
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("content", mDataBinding.actFeedbackEt.getText().toString());
                    // The URLs go in as an array, next to the same content text used by the
                    // text-only path.
                    stringObjectMap.put("images", images);
                    String json = JsonUtils.obj2JsonStr(stringObjectMap, "");
                    minePresenter.sendMyFeedBack(json);
                }
            } else {
                progressDialog.dismiss();
                // Shows the upload's server message in place of sending feedback.
                ToastUtils.showShort(photoBean.getMsg());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selector returns another result code, which leaves the current selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void requirePermission() {
        //动态申请权限
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Asks for the camera and both storage permissions in one request.
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        String message = "即将申请的权限是程序必须依赖的权限";
                        // Lists the denied permissions with a fixed explanation, and offers one
                        // confirm button to request them again.
                        scope.showRequestReasonDialog(deniedList, message, "我已明白");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // The gallery opens only when all three permissions are granted; otherwise
                        // a toast names the denied ones.
                        if (allGranted) {
                            getPhotoFromLocal();
                        } else {
                            ToastUtils.showShort("需要权限" + deniedList);
                        }
                    }
                });
    }

    /**
     * Opens the gallery for images only, allowing one to three pictures. The result comes back to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void getPhotoFromLocal() {
        // 进入相册
        PictureSelector.create(FeedBackActivity.this)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .minSelectNum(1)// 最少选择数量
                .maxSelectNum(3)// 最多选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .isAndroidQTransform(true)// 处理Android Q 媒体文件拷贝至自己应用沙盒内
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置屏幕方向
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .isSingleDirectReturn(false)// 是否选择单图直接返回
                .isPreviewImage(false)// 是否开启点击图片预览功能
                .isZoomAnim(true)// 是否开启缩放动画
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)//同步or异步压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可以拖拽
                .freeStyleCropMode(0)
                .showCropFrame(true)   // 是否显示裁剪矩形边框
                .showCropGrid(false)  // 是否显示裁剪矩形网格
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100) // 小于多少kb不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
