/*
 * Shows a two-column grid of study videos (request type 2) with the same paging as the profile
 * list. Page starts at 1 and a refresh resets it to 1. success handles answers tagged 53,
 * replacing or appending items and advancing page by one. Tapping an item's action view plays it
 * in StudyPlayerActivity when it is bought or free, and otherwise opens StudyDetailActivity to buy
 * it. A sticky StudyListEvent can trigger a refresh.
 */
package com.renvolia.shareguide.study;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.databinding.FragmentVideoBinding;
import com.renvolia.shareguide.event.StudyListEvent;
import com.renvolia.shareguide.net.BaseResponseBean;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.study.adapter.VideoAdapter;
import com.renvolia.shareguide.study.bean.StudyBean;
import com.renvolia.shareguide.study.request.StudyPresenter;
import com.renvolia.shareguide.utils.JsonUtils;
import com.renvolia.shareguide.widget.ItemGridDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment_video extends BaseLazyFragment<FragmentVideoBinding> implements View.OnClickListener, DataCallBack {


    /**
     * Next page to request. Only success advances it, so failures retry the same page.
     */
    private int page = 1;
    private VideoAdapter videoAdapter;
    private StudyPresenter studyPresenter;
    private List<StudyBean.ListDTO> videoList = new ArrayList<>();

    /**
     * Because delivery is sticky, the last posted refresh request arrives right when initData
     * registers. autoRefresh then reloads from page 1 through the refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStudyListEvent(StudyListEvent studyListEvent){
        if(studyListEvent != null && studyListEvent.isRefresh()){
            mDataBinding.fgVideoSrl.autoRefresh();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Must pair with the unregister in onDestroyView, since EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mDataBinding.fgVideoRv.setLayoutManager(gridLayoutManager);
        mDataBinding.fgVideoRv.setHasFixedSize(true);
        mDataBinding.fgVideoRv.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.fgVideoRv.addItemDecoration(
                new ItemGridDecoration(
                        mActivity,
                        ConvertUtils.dp2px(8),
                        R.color.white
                )
        );
        videoAdapter = new VideoAdapter(R.layout.item_video, videoList, mActivity);
        mDataBinding.fgVideoRv.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.nodataview);
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        videoAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // No automatic load-more while the first page does not fill the grid.
        videoAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        studyPresenter = new StudyPresenter(this);
        getDataFromServer();

        videoAdapter.addChildClickViewIds(R.id.item_video_op);
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(view.getId() == R.id.item_video_op){
                    // If either flag is 1, the video plays at once. Its file_url goes in the
                    // url_video extra, which StudyPlayerActivity reads as the address to play.
                    if(videoAdapter.getData().get(position).getIs_buy() == 1 || videoAdapter.getData().get(position).getIs_free() == 1){
                        Intent intent = new Intent(mActivity, StudyPlayerActivity.class);
                        intent.putExtra("url_video", videoAdapter.getData().get(position).getFile_url());
                        ActivityUtils.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mActivity, StudyDetailActivity.class);
                        intent.putExtra("id", videoAdapter.getData().get(position).getId());
                        // Flag 2 makes the purchase screen load this item's thumbnail and submit
                        // order type 20.
                        intent.putExtra("flag", 2);
                        mActivity.startActivity(intent);
                    }
                }
            }
        });
        mDataBinding.fgVideoSrl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDataFromServer();
        });
    }

    private void getDataFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Type 2 tells this list apart from the profile list, which sends type 1 with the same
        // page scheme.
        params.put("type", 2);
        String requestBody = JsonUtils.obj2JsonStr(params, "");
        studyPresenter.getStudyVideo(requestBody);
    }

    @Override
    public void failure(Throwable throwable) {
        // Ends the spinner and marks load-more failed so it can be retried; page stays as it was.
        mDataBinding.fgVideoSrl.finishRefresh();
        videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
        videoAdapter.getLoadMoreModule().loadMoreFail();
    }

    private void loadMore() {
        getDataFromServer();
    }

    @Override
    public void success(int what, Object baseData) {
        // Only answers tagged 53 are handled.
        if(what == 53){
            mDataBinding.fgVideoSrl.finishRefresh();
            BaseResponseBean responseBean = (BaseResponseBean) baseData;
            if(responseBean.getCode() == 0){
                StudyBean studyBean = (StudyBean) responseBean.getData();
                videoList = studyBean.getList();
                videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if(page == 1){
                    videoAdapter.setList(videoList);
                }else{
                    videoAdapter.addData(videoList);
                }
                // Fewer than 15 items ends paging. For example, a first page of 9 is shown, the
                // footer shows the end, and page becomes 2.
                if(videoList.size() < 15){
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }else{
                    videoAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            }else{
                // A non-zero code fails the footer, shows the server message and leaves page
                // unchanged.
                videoAdapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showLong(responseBean.getMsg());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void onClick(View v) {

    }
}
