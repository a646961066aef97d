/*
 * Hosts three order tabs for the guide, each a MyGuideListFragment that receives its tab index as
 * the type argument. initData builds the title list and one fragment per title and puts the
 * fragments in a pager. createTab then builds an indicator from the same title list and binds it
 * to the pager, so titles and pages share order and count. The network and back-handling callbacks
 * have empty bodies.
 */
package com.renvolia.shareguide.guideservice;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BackHandledInterface;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.databinding.ActivityMyOrderBinding;
import com.renvolia.shareguide.main.adapter.CommonPagerAdapter;
import com.renvolia.shareguide.net.DataCallBack;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 好导游订单
 */
public class GuideOrderActivity extends BaseActivity<ActivityMyOrderBinding> implements
        DataCallBack, BackHandledInterface {

    /**
     * Tab titles. Their order fixes each fragment's type, so adding or reordering a title changes
     * what that tab's fragment asks the server for.
     */
    private List<String> mTitleList;
    private CommonNavigator commonNavigator;
    /**
     * Index of the tab shown first; at the end of initData both the indicator and the pager are
     * set to it.
     */
    private int currentItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initData() {
        //初始化标题栏
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actMyorderCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actMyorderCvtitle.setTitleCenterText("好导游");
        mDataBinding.actMyorderCvtitle.setBackListener(v -> {
            finish();
        });
        //初始化tab和ViewPager
        //1.初始化子页面集合
        currentItem = 0;
        mTitleList = new ArrayList<>();
        mTitleList.add("待开始任务");
        mTitleList.add("讲解中");
        mTitleList.add("已完成任务");
        List<Fragment> mFraList = new ArrayList<>();
        for (int i = 0; i < mTitleList.size(); i++) {
            MyGuideListFragment fragmentYue = new MyGuideListFragment();
            Bundle bundle = new Bundle();
            // type equals the loop index: 0, 1 and 2 for the three titles in order.
            bundle.putInt("type", i);//传递的是任务的类型：待开始任务、讲解中、已完成任务
            fragmentYue.setArguments(bundle);
            mFraList.add(fragmentYue);
        }
        //2.创建ViewPager对应的adapter
        CommonPagerAdapter mTabAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFraList);
        //3.设置适配器
        mDataBinding.actMyorderVp.setAdapter(mTabAdapter);
        // The limit equals the page count, so the pager keeps all three fragments alive instead of
        // destroying one when another tab is shown.
        mDataBinding.actMyorderVp.setOffscreenPageLimit(mFraList.size());
        //4.创建Tab
        createTab();
        //5.关联
        mDataBinding.actMyorderTab.onPageSelected(currentItem);
        // The indicator is told of the selection directly and then the pager is moved, so both
        // start on the same tab.
        mDataBinding.actMyorderVp.setCurrentItem(currentItem);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void success(int requestCode, Object result) {

    }

    @Override
    public void failure(Throwable throwable) {

    }

    @Override
    public void setSelectedFragment(BaseLazyFragment selectedFragment) {

    }

    private void createTab() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of making them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard gives zero tabs; here createTab always runs after mTitleList has
                // been filled.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context mContext, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(mContext);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#990000"));
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title only moves the pager; the binding at the end of
                        // createTab then moves the indicator along with it.
                        mDataBinding.actMyorderVp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(SizeUtils.dp2px(2));
                linePagerIndicator.setColors(Color.parseColor("#990000"));
                return linePagerIndicator;
            }
        });
        mDataBinding.actMyorderTab.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swipes and title
        // taps stay in step.
        ViewPagerHelper.bind(mDataBinding.actMyorderTab, mDataBinding.actMyorderVp);
    }
}
