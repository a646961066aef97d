/*
 * Shows one tab's paged list of the guide's own orders, with the tab chosen by the type argument
 * its creator passes in. initData sets up the list, load-more and pull-to-refresh, then fetches
 * page 1. Every fetch goes through getDataFromServer with the shared page counter and the type,
 * and GuideServicePresenter answers on success or failure. Paging follows the same rules as the
 * take-order list: page 1 replaces the list, later pages append, and a short page ends load-more.
 */
package com.renvolia.shareguide.guideservice;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.databinding.FragmentMyorderlistBinding;
import com.renvolia.shareguide.guideservice.adapter.GuideListAdapter;
import com.renvolia.shareguide.guideservice.bean.GuideListResBean;
import com.renvolia.shareguide.guideservice.request.GuideServicePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.utils.DialogUtils;
import com.renvolia.shareguide.utils.JsonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待开始、讲解中、已完成
 */
public class MyGuideListFragment extends BaseLazyFragment<FragmentMyorderlistBinding> implements DataCallBack {
    /**
     * Next page to ask for; reset on refresh and advanced only when a list response succeeds.
     */
    private int page = 1;
    private GuideListAdapter guideListAdapter;
    private List<GuideListResBean.DataBean> guidelist = new ArrayList<>();
    /**
     * Tab index read from the arguments in initData and sent as tabStatus on every request.
     */
    private int type;
    private GuideServicePresenter guideServicePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myorderlist;
    }

    @Override
    public void initData() {
        // Needs arguments holding type; if the fragment is created without arguments, getArguments
        // returns null and this line throws.
        type = this.getArguments().getInt("type");
        guideServicePresenter = new GuideServicePresenter(this);
        LinearLayoutManager linearLayout = new LinearLayoutManager(mActivity);
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.fragmentMyorderlistRv.setLayoutManager(linearLayout);
        mDataBinding.fragmentMyorderlistRv.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.fragmentMyorderlistRv.setHasFixedSize(true);
        mDataBinding.fragmentMyorderlistRv.setNestedScrollingEnabled(false);
        guideListAdapter = new GuideListAdapter(R.layout.item_guideservice, guidelist, mActivity);
        mDataBinding.fragmentMyorderlistRv.setAdapter(guideListAdapter);
        //设置空白条目界面,不传id的话默认是系统的
        guideListAdapter.setEmptyView(R.layout.nodataview);
        guideListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        guideListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        guideListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // The first page is fetched as soon as the views are set up.
        getDataFromServer();
        mDataBinding.fragmentSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page is reset before fetching so success replaces the list instead of appending,
                // and load-more is re-enabled after any earlier end.
                page = 1;
                guideListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getDataFromServer();//刷新也重新访问服务器
            }
        });
    }

    @Override
    public void initEvent() {

    }

    private void getDataFromServer() {
        // The loading dialog is a shared static on DialogUtils. It is shown again here if the
        // helper left it hidden, and success or failure dismiss it only while it is showing.
        DialogUtils.showLoadingDialog(mActivity);
        if (DialogUtils.loadingDialog != null && !DialogUtils.loadingDialog.isShowing()) {
            DialogUtils.loadingDialog.show();
        }
        Map map = new HashMap<>();
        // tabStatus carries this tab's type, so each of the three fragments asks for a different
        // list and keeps its own page counter.
        map.put("tabStatus", type);
        map.put("page", page);
        String s = JsonUtils.obj2JsonStr(map, "");
        guideServicePresenter.getGuideServiceComList(s);
    }

    private void loadMore() {
        getDataFromServer();
    }

    @Override
    public void failure(Throwable throwable) {
        if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog.isShowing()) {
            DialogUtils.loadingDialog.dismiss();
        }
        // Failure leaves page unchanged, so the next load-more repeats the same page.
        mDataBinding.fragmentSrl.finishRefresh();
        guideListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        guideListAdapter.getLoadMoreModule().loadMoreFail();
        ToastUtils.showShort("错误");
    }

    @Override
    public void success(int requestCode, Object result) {
        if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog.isShowing()) {
            DialogUtils.loadingDialog.dismiss();
        }
        // Only list responses, cast to GuideListResBean, are handled; any other request code just
        // closes the loading dialog.
        if (requestCode == 49) { //好导游订单列表
            GuideListResBean getOrdersListBean = (GuideListResBean) result;
            if (getOrdersListBean.getCode() == 0) {
                guidelist = getOrdersListBean.getData();
                mDataBinding.fragmentSrl.finishRefresh();
                guideListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (page == 1) {
                    guideListAdapter.setList(guidelist);
                } else {
                    guideListAdapter.addData(guidelist);
                }
                // Example: page 1 returns 15 rows and load-more stays open; page 2 returns 3 rows,
                // which are appended, load-more ends, and page becomes 3.
                if (guidelist.size() < 15) { //返回的条数小于每页请求的条数,则是没有更多的数据了
                    guideListAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    guideListAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            } else {
                // A nonzero code shows the server's message and marks load-more failed, leaving
                // page as it was.
                mDataBinding.fragmentSrl.finishRefresh();
                guideListAdapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showShort(getOrdersListBean.getMsg());
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
