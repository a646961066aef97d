/*
 * Builds a two-tab screen that pages between two bill-list fragments. Each fragment gets a
 * different integer "type" argument: 2 for the first tab and 3 for the second. initData sets up
 * the status bar and title bar, fills mTitleList, creates one fragment per title and hands them to
 * a pager adapter, then calls createTab. createTab reads mTitleList to build two MagicIndicator
 * navigators and binds both to the same ViewPager. A swipe therefore moves the highlighted title
 * and the underline together, and tapping a title moves the pager. createTab needs mTitleList
 * already filled, so it runs last.
 */
package com.renvolia.shareguide.mine.income;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BackHandledInterface;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.databinding.ActivityCommissionbillDetailBinding;
import com.renvolia.shareguide.main.adapter.CommonPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommissionBillDetailActivity extends BaseActivity<ActivityCommissionbillDetailBinding> implements BackHandledInterface {

    /**
     * Tab titles in pager order. initData and createTab share this list, and both navigator
     * adapters take their page count and title texts from it.
     */
    private List<String> mTitleList;

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.colorthemeblue)
                .init();
        mDataBinding.actCommissiondetailCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actCommissiondetailCvtitle.setTitleCenterText(getString(R.string.commission_title));
        // The back arrow only closes this activity.
        mDataBinding.actCommissiondetailCvtitle.setBackListener(v -> {
            finish();
        });

        List<Fragment> fragments = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mTitleList.add("游客");
        mTitleList.add("导游");
        // The loop index decides the argument: index 0 gives type 2 and index 1 gives type 3. A
        // third title would get a bundle with no "type" key, and the fragment's getInt would then
        // read 0.
        for (int i = 0; i < mTitleList.size(); i++) {
            Fragment_commissionbilllist fragment_commissionbilllist = new Fragment_commissionbilllist();
            Bundle bundle = new Bundle();
            if (i == 0) {
                bundle.putInt("type", 2);
            } else if (i == 1) {
                bundle.putInt("type", 3);
            }
            fragment_commissionbilllist.setArguments(bundle);
            fragments.add(fragment_commissionbilllist);
        }

        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        mDataBinding.actCommissionbilldetailViewpager.setAdapter(commonPagerAdapter);
        // There are two pages, so a limit of 2 keeps both fragments attached while the user
        // switches tabs. Neither page is torn down on a swipe.
        mDataBinding.actCommissionbilldetailViewpager.setOffscreenPageLimit(fragments.size());

        createTab();
    }

    private void createTab() {
        // Top bar: text titles with no indicator. Adjust mode spreads the two titles across the
        // bar's full width.
        CommonNavigator topNavigator = new CommonNavigator(getActivity());
        topNavigator.setAdjustMode(true);
        topNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title shifts between its normal colour (black) and its selected colour
                // (blue) as the pager scrolls, and the text size is fixed at 12sp.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                colorTransitionPagerTitleView.setGravity(Gravity.CENTER);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#60B3E5"));
                colorTransitionPagerTitleView.setText(mTitleList.get(index));
                // index is captured by the listener, so tapping a title jumps the pager straight
                // to that title's page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDataBinding.actCommissionbilldetailViewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves this bar without an indicator; the second navigator draws
                // the underline instead.
                return null;
            }
        });
        mDataBinding.actCommissionbilldetailTabs.setNavigator(topNavigator);

        // Second bar: invisible titles plus a line indicator on a light-grey background. It forms
        // an underline strip that follows the same pages as the top bar.
        mDataBinding.actCommissionbilldetailMagic.setBackgroundColor(Color.LTGRAY);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Dummy titles draw no text. They only hold one slot per page so the line
                // indicator has positions to move between.
                DummyPagerTitleView dummyPagerTitleView = new DummyPagerTitleView(context);
                return dummyPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Line thickness is 2dp, converted to pixels for the current screen density.
                linePagerIndicator.setLineHeight(ConvertUtils.dp2px(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#60B3E5"));
                return linePagerIndicator;
            }
        });
        mDataBinding.actCommissionbilldetailMagic.setNavigator(commonNavigator);
        // Each binding forwards the pager's scroll and selection events to one bar. Binding both
        // keeps the two bars in step with each other and with the pager.
        ViewPagerHelper.bind(mDataBinding.actCommissionbilldetailMagic, mDataBinding.actCommissionbilldetailViewpager);
        ViewPagerHelper.bind(mDataBinding.actCommissionbilldetailTabs, mDataBinding.actCommissionbilldetailViewpager);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_commissionbill_detail;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void setSelectedFragment(BaseLazyFragment fragment) {

    }
}
