/*
 * Shows a paged list of orders a guide can take, and lets the guide take one. initData sets up the
 * list, its load-more module and the pull-to-refresh layout, then fetches page 1. First load,
 * refresh and load-more all go through getDataFromServer and share the page counter.
 * GuideServicePresenter answers through success or failure on this activity. success tells the
 * list response from the take-order response by request code, and a taken order closes this screen
 * and opens GuideOrderActivity.
 */
package com.renvolia.shareguide.guideservice;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.databinding.ActivityGetOrderListBinding;
import com.renvolia.shareguide.guideservice.adapter.GetGuideListAdapter;
import com.renvolia.shareguide.guideservice.bean.DoGetOrderBean;
import com.renvolia.shareguide.guideservice.bean.GuideListResBean;
import com.renvolia.shareguide.guideservice.request.GuideServicePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.utils.JsonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可抢单列表
 */
public class GetOrderListActivity extends BaseActivity<ActivityGetOrderListBinding> implements DataCallBack {

    /**
     * Next page to request; reset to 1 on refresh and advanced only after a successful list
     * response, so a failed load asks for the same page again.
     */
    private int page = 1;
    private GetGuideListAdapter getGuideListAdapter;
    private List<GuideListResBean.DataBean> guidelist = new ArrayList<>();
    private GuideServicePresenter guideServicePresenter;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_order_list;
    }

    @Override
    protected void initData() {
        //初始化标题栏
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.getorderlistCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.getorderlistCvtitle.setTitleCenterText("好导游");
        mDataBinding.getorderlistCvtitle.setBackListener(v -> {
            finish();
        });
        guideServicePresenter = new GuideServicePresenter(this);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.getorderlistRv.setLayoutManager(linearLayout);
        mDataBinding.getorderlistRv.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.getorderlistRv.setHasFixedSize(true);
        mDataBinding.getorderlistRv.setNestedScrollingEnabled(false);
        getGuideListAdapter = new GetGuideListAdapter(R.layout.item_getorder, guidelist, this);
        mDataBinding.getorderlistRv.setAdapter(getGuideListAdapter);
        //设置空白条目界面,不传id的话默认是系统的
        getGuideListAdapter.setEmptyView(R.layout.nodataview);
        getGuideListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        getGuideListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this false, load-more does not fire while the first page is too short to fill the
        // screen.
        getGuideListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // The first page is requested here, and the loading dialog shows before any response
        // arrives.
        getDataFromServer();
        getGuideListAdapter.addChildClickViewIds(R.id.item_getorder_tvget);
        // The take button sends the order's id, looked up by position in the adapter's current
        // data, as JSON field oid. The outcome comes back in success under the take-order branch.
        getGuideListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_getorder_tvget) {//我要接单
                showLoading();
                Map map = new HashMap();
                map.put("oid", getGuideListAdapter.getData().get(position).getId());
                String s = JsonUtils.obj2JsonStr(map, "");
                guideServicePresenter.doGetOrder(s);
            }
        });
        mDataBinding.getorderlistSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page back to 1 before fetching makes success replace the list with
                // setList instead of appending, and re-enabling load-more undoes an earlier
                // loadMoreEnd.
                page = 1;
                getGuideListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                getDataFromServer();//刷新也重新访问服务器
            }
        });
    }

    /**
     * Sends only the current page number, so one request serves first load, refresh and load-more;
     * success uses page to decide between replacing and appending.
     */
    private void getDataFromServer() {
        showLoading();

        Map map = new HashMap<>();
        map.put("page", page);
        String s = JsonUtils.obj2JsonStr(map, "");
        guideServicePresenter.getOrderList(s);
    }

    private void loadMore() {
        getDataFromServer();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Failures of both the list and the take-order request land here. It marks the refresh and
     * load-more as failed without changing page, so the next load-more repeats the same page.
     */
    @Override
    public void failure(Throwable throwable) {
        dismissLoading();
        mDataBinding.getorderlistSrl.finishRefresh(false);
        getGuideListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        getGuideListAdapter.getLoadMoreModule().loadMoreFail();
        ToastUtils.showShort("错误");
    }

    @Override
    public void success(int requestCode, Object result) {
        dismissLoading();
        if (requestCode == 50) { //好导游订单列表
            GuideListResBean getOrdersListBean = (GuideListResBean) result;
            if (getOrdersListBean.getCode() == 0) {
                guidelist = getOrdersListBean.getData();
                mDataBinding.getorderlistSrl.finishRefresh();
                getGuideListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Example: the first load returns 15 rows and page becomes 2; scrolling fetches
                // page 2, which returns 7 rows, appends them, ends load-more, and page becomes 3.
                if (page == 1) {
                    getGuideListAdapter.setList(guidelist);
                } else {
                    getGuideListAdapter.addData(guidelist);
                }
                if (guidelist.size() < 15) { //返回的条数小于每页请求的条数,则是没有更多的数据了
                    getGuideListAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    getGuideListAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            } else {
                // A nonzero code is handled like a failure: page stays where it was and the
                // server's message is shown.
                mDataBinding.getorderlistSrl.finishRefresh(false);
                getGuideListAdapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showShort(getOrdersListBean.getMsg());
            }
        }
        if (requestCode == 51) { //好导游抢单
            DoGetOrderBean doGetOrderBean = (DoGetOrderBean) result;
            if (doGetOrderBean.getCode() == 0) {
                // This screen closes before the order screen opens, so going back from there does
                // not return to this list.
                finish();
                ActivityUtils.startActivity(GuideOrderActivity.class);
            } else {
                ToastUtils.showShort(doGetOrderBean.getMsg());
            }
        }
    }
}
