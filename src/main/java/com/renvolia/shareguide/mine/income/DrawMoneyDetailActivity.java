/*
 * Shows a paged list of withdrawal records that fetches more rows as the user scrolls. initData
 * configures the list and its load-more module, creates the presenter and requests the first page.
 * Each later request goes through getDataFromServer with the current value of page. Replies come
 * back in success or failure. success either replaces the rows (page 1) or appends them, decides
 * from the row count whether another page exists, and advances page. page only advances on a reply
 * with code 0, so a failed page is requested again with the same number.
 */
package com.renvolia.shareguide.mine.income;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.DrawMashBean;
import com.renvolia.shareguide.databinding.ActivityDrawmoneyDetailBinding;
import com.renvolia.shareguide.mine.adapter.DrawMashDetailAdapter;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.utils.JsonUtils;
import com.renvolia.shareguide.widget.MyRecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawMoneyDetailActivity extends BaseActivity<ActivityDrawmoneyDetailBinding> implements DataCallBack {

    private DrawMashDetailAdapter drawMashDetailAdapter;
    /**
     * Number of the next page to request. It starts at 1 and is only incremented in success.
     */
    private int page = 1;                                                                    //页数
    private MinePresenter minePresenter;
    /**
     * Starts empty and is passed to the adapter at construction. success later reassigns the field
     * to each page's rows.
     */
    private List<DrawMashBean.DataBean> drawmashList = new ArrayList<>();

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.colorthemeblue)
                .init();
        mDataBinding.actDrawmoneyCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actDrawmoneyCvtitle.setTitleCenterText("提现记录");
        mDataBinding.actDrawmoneyCvtitle.setBackListener(v -> {
            finish();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.actDrawmoneyRv.setLayoutManager(linearLayoutManager);
        mDataBinding.actDrawmoneyRv.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.actDrawmoneyRv.setHasFixedSize(true);
        // Adds an 8dp white gap between rows.
        MyRecyclerViewDivider myRecyclerViewDivider = new MyRecyclerViewDivider(this, LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(8),
                getResources().getColor(R.color.white, null));
        mDataBinding.actDrawmoneyRv.addItemDecoration(myRecyclerViewDivider);
        mDataBinding.actDrawmoneyRv.setNestedScrollingEnabled(false);
        drawMashDetailAdapter = new DrawMashDetailAdapter(R.layout.item_incomedetail, drawmashList, this);
        mDataBinding.actDrawmoneyRv.setAdapter(drawMashDetailAdapter);
        // Shown whenever the adapter holds no rows, for example when the first page comes back
        // empty.
        drawMashDetailAdapter.setEmptyView(R.layout.nodataview);

        // Fires when the user scrolls to the footer. It requests the next page using whatever
        // value page currently holds.
        drawMashDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        //自动加载更多
        drawMashDetailAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当条目没满屏幕时，不自动加载更多
        drawMashDetailAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        minePresenter = new MinePresenter(this);

        getDataFromServer();
    }

    /**
     * Wraps a map of the form {"page": n} into a JSON string with JsonUtils and passes it to the
     * presenter. The presenter was built with this activity as its callback.
     */
    private void getDataFromServer() {
        String decryptString;
        Map map = new HashMap();
        map.put("page", page);
        decryptString = JsonUtils.obj2JsonStr(map, "");
        minePresenter.drawMashDetail(decryptString);
    }

    //加载更多
    private void loadMore() {
        getDataFromServer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drawmoney_detail;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void success(int what, Object s) {
        // Only reply code 17 is handled; any other code falls through and is ignored.
        switch (what) {
            case 17://提现记录
                DrawMashBean myDrawmashDetailBean = (DrawMashBean) s;
                // Code 0 means the page loaded. Any other code marks the footer as failed and
                // shows the bean's message, and page is left unchanged.
                if (myDrawmashDetailBean.getCode() == 0) {
                    drawmashList = myDrawmashDetailBean.getData();
                    drawMashDetailAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Page 1 replaces the whole list, while later pages are appended after the
                    // rows already shown.
                    if (page == 1) {
                        drawMashDetailAdapter.setList(drawmashList);
                    } else {
                        drawMashDetailAdapter.addData(drawmashList);
                    }
                    // Fewer than 15 rows is treated as the last page. For example, 15 rows leaves
                    // loading open for the next page, while 9 rows ends it and the footer stops
                    // requesting.
                    if (drawmashList.size() < 15) {
                        drawMashDetailAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        drawMashDetailAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // After page 1 succeeds, page becomes 2, and that is the value the next
                    // loadMore sends.
                    page++;
                } else {
                    drawMashDetailAdapter.getLoadMoreModule().loadMoreFail();
                    ToastUtils.showShort(myDrawmashDetailBean.getMsg());
                }
                break;
        }
    }

    /**
     * Marks the load-more footer as failed after a network error, so the same page can be requested again.
     */
    @Override
    public void failure(Throwable t) {
        drawMashDetailAdapter.getLoadMoreModule().loadMoreFail();
    }
}
