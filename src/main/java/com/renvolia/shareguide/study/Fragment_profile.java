/*
 * Shows a paged list of downloadable study files (request type 1) and lets the user open or buy
 * each one. initData sets up the list, its load-more footer and pull-to-refresh, then fetches page
 * 1 through StudyPresenter. StudyPresenter answers on the DataCallBack methods success and
 * failure. The shared page counter rises by one per accepted page and returns to 1 on refresh.
 * Tapping an item's action view either downloads the file after storage permissions are granted
 * and hands it to a viewer app, or opens StudyDetailActivity to buy it. A sticky StudyListEvent
 * can ask the list to refresh itself.
 */
package com.renvolia.shareguide.study;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.databinding.FragmentProfileBinding;
import com.renvolia.shareguide.event.StudyListEvent;
import com.renvolia.shareguide.net.BaseResponseBean;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.net.api.LkhOkHttpClient;
import com.renvolia.shareguide.net.api.callback.FileCallBack;
import com.renvolia.shareguide.study.adapter.ProfileAdapter;
import com.renvolia.shareguide.study.bean.StudyBean;
import com.renvolia.shareguide.study.request.StudyPresenter;
import com.renvolia.shareguide.utils.FileUtils;
import com.renvolia.shareguide.utils.JsonUtils;
import com.renvolia.shareguide.widget.MyRecyclerViewDivider;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment_profile extends BaseLazyFragment<FragmentProfileBinding> implements View.OnClickListener, DataCallBack {


    /**
     * Next page to request. It starts at 1, is reset to 1 by a pull-to-refresh and rises only
     * after success accepts a page, so a failed load retries the same page.
     */
    private int page = 1;
    private ProfileAdapter profileAdapter;
    private StudyPresenter studyPresenter;
    /**
     * Given to the adapter at creation. After each accepted response it is reassigned to just that
     * page's items, which success uses for the page-size check.
     */
    private List<StudyBean.ListDTO> profileList = new ArrayList<>();

    /**
     * Because delivery is sticky, the last posted StudyListEvent arrives as soon as initData
     * registers, not only events posted later. A refresh request starts the refresh animation,
     * which runs the refresh listener and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStudyListEvent(StudyListEvent studyListEvent){
        if(studyListEvent != null && studyListEvent.isRefresh()){
            mDataBinding.fgProfileSrl.autoRefresh();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Pairs with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so this must run only once per created view.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.fgProfileRv.setLayoutManager(linearLayoutManager);
        mDataBinding.fgProfileRv.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.fgProfileRv.setHasFixedSize(true);
        mDataBinding.fgProfileRv.setNestedScrollingEnabled(false);
        mDataBinding.fgProfileRv.addItemDecoration(
                new MyRecyclerViewDivider(
                        mActivity,
                        LinearLayoutManager.VERTICAL,
                        ConvertUtils.dp2px(1),
                        getResources().getColor(R.color.color_e2, null)
                )
        );
        profileAdapter = new ProfileAdapter(R.layout.item_profile, profileList, mActivity);
        mDataBinding.fgProfileRv.setAdapter(profileAdapter);
        profileAdapter.setEmptyView(R.layout.nodataview);
        // A load-more only fetches the current value of page; success advances the counter, not
        // this call.
        profileAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        profileAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, the footer does not start a load while the first page is too short to
        // fill the screen.
        profileAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        studyPresenter = new StudyPresenter(this);
        getDataFromServer();

        profileAdapter.addChildClickViewIds(R.id.item_profile_op);
        profileAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(view.getId() == R.id.item_profile_op){
                    // An is_buy of 1 lets the user get the file now. Any other value opens the
                    // purchase screen, where flag 1 selects order type 10 and the fixed image
                    // instead of a thumbnail.
                    if(profileAdapter.getData().get(position).getIs_buy() == 1){
                        //启动权限申请
                        requirePermission(profileAdapter.getData().get(position));
                    }else{
                        Intent intent = new Intent(mActivity, StudyDetailActivity.class);
                        intent.putExtra("id", profileAdapter.getData().get(position).getId());
                        intent.putExtra("flag", 1);
                        mActivity.startActivity(intent);
                    }
                }
            }
        });
        mDataBinding.fgProfileSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the fetch makes success replace the whole list rather than
                // append to it.
                page = 1;
                getDataFromServer();
            }
        });

    }

    /**
     * Asks for both storage permissions. Once all are granted, it downloads the item's file into
     * the folder from FileUtils.getPath and opens it in another app. If any is denied, it only
     * shows a toast listing the denied names.
     */
    private void requirePermission(StudyBean.ListDTO item) {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(
                            @NonNull ExplainScope scope,
                            @NonNull List<String> deniedList
                    ) {
                        // The dialog names only the permissions that are still denied.
                        scope.showRequestReasonDialog(
                                deniedList,
                                "即将申请的权限是程序必须依赖的权限",
                                "我已明白"
                        );
                    }
                }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    //已经全部权限通过，下载文件并打开
                    String fileName = item.getTitle();
                    // The saved file keeps the suffix of the server's file, which gives its type.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(item.getFile_url());
                    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    // A file_url ending in report.pdf gives extension pdf and MIME type
                    // application/pdf, and the file is saved as the title followed by .pdf.
                    fileName += "." + extension;
                    LkhOkHttpClient
                            .get()
                            .url(item.getFile_url())
                            .build()
                            .execute(new FileCallBack(FileUtils.getPath(mActivity), fileName) {
                                @Override
                                public void inProgress(float progress, long total) {

                                }

                                @Override
                                public void onError(Call call, Exception e) {

                                }

                                @Override
                                public void onResponse(File response) {
                                    //发送打开文件需要的intent
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // Grants the receiving app read access to the content URI
                                    // built below.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // From API 24, a file URI handed to another app throws
                                    // FileUriExposedException, so newer systems get a content URI
                                    // from FileProvider. Its authority, the package name plus
                                    // .provider, must match a provider the app declares, or
                                    // getUriForFile throws.
                                    if (Build.VERSION.SDK_INT < 24) {
                                        intent.setDataAndType(Uri.fromFile(response), type);
                                    } else {
                                        intent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", response), type);
                                    }
                                    startActivity(intent);
                                }
                            });
                } else {
                    //自然是申请的几个权限里有一个或者多个没有通过，这个就提醒用户一下
                    ToastUtils.showShort("需要权限" + deniedList);
                }
            }
        });
    }

    /**
     * Builds a JSON body from the current page and type 1, for example page 3 after two accepted
     * pages, and requests the list through StudyPresenter.
     */
    private void getDataFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("type", 1);
        String requestBody = JsonUtils.obj2JsonStr(params, "");
        studyPresenter.getStudyProfile(requestBody);
    }

    @Override
    public void failure(Throwable throwable) {
        // Stops the refresh spinner and marks the footer failed so the user can retry. Page is
        // unchanged, so a retry fetches the same page.
        mDataBinding.fgProfileSrl.finishRefresh();
        profileAdapter.getLoadMoreModule().setEnableLoadMore(true);
        profileAdapter.getLoadMoreModule().loadMoreFail();
    }

    private void loadMore() {
        getDataFromServer();
    }

    @Override
    public void success(int what, Object baseData) {
        // Only answers tagged 52 are handled; other codes pass through untouched.
        if(what == 52){
            /**
             * 通知刷新结束
             */
            mDataBinding.fgProfileSrl.finishRefresh();
            BaseResponseBean responseBean = (BaseResponseBean) baseData;
            if(responseBean.getCode() == 0){
                StudyBean studyBean = (StudyBean) responseBean.getData();
                profileList = studyBean.getList();
                profileAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Page 1 replaces everything shown, as after a pull-to-refresh; later pages are
                // appended.
                if(page == 1){
                    profileAdapter.setList(profileList);
                }else{
                    profileAdapter.addData(profileList);
                }
                // A page shorter than 15 items is taken as the last. For example, a first page of
                // 15 leaves load-more open and page becomes 2; a second page of 7 is appended, the
                // footer shows the end, and page becomes 3.
                if(profileList.size() < 15){
                    profileAdapter.getLoadMoreModule().loadMoreEnd();
                }else{
                    profileAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            }else{
                // A non-zero code fails the footer and shows the server message, without advancing
                // page.
                profileAdapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showLong(responseBean.getMsg());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the views are gone, matching the register in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onClick(View v) {

    }
}
