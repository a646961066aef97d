/*
 * Builds the task screen with three swipeable task lists and two tab bars that track them.
 * initData sets the status bar and title, then fills mTitleList with three labels. It creates one
 * Fragment_listtask per label and gives each a "type" argument of 1, 2 or 3. These fragments go
 * into the ViewPager, and createTab then builds two MagicIndicator navigators over the same pager.
 * The first shows clickable titles that change colour, and the second shows only a red underline.
 * Both navigators read mTitleList, so it must be filled before createTab runs.
 */
package com.renvolia.shareguide.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.databinding.FragmentTaskBinding;
import com.renvolia.shareguide.main.adapter.CommonPagerAdapter;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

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

public class Fragment_task extends BaseLazyFragment<FragmentTaskBinding> implements View.OnClickListener {
    /**
     * Tab labels shared by both navigator adapters; their tab count and title text come from this
     * list, and getCount reports 0 while it is still null.
     */
    private List<String> mTitleList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mImmersionBar.
                fitsSystemWindows(true)//使用该属性,必须指定状态栏的颜色
                .statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.fragmentTaskTitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.fragmentTaskTitle.setTitleCenterText("好导游");
        mDataBinding.fragmentTaskTitle.setLeftClickShow(false);
        List<Fragment> mFragment = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mTitleList.add("待开始任务");
        mTitleList.add("讲解中");
        mTitleList.add("已完成任务");

        // Each index maps to type index + 1, so "待开始任务" at index 0 gets type 1 and "已完成任务" at
        // index 2 gets type 3.
        for (int i = 0; i < mTitleList.size(); i++) {
            Fragment_listtask fragment_listtask = new Fragment_listtask();
            Bundle bundle = new Bundle();
            if (i == 0) {
                bundle.putInt("type",1);
            } else if (i == 1) {
                bundle.putInt("type",2);
            }else if (i == 2) {
                bundle.putInt("type",3);
            }

            fragment_listtask.setArguments(bundle);
            mFragment.add(fragment_listtask);


        }

        final CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), mFragment);
        mDataBinding.fragmentTaskViewpager.setAdapter(adapter);
        // The offscreen limit equals the page count (3 here), so every list fragment stays alive
        // when the user swipes away instead of being recreated.
        mDataBinding.fragmentTaskViewpager.setOffscreenPageLimit(mFragment.size());
        // Runs only after mTitleList and the adapter are set, because the navigators size
        // themselves from the list and bind to this pager.
        createTab();

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onBackPressed() {

        return false;
    }


    /**
     * Puts two navigators over one pager: fragmentTaskTabs holds the titles and fragmentTaskMagic
     * holds only the sliding line, and both are driven by the same page scroll events.
     */
    private void createTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the bar's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal colour (black) to the
                // selected colour (red) as the page scrolls toward its index.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#CC0000"));
                simplePagerTitleView.setText(mTitleList.get(index));
                // The final index is captured per title, so tapping the second title calls
                // setCurrentItem(1).
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDataBinding.fragmentTaskViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator on this bar; the underline is drawn by the second navigator beneath
                // it.
                return null;
            }
        });
        mDataBinding.fragmentTaskTabs.setNavigator(commonNavigator);
        // 指示线
        mDataBinding.fragmentTaskMagic.setBackgroundColor(Color.LTGRAY);
        // Uses the same count and adjust mode as the title bar, so each line slot sits directly
        // under its title.
        final CommonNavigator magicNavigator = new CommonNavigator(mActivity);
        magicNavigator.setAdjustMode(true);
        magicNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Empty placeholder views hold the slot positions so the line indicator has
                // something to slide between, without repeating the titles.
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 2 dp is converted to pixels for the current screen density before it is used as
                // the line height.
                indicator.setLineHeight(ConvertUtils.dp2px(2));
                indicator.setColors(Color.parseColor("#CC0000"));
                return indicator;
            }
        });
        mDataBinding.fragmentTaskMagic.setNavigator(magicNavigator);
        // 设置ViewPager
        ViewPagerHelper.bind(mDataBinding.fragmentTaskMagic, mDataBinding.fragmentTaskViewpager);
        ViewPagerHelper.bind(mDataBinding.fragmentTaskTabs, mDataBinding.fragmentTaskViewpager);

    }
}
