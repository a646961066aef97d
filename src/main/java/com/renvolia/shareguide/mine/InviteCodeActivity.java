/*
 * Shows a two-tab invite screen, one tab for visitors and one for guides, each page a
 * Fragment_invitecode. initData sets the status bar and title bar, fills mTitleList, and creates
 * one fragment per title with a "code" argument. It puts the fragments in the view pager through
 * CommonPagerAdapter and then calls createTab. createTab builds two indicator strips from the same
 * mTitleList: one with clickable coloured titles and no underline, and one on a light grey
 * background with blank title slots and a line indicator. mTitleList must be filled before
 * createTab runs, because both strip adapters read its size and entries.
 */
package com.renvolia.shareguide.mine;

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
import com.renvolia.shareguide.databinding.ActivityInviteCodeBinding;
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

public class InviteCodeActivity extends BaseActivity<ActivityInviteCodeBinding> implements View.OnClickListener, BackHandledInterface {

    /**
     * Tab titles shared by both navigator adapters; entry i names pager page i, so the order here
     * decides which fragment each title selects.
     */
    private List<String> mTitleList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void initData() {
        // The status bar takes the same theme blue as the title bar below; fitsSystemWindows keeps
        // the layout content below the status bar.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actInvitecodeCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actInvitecodeCvtitle.setTitleCenterText("好导游");
        mDataBinding.actInvitecodeCvtitle.setBackListener(v -> finish());
        List<Fragment> fragments = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mTitleList.add("邀请游客");
        mTitleList.add("邀请导游");
        // Maps each page index to its fragment argument: 0 gets "visitor" and 1 gets "guide"; a
        // title added past index 1 would get a fragment whose bundle has no "code" key.
        for (int i = 0; i < mTitleList.size(); i++) {
            Fragment_invitecode mFragment = new Fragment_invitecode();
            Bundle bundle = new Bundle();
            if (i == 0) {
                bundle.putString("code", "visitor");
            } else if (i == 1) {
                bundle.putString("code", "guide");
            }
            mFragment.setArguments(bundle);
            fragments.add(mFragment);
        }
        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        mDataBinding.actInvitecodeViewpager.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both fragments alive once created, so
        // switching tabs does not rebuild them.
        mDataBinding.actInvitecodeViewpager.setOffscreenPageLimit(fragments.size());
        // Runs last because the strip adapters read mTitleList, which is filled above.
        createTab();
    }

    /**
     * 初始化tab
     */
    private void createTab() {
        CommonNavigator mCommonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the strip width instead of making the strip
        // scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The colour blends from normal black to selected blue as the pager scrolls
                // between pages, driven by the pager binding at the end of this method.
                SimplePagerTitleView view = new ColorTransitionPagerTitleView(context);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                view.setGravity(Gravity.CENTER);
                view.setNormalColor(Color.parseColor("#000000"));
                view.setSelectedColor(Color.parseColor("#60B3E5"));
                view.setText(mTitleList.get(index));
                // Tapping a title moves the pager to the same index; index is final so the
                // anonymous listener can capture it.
                view.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDataBinding.actInvitecodeViewpager.setCurrentItem(index);
                            }
                        });
                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator, this strip shows only text; the underline comes from the
                // second strip.
                return null;
            }
        });
        mDataBinding.actInvitecodeTabs.setNavigator(mCommonNavigator);

        mDataBinding.actInvitecodeMagic.setBackgroundColor(Color.LTGRAY);
        // The second strip has the same count and adjust mode as the first, so its slots split the
        // width the same way.
        CommonNavigator mCommonNavigator1 = new CommonNavigator(this);
        mCommonNavigator1.setAdjustMode(true);
        mCommonNavigator1.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Dummy title views take up one slot per page without drawing text, leaving only
                // the line indicator visible.
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Converts 2 dp to pixels for the current screen density.
                indicator.setLineHeight(ConvertUtils.dp2px(2));
                indicator.setColors(Color.parseColor("#60B3E5"));
                return indicator;
            }
        });
        mDataBinding.actInvitecodeMagic.setNavigator(mCommonNavigator1);
        // Both strips follow the pager, so swipes move the text colour and the underline together.
        ViewPagerHelper.bind(mDataBinding.actInvitecodeMagic, mDataBinding.actInvitecodeViewpager);
        ViewPagerHelper.bind(mDataBinding.actInvitecodeTabs, mDataBinding.actInvitecodeViewpager);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setSelectedFragment(BaseLazyFragment selectedFragment) {

    }
}
