/*
 * Shows one list of tasks, chosen by the "type" argument, and opens a chat conversation when a
 * task's join button is tapped. Pages are fetched through TaskPresenter, and the results come back
 * to success or failure. page holds the next page to request; it is reset to 1 on resume and on
 * pull-to-refresh, so page 1 replaces the list and later pages are appended. Joining needs a
 * RongCloud token stored under "rong_token". If none is stored, one is requested through
 * RongCloudPresenter and stored when it arrives; setrongInfo then connects and starts
 * MyConversationActivity with the chosen task's fields.
 */
package com.renvolia.shareguide.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.bean.RcGroupBean;
import com.renvolia.shareguide.bean.RongCloudTokenBean;
import com.renvolia.shareguide.bean.TaskBean;
import com.renvolia.shareguide.databinding.FragmentListtaskBinding;
import com.renvolia.shareguide.main.adapter.TaskAdapter;
import com.renvolia.shareguide.main.request.TaskPresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.rongcloud.request.RongCloudPresenter;
import com.renvolia.shareguide.rongroom.MyConversationActivity;
import com.renvolia.shareguide.utils.JsonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both presenters are given this fragment as their DataCallBack, so success tells their results
 * apart by the type code.
 */
public class Fragment_listtask extends BaseLazyFragment<FragmentListtaskBinding> implements View.OnClickListener, DataCallBack {
    private TaskAdapter taskAdapter;
    /**
     * Starts as the adapter's backing list, then is replaced by each page received.
     */
    private List<TaskBean.DataBean.ListsBean> tastlist = new ArrayList<>();
    /**
     * Next page number to request. It advances only after a successful page, so a failed request
     * retries the same page.
     */
    private int page = 1;
    private TaskPresenter taskPresenter;
    /**
     * These fields hold the tapped task's values because the conversation is opened later, from a
     * connect callback or after a token arrives.
     */
    private String ordertitle;
    private String chatroomId;
    private String chatroomId1;
    private String rongGuide;
    private RongCloudPresenter rongCloudPresenter;
    private int linetaskId;
    private int order_type;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.fragmentTaskRv.setLayoutManager(linearLayoutManager);
        mDataBinding.fragmentTaskRv.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.fragmentTaskRv.setHasFixedSize(true);
        mDataBinding.fragmentTaskRv.setNestedScrollingEnabled(false);
        taskAdapter = new TaskAdapter(R.layout.item_task,tastlist,mActivity);
        mDataBinding.fragmentTaskRv.setAdapter(taskAdapter);
        // Shown by the adapter while its list is empty, for example when page 1 returns no tasks.
        taskAdapter.setEmptyView(R.layout.nodataview);
        taskAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // The next page starts loading when the list is scrolled to its end, but not while the
        // rows fail to fill the screen.
        taskAdapter.getLoadMoreModule().setAutoLoadMore(true);
        taskAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        rongCloudPresenter = new RongCloudPresenter(this);
        // Only taps on the join button are delivered to the child-click listener below.
        taskAdapter.addChildClickViewIds(R.id.item_task_tvinto);
        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.item_task_tvinto){
                    // the adapter holds all loaded pages, tastlist only the last one
                    ordertitle = taskAdapter.getItem(position).getName();
                    chatroomId = taskAdapter.getItem(position).getChatroomId();
                    chatroomId1 = taskAdapter.getItem(position).getChatroomId1();
                    rongGuide = taskAdapter.getItem(position).getRongGuide();
                    // A task without a type counts as 0, as TaskAdapter shows it as a line task.
                    Integer task_type = taskAdapter.getItem(position).getTask_type();
                    order_type = task_type == null ? 0 : task_type;
                    linetaskId  = taskAdapter.getItem(position).getId();
                    // getString returns an empty string when nothing was saved, so an empty value
                    // means a token must be fetched first; it arrives in success with type 4.
                    if (SPStaticUtils.getString("rong_token").equals("")){
                        rongCloudPresenter.getRongCloudToken("");
                    }else {
                        setrongInfo();
                    }
                }
            }
        });

        mDataBinding.fragmentSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page makes the response replace the list instead of being appended to
                // it.
                page = 1;
                getDataFromServer();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listtask;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the page comes back (the first time after initData), page 1 is loaded again
        // and replaces the list, so tasks that changed status meanwhile move.
        page = 1;
        getDataFromServer();
    }

    @Override
    public void onClick(View v) {

    }

    private void getDataFromServer() {
        // The request parameters are the list kind from the fragment arguments and the current
        // page, serialized to a string by JsonUtils.
        int type = getArguments().getInt("type");
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("page",page);
        String paramet = JsonUtils.obj2JsonStr(map, "");
        // A new presenter is created for each request, with this fragment as its callback.
        taskPresenter = new TaskPresenter(this);
        taskPresenter.getTaskInfo(paramet);

    }

    /**
     * A failed request ends the refresh spinner and shows the load-more failure state; page is
     * left unchanged, so a retry asks for the same page again.
     */
    @Override
    public void failure(Throwable e) {
        mDataBinding.fragmentSrl.finishRefresh();
        taskAdapter.getLoadMoreModule().setEnableLoadMore(true);
        taskAdapter.getLoadMoreModule().loadMoreFail();
    }

    private void loadMore() {
        getDataFromServer();
    }

    @Override
    public void success(int type, Object data) {
        // Type 2 is a task page, 4 is a RongCloud token and 5 is a group result.
        if (type == 2){
            TaskBean taskBean = (TaskBean) data;
            if (taskBean.getCode() ==0){
                mDataBinding.fragmentSrl.finishRefresh();
                tastlist = taskBean.getData().getLists();
                taskAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (page == 1){
                    taskAdapter.setList(tastlist);
                }else {
                    taskAdapter.addData(tastlist);
                }
                // Fewer than 15 tasks marks the last page. If page 2 returns 7 tasks, they are
                // appended and further loading stops; 15 tasks keep loading enabled for page 3.
                if (tastlist.size() < 15){
                    taskAdapter.getLoadMoreModule().loadMoreEnd();
                }else {
                    taskAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // After page 1 succeeds, page becomes 2, which the next load-more request uses.
                page ++ ;
            }else {
                // A nonzero code ends the spinner, marks load-more as failed and shows the
                // server's message; page does not advance.
                mDataBinding.fragmentSrl.finishRefresh();
                taskAdapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showShort(taskBean.getMsg());
            }
        }

        // A successful type-5 result also opens the conversation, using the fields saved at the
        // last tap.
        if (type == 5){
            RcGroupBean rcGroupBean = (RcGroupBean) data;
            if (rcGroupBean.getCode() ==0){
                setrongInfo();
            }
        }
        if (type == 4) {
            RongCloudTokenBean rongcloudTokenBean = (RongCloudTokenBean) data;
            if (rongcloudTokenBean.getCode() == 0) {
                // The token is stored before connecting because setrongInfo reads it back from
                // storage.
                SPStaticUtils.put("rong_token", rongcloudTokenBean.getData().getRong_token());
                setrongInfo();
            } else {
                ToastUtils.showShort(rongcloudTokenBean.getMsg());
            }

        }
    }

    /**
     * Connects to RongCloud with the stored token and, once connected, opens
     * MyConversationActivity with the tapped task's title, chatroom ids, guide, id and type. It
     * uses the fields from the last tap, so they must be set before this runs.
     */
    private void setrongInfo() {
        RongIM.connect(SPStaticUtils.getString("rong_token"), 0,new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                // Routes RongCloud's conversation screen to MyConversationActivity before it is
                // started.
                RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity,MyConversationActivity.class);
                Bundle bundle = new Bundle();
                // These keys are the extras the conversation screen receives; onError builds the
                // same set.
                bundle.putString("conversationtitle", ordertitle);
                bundle.putString("chatroomId", chatroomId);
                bundle.putString("chatroomId1", chatroomId1);
                bundle.putString("rong_guide", rongGuide);
                bundle.putInt("linetaskid", linetaskId);
                bundle.putInt("order_type", order_type);
                Intent intent = new Intent(mActivity, MyConversationActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                // An existing connection counts as usable, so the conversation opens the same way
                // as on success; other errors clear the stored token so the next tap fetches a new one.
                if (connectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST){
                    RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity,MyConversationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("conversationtitle", ordertitle);
                    bundle.putString("chatroomId", chatroomId);
                    bundle.putString("chatroomId1", chatroomId1);
                    bundle.putString("rong_guide", rongGuide);
                    bundle.putInt("linetaskid", linetaskId);
                    bundle.putInt("order_type", order_type);
                    Intent intent = new Intent(mActivity, MyConversationActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    SPStaticUtils.put("rong_token", "");
                    ToastUtils.showShort(connectionErrorCode.name());
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }
}
