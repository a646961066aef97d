/*
 * Shows a guide's invitees split into three status tabs, with the tabs built only after the server
 * replies. initData sets up the title bar, shows the loading view and asks MinePresenter for
 * invite guide details. The reply reaches success with id 19, or reaches failure. On response code
 * 0, success reads three counts, clamps negatives to 0, builds titles that carry the counts, and
 * creates three Fragment_inviteguide pages. Each page gets the same full list and a status code
 * from 1 to 3. It installs the pages in the pager and then calls createTab. Until that reply,
 * mTitleList is null and the pager has no adapter.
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
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BackHandledInterface;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.bean.InviteGuideBean;
import com.renvolia.shareguide.databinding.ActivityInviteGuideBinding;
import com.renvolia.shareguide.main.adapter.CommonPagerAdapter;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.net.DataCallBack;

import java.io.Serializable;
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

public class InviteGuideActivity extends BaseActivity<ActivityInviteGuideBinding> implements View.OnClickListener, BackHandledInterface, DataCallBack {

    /**
     * Null until a successful id-19 response; the strip adapters return a count of 0 while it is
     * null.
     */
    private List<String> mTitleList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_guide;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.actInviteguideCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actInviteguideCvtitle.setTitleCenterText("好导游");
        mDataBinding.actInviteguideCvtitle.setBackListener(v -> finish());
        // The loading view is dismissed in the success branch for id 19 and in failure, which
        // also shows a toast.
        showLoading();
        getInviteGuideDetail();
    }

    private void getInviteGuideDetail() {
        // A new presenter with this activity as the callback, so the result lands in success or
        // failure below.
        MinePresenter minePresenter = new MinePresenter(this);
        minePresenter.getInviteGuideDetails("");
    }


    /**
     * 初始化tab
     */
    private void createTab() {
        // First strip: clickable titles that carry the counts, coloured by the current page, with
        // no underline of their own.
        CommonNavigator mCommonNavigator = new CommonNavigator(getActivity());
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView view = new ColorTransitionPagerTitleView(context);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                view.setGravity(Gravity.CENTER);
                view.setNormalColor(Color.parseColor("#000000"));
                view.setSelectedColor(Color.parseColor("#60B3E5"));
                // The text includes the count built in success, for example "已通过(3人)".
                view.setText(mTitleList.get(index));
                view.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping a title moves the pager to the page with the same index.
                                mDataBinding.actInviteguideViewpager.setCurrentItem(index);
                            }
                        });
                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mDataBinding.actInviteguideTabs.setNavigator(mCommonNavigator);

        mDataBinding.actInviteguideMagic.setBackgroundColor(Color.LTGRAY);
        // Second strip: blank title slots, so only the blue 2 dp line shows, on a light grey
        // background, with the same count and adjust mode as the first strip.
        CommonNavigator mCommonNavigator1 = new CommonNavigator(this);
        mCommonNavigator1.setAdjustMode(true);
        mCommonNavigator1.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(ConvertUtils.dp2px(2));
                indicator.setColors(Color.parseColor("#60B3E5"));
                return indicator;
            }
        });
        mDataBinding.actInviteguideMagic.setNavigator(mCommonNavigator1);
        // Both strips follow the pager, so swipes move the text colour and the underline together.
        ViewPagerHelper.bind(mDataBinding.actInviteguideMagic, mDataBinding.actInviteguideViewpager);
        ViewPagerHelper.bind(mDataBinding.actInviteguideTabs, mDataBinding.actInviteguideViewpager);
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

    @Override
    public void failure(Throwable exception) {
        // The loading view started in initData is dismissed here as well, so a failed request does
        // not leave it showing.
        dismissLoading();
        ToastUtils.showShort("服务器错误");
    }

    @Override
    public void success(int requestId, Object info) {
        switch (requestId) {
            case 19:
                // Dismissed before the code is checked, so the loading view goes away on both
                // branches.
                dismissLoading();
                InviteGuideBean inviteGuideBean = (InviteGuideBean) info;
                if (inviteGuideBean.getCode() == 0) {
                    int sta1 = inviteGuideBean.getData().getInviteInfo().getAgree_num();
                    // Negative counts are clamped, so a value of -1 gives the title "已通过(0人)"; the
                    // other two counts are handled the same way.
                    int num1 = sta1 < 0 ? 0 : sta1;
                    int sta2 = inviteGuideBean.getData().getInviteInfo().getPerfect_num();
                    int num2 = sta2 < 0 ? 0 : sta2;
                    int sta3 = inviteGuideBean.getData().getInviteInfo().getNot_perfect_num();
                    int num3 = sta3 < 0 ? 0 : sta3;
                    // The whole list goes to every page; only the code argument differs between
                    // the three fragments.
                    List<InviteGuideBean.DataBean.ListsBean> listsBeans = inviteGuideBean.getData().getLists();
                    List<Fragment> fragments = new ArrayList<>();
                    mTitleList = new ArrayList<>();
                    mTitleList.add("已通过(" + num1 + "人)");
                    mTitleList.add("审核中(" + num2 + "人)");
                    mTitleList.add("未提交(" + num3 + "人)");
                    for (int i = 0; i < mTitleList.size(); i++) {
                        Fragment_inviteguide mFragment = new Fragment_inviteguide();
                        Bundle bundle = new Bundle();
                        // The cast to Serializable is required by putSerializable, so the list
                        // object must implement Serializable at runtime or the cast throws.
                        bundle.putSerializable("guidedetail", (Serializable) listsBeans);
                        // Page 0 gets code 1, page 1 gets code 2 and page 2 gets code 3, in step
                        // with the agree_num, perfect_num and not_perfect_num titles above.
                        if (i == 0) {
                            bundle.putInt("code", 1);
                        } else if (i == 1) {
                            bundle.putInt("code", 2);
                        } else if (i == 2) {
                            bundle.putInt("code", 3);
                        }
                        mFragment.setArguments(bundle);
                        fragments.add(mFragment);
                    }
                    CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
                    mDataBinding.actInviteguideViewpager.setAdapter(adapter);
                    // Keeps all three pages alive once created.
                    mDataBinding.actInviteguideViewpager.setOffscreenPageLimit(fragments.size());
                    // Called only here, after mTitleList is filled, because both strips read the
                    // titles.
                    createTab();
                } else {
                    // On a non-zero code no pages or tabs are built, so the pager and strips stay
                    // empty.
                    ToastUtils.showShort("获取明细失败");
                }
                break;
            default:
                break;
        }
    }
}
