/*
 * Shows a paged list of income rows from ExplainDetailBean and fetches more as the user scrolls.
 * initData sets up the list and its load-more module, then sends the request for page 1. loadMore
 * sends the same request for whatever page currently holds. Each request builds a new
 * MinePresenter with this activity as its callback, and replies arrive in success or failure.
 * success replaces or appends rows and advances page only when the reply's code is 0.
 */
package com.renvolia.shareguide.mine.income;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.ExplainDetailBean;
import com.renvolia.shareguide.databinding.ActivityIncomeDetailBinding;
import com.renvolia.shareguide.mine.adapter.ExplainIncomeAdapter;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExplainDetailActivity extends BaseActivity<ActivityIncomeDetailBinding> implements DataCallBack {
    private ExplainIncomeAdapter explainIncomeAdapter;
    /**
     * Passed to the adapter at construction. success reassigns the field to the rows of each new
     * page.
     */
    private List<ExplainDetailBean.DataBean> explainList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and is only advanced by a successful reply.
     */
    private int page = 1;

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.colorthemeblue)
                .init();
        mDataBinding.actIncomedetailCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actIncomedetailCvtitle.setTitleCenterText("讲解收入明细");
        mDataBinding.actIncomedetailCvtitle.setBackListener(v -> {
            finish();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.actIncomedetailRv.setLayoutManager(linearLayoutManager);
        mDataBinding.actIncomedetailRv.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.actIncomedetailRv.setHasFixedSize(true);
        mDataBinding.actIncomedetailRv.setNestedScrollingEnabled(false);
        explainIncomeAdapter = new ExplainIncomeAdapter(R.layout.item_explainincome, explainList, this);
        mDataBinding.actIncomedetailRv.setAdapter(explainIncomeAdapter);
        // The empty view appears while the adapter has no rows, such as when the first page
        // returns nothing.
        explainIncomeAdapter.setEmptyView(R.layout.nodataview);

        explainIncomeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        //自动加载更多
        explainIncomeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当条目没满屏幕时，不自动加载更多
        explainIncomeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // The first request is built inline with page equal to 1. loadMore repeats the same steps
        // for later pages.
        String decryptString;
        Map map = new HashMap();
        map.put("page", page);
        decryptString = JsonUtils.obj2JsonStr(map, "");
        MinePresenter minePresenter = new MinePresenter(this);
        minePresenter.getExplainDetail(decryptString);
    }

    /**
     * page was already advanced by the last successful reply, so this asks for the page after the
     * rows already shown.
     */
    private void loadMore() {
        String decryptString;
        Map map = new HashMap();
        map.put("page", page);
        decryptString = JsonUtils.obj2JsonStr(map, "");
        MinePresenter minePresenter = new MinePresenter(this);
        minePresenter.getExplainDetail(decryptString);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void success(int what, Object s) {
        // Only reply code 18 is handled; replies with any other code are ignored.
        switch (what) {
            case 18://讲解收入明细
                ExplainDetailBean explainDetailBean = (ExplainDetailBean) s;
                if (explainDetailBean.getCode() == 0) {
                    explainList = explainDetailBean.getData();
                    explainIncomeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // The first page replaces the list; every later page is appended to it.
                    if (page == 1) {
                        explainIncomeAdapter.setList(explainList);
                    } else {
                        explainIncomeAdapter.addData(explainList);
                    }
                    // Fewer than 15 rows ends loading. For example, a reply of 15 rows keeps the
                    // footer active and moves page from 1 to 2, while 4 rows marks the list
                    // complete.
                    if (explainList.size() < 15) {
                        explainIncomeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        explainIncomeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    page++;
                } else {
                    // On a non-zero code the footer shows a failed state and the message is
                    // toasted. page stays the same, so a retry asks for the same page.
                    explainIncomeAdapter.getLoadMoreModule().loadMoreFail();
                    ToastUtils.showShort(explainDetailBean.getMsg());
                }
                break;
        }
    }

    /**
     * Marks the load-more state as failed so the footer offers a retry.
     */
    @Override
    public void failure(Throwable t) {
        explainIncomeAdapter.getLoadMoreModule().loadMoreFail();
    }
}
