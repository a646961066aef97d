/*
 * Shows the user's points history as a paged list that loads more on scroll. initData sets up the
 * title bar, the list and an adapter with a load-more module, shows the loading view, and requests
 * page 1. Each request sends only the current page number. A reply with request code 21 and result
 * code 0 replaces the list on page 1 and appends on later pages. It then ends or completes
 * load-more based on the page's size and advances page. When the user reaches the bottom, loadMore
 * asks for the page that comes next.
 */
package com.renvolia.shareguide.mine;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.IntegralBean;
import com.renvolia.shareguide.databinding.ActivityIntegralBinding;
import com.renvolia.shareguide.mine.adapter.IntegralAdapter;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.utils.JsonUtils;
import com.renvolia.shareguide.widget.MyRecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分明细页
 */
public class IntegralActivity extends BaseActivity<ActivityIntegralBinding> implements DataCallBack {

    private IntegralAdapter integralAdapter;
    private MinePresenter minePresenter;
    /**
     * The next page to request; it starts at 1 and grows only after a successful reply.
     */
    private int page = 1;
    /**
     * Used only to detect the last page: a reply with fewer items than this ends load-more. It is
     * not sent to the server.
     */
    private int pagesize = 15;
    /**
     * Starts as the adapter's backing list; each successful reply reassigns this field to that
     * page's items.
     */
    private List<IntegralBean.DataBean> integralBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initData() {

        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actIntegralCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actIntegralCvtitle.setTitleCenterText("好导游");
        mDataBinding.actIntegralCvtitle.setBackListener(view -> {
            finish();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.actIntegralRv.setLayoutManager(linearLayoutManager);
        mDataBinding.actIntegralRv.setItemAnimator(new DefaultItemAnimator());//设置item动画
        mDataBinding.actIntegralRv.setHasFixedSize(true);
        mDataBinding.actIntegralRv.setNestedScrollingEnabled(false);
        mDataBinding.actIntegralRv.addItemDecoration(new MyRecyclerViewDivider(this, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(1), getResources().getColor(R.color.color_f6, null)));

        integralAdapter = new IntegralAdapter(R.layout.item_integral, integralBeanList, this);
        mDataBinding.actIntegralRv.setAdapter(integralAdapter);
        integralAdapter.setEmptyView(R.layout.nodataview);
        integralAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Load-more starts by itself when the list scrolls near its end.
        integralAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page too short to fill the screen does not trigger an automatic second request.
        integralAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // The loading view stays until the first reply or failure calls dismissLoading.
        showLoading();

        minePresenter = new MinePresenter(this);
        getDataFromServer();

    }

    private void getDataFromServer() {
        Map<String, Object> map = new HashMap<>();
        // Only the page number goes in the request body.
        map.put("page", page);
        String jsonStr = JsonUtils.obj2JsonStr(map, "");
        minePresenter.getIntegralDetail(jsonStr);
    }

    private void loadMore() {
        // page was already advanced by the last success, so this fetches the following page.
        getDataFromServer();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void failure(Throwable throwable) {
        ToastUtils.showShort("错误");
        dismissLoading();
        // page is left unchanged, so a retried load-more asks for the same page again.
        integralAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void success(int what, Object data) {
        if (what == 21) {
            dismissLoading();
            IntegralBean integralBean = (IntegralBean) data;
            if (integralBean.getCode() == 0) {
                integralBeanList = integralBean.getData();
                integralAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Page 1 replaces the list contents; later pages are appended to them.
                if (page == 1) {
                    integralAdapter.setList(integralBeanList);
                } else {
                    integralAdapter.addData(integralBeanList);
                }
                // For example, 15 items on page 1 completes load-more and page becomes 2. A later
                // reply with 7 items is appended and ends load-more.
                if (integralBeanList.size() < pagesize) {
                    //没有更多了
                    integralAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    integralAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Advanced after both the replace and the append paths, but never after a non-zero
                // result code or a failure.
                page++;
            } else {
                // A non-zero result code leaves page unchanged and shows the server message.
                integralAdapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.showShort(integralBean.getMsg());
            }
        }
    }
}
