/*
 * Builds the study tab as a two-page ViewPager, a documents page and a training-video page, driven
 * by two MagicIndicator bars. One bar shows the clickable, color-changing titles with no
 * indicator; the other shows invisible dummy titles with a red line under them. Both are bound to
 * the same ViewPager, so swiping or tapping a title moves the text and the line together. The
 * title list and the fragment list are parallel, index i of one naming page i of the other.
 */
package com.renvolia.shareguide.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.databinding.FragmentStudyBinding;
import com.renvolia.shareguide.main.adapter.CommonPagerAdapter;
import com.renvolia.shareguide.study.Fragment_profile;
import com.renvolia.shareguide.study.Fragment_video;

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

public class Fragment_study extends BaseLazyFragment<FragmentStudyBinding> implements View.OnClickListener {

    /**
     * Titles in page order; both navigator adapters read their count and text from it, so it must
     * be filled before createTab runs.
     */
    private List<String> mTitleList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.fragmentStudyTitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.fragmentStudyTitle.setTitleCenterText("好导游");
        mDataBinding.fragmentStudyTitle.setLeftClickShow(false);

        List<Fragment> list = new ArrayList<>();
        mTitleList = new ArrayList<>();
        // The order here must match the fragment order below, since a tab's index is passed
        // straight to setCurrentItem.
        mTitleList.add("文件资料");
        mTitleList.add("培训视频");

        Fragment_profile fragment_profile = new Fragment_profile();
        Fragment_video fragment_video = new Fragment_video();

        list.add(fragment_profile);
        list.add(fragment_video);


        // The child fragment manager scopes the two pages to this fragment rather than to the
        // activity.
        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), list);
        mDataBinding.fragmentStudyViewpager.setAdapter(adapter);
        //所有页面保持在内存中
        mDataBinding.fragmentStudyViewpager.setOffscreenPageLimit(list.size());
        // Called last, after the adapter is set and mTitleList is filled.
        createTab();

    }

    private void createTab() {
        //创建tab
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the bar's width instead of letting the bar
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the page scrolls, so the text shifts from black to red during a swipe.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                //设置文字大小
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));//字体颜色
                simplePagerTitleView.setSelectedColor(Color.parseColor("#CC0000"));//被选中字体颜色
                simplePagerTitleView.setText(mTitleList.get(index));
                // index is final so the listener can capture it; tapping title 1 calls
                // setCurrentItem(1) and shows the video page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击跳转到对应viewpager页面
                        mDataBinding.fragmentStudyViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Null means this bar draws no indicator; the line comes from the second
                // navigator.
                return null;
            }
        });

        //设置tab的导航器
        mDataBinding.fragmentStudyTabs.setNavigator(commonNavigator);


        //创建指示器
        mDataBinding.fragmentStudyMagic.setBackgroundColor(Color.LTGRAY);//整个tab的背景色
        CommonNavigator commonIndicator = new CommonNavigator(mActivity);
        commonIndicator.setAdjustMode(true);

        commonIndicator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each dummy title takes one slot so the line has two positions to slide between,
                // but it shows no text and has no click handler.
                DummyPagerTitleView dummyPagerTitleView = new DummyPagerTitleView(context);
                return dummyPagerTitleView;
            }

            //自定义tab如果需要显示指示器的样式，在此设置
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Height is converted from 2 dp to pixels for the current screen density; the
                // color matches the selected title color.
                indicator.setLineHeight(ConvertUtils.dp2px(2));//指示器高度
                indicator.setColors(Color.parseColor("#CC0000"));//指示器颜色
                return indicator;
            }
        });


        //设置指示器的导航器
        mDataBinding.fragmentStudyMagic.setNavigator(commonIndicator);
        //将指示器和tab都与viewpager联动
        ViewPagerHelper.bind(mDataBinding.fragmentStudyMagic, mDataBinding.fragmentStudyViewpager);
        // Both bars listen to the same ViewPager, which keeps them in step with each other and
        // with swipes.
        ViewPagerHelper.bind(mDataBinding.fragmentStudyTabs, mDataBinding.fragmentStudyViewpager);

    }

    /**
     * No listeners are registered here; tab clicks are handled inside createTab, and onClick below
     * is empty.
     */
    @Override
    protected void initEvent() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }
}
