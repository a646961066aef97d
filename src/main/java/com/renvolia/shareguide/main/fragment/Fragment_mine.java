/*
 * Shows the signed-in guide's profile page. It first fills the avatar, phone and nickname from
 * values cached in SPStaticUtils, then asks MinePresenter for fresh user info whenever the page
 * becomes visible, through onResume or onHiddenChanged. Results come back through the DataCallBack
 * success method, keyed by request code: 12 carries a UserInfoBean that repaints the balance,
 * points, invite counts and the seven-day sign-in row, and 22 carries a SignInBean that triggers
 * another user-info fetch. The withdrawable amount from the last response is kept in a field so
 * the withdraw button can pass it on, while other clicks open screens, sign in, post a tab-switch
 * event or log out.
 */
package com.renvolia.shareguide.main.fragment;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.app.MApplication;
import com.renvolia.shareguide.base.Activity_allWebView;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.bean.SignInBean;
import com.renvolia.shareguide.bean.UserInfoBean;
import com.renvolia.shareguide.databinding.FragmentMineBinding;
import com.renvolia.shareguide.guideservice.GetOrderListActivity;
import com.renvolia.shareguide.guideservice.GuideOrderActivity;
import com.renvolia.shareguide.main.TotaskEvent;
import com.renvolia.shareguide.mine.FeedBackActivity;
import com.renvolia.shareguide.mine.IntegralActivity;
import com.renvolia.shareguide.mine.InviteCodeActivity;
import com.renvolia.shareguide.mine.InviteGuideActivity;
import com.renvolia.shareguide.mine.MyInfoActivity;
import com.renvolia.shareguide.mine.MyincomeActivity;
import com.renvolia.shareguide.mine.UseroffActivity;
import com.renvolia.shareguide.mine.request.MinePresenter;
import com.renvolia.shareguide.minemoney.MoneyDrawcountActivity;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.user.login.LoginActivity;
import com.renvolia.shareguide.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

public class Fragment_mine extends BaseLazyFragment<FragmentMineBinding> implements View.OnClickListener, DataCallBack {

    /**
     * Created in initData and replaced each time the fragment is shown again; onResume,
     * onHiddenChanged, onClick and success all call it, so it must be set before the page becomes
     * visible.
     */
    private MinePresenter minePresenter;

    /**
     * Withdrawable amount as the text the server sent, copied from the last successful user-info
     * response; it stays null until one arrives, so a withdraw tap before that passes a null
     * extra.
     */
    private String maycash;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorthemeblue).init();
        mDataBinding.fragmentMineTitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.fragmentMineTitle.setTitleCenterText("好导游");
        mDataBinding.fragmentMineTitle.setLeftClickShow(false);

        // Cached values give the header something to show before the user-info request returns;
        // success later overwrites the same three views with server data.
        String avatarUrl = SPStaticUtils.getString("avatar");
        GlideUtils.loadCircleImg(mActivity, avatarUrl, mDataBinding.fragmentMineIvtx);
        mDataBinding.fragmentMineTvphone.setText(SPStaticUtils.getString("phone"));

        mDataBinding.fragmentMineTvnicename.setText(SPStaticUtils.getString("nick_name"));

        // The presenter reports back to this fragment as its DataCallBack, so its results land in
        // success below.
        minePresenter = new MinePresenter(this);


    }

    @Override
    protected void initEvent() {
        // Single debouncing drops repeated taps within the library's interval, so a double tap
        // does not open two screens or send two sign-in requests; every registered view is routed
        // to onClick.
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineClincome, this);//我的收入
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineClinfo, this);//个人信息
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineClopinion, this);//意见反馈
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineClscanner, this);//扫一扫
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineCltask, this);//去接单
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineClexit, this);//退出登录
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineClyszc, this);//隐私政策
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineCluseroff, this);
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineLlintegral, this);//积分详情
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineLlguide, this);//邀请导游
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineCashtotal, this);//提现
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineTvsign, this);//签到
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineClguideorder, this);//我的订单
        ClickUtils.applySingleDebouncing(mDataBinding.fragmentMineClgetorder, this);//领取订单
    }


    /**
     * The first display (MainActivity adds and shows this tab, so onHiddenChanged is not called)
     * and every return from another screen refresh the user info too.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            minePresenter.getUserInfo("");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //在页面显示的时候刷新用户信息
        if (!hidden) {
            // A fresh presenter replaces the field before each fetch after the page is unhidden;
            // later calls from onClick and success use this newest instance.
            minePresenter = new MinePresenter(this);
            minePresenter.getUserInfo("");
        }

    }

    /**
     * Each branch is a separate if that compares the tapped view by identity against one bound
     * view, so only the branch for the tapped view does anything.
     */
    @Override
    public void onClick(View view) {
        //我的订单
        if (view == mDataBinding.fragmentMineClguideorder) {
            ActivityUtils.startActivity(GuideOrderActivity.class);
        }
        //领取订单
        if (view == mDataBinding.fragmentMineClgetorder) {
            ActivityUtils.startActivity(GetOrderListActivity.class);
        }

        //签到
        if (view == mDataBinding.fragmentMineTvsign) {
            // The result arrives asynchronously in success with request code 22; there the button
            // is made unclickable once the server reports today as signed.
            minePresenter.doSignIn("");//签到
        }


        //提现
        if (view == mDataBinding.fragmentMineCashtotal) {
            Intent intent = new Intent(mActivity, MoneyDrawcountActivity.class);
            // Passes the raw balance text from the last user-info response, or null if none has
            // arrived yet.
            intent.putExtra("maycash", maycash);
            startActivity(intent);
        }

        //积分记录
        if (view == mDataBinding.fragmentMineLlintegral) {

            startActivity(new Intent(mActivity, IntegralActivity.class));
        }
        //邀请导游
        if (view == mDataBinding.fragmentMineLlguide) {

            startActivity(new Intent(mActivity, InviteGuideActivity.class));
        }

        if (view == mDataBinding.fragmentMineCluseroff) {
            startActivity(new Intent(mActivity, UseroffActivity.class));
        }
        //隐私政策
        if (view == mDataBinding.fragmentMineClyszc) {
            Intent intent = new Intent(mActivity, Activity_allWebView.class);
            intent.putExtra("centerTitle", "隐私政策");
            intent.putExtra("clickurl", "https://api.tourapp.example//doc/privacy.html");
            startActivity(intent);
        }
        //退出登录
        if (view == mDataBinding.fragmentMineClexit) {
            MApplication.getInstances().exit();
            Intent intent2 = new Intent(mActivity, LoginActivity.class);
            //关键的一句，将新的activity置为栈顶
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // This clears every SPStaticUtils key, not only the login ones, so avatar, phone and
            // nick_name are removed too; the accepted agreement is kept.
            SPStaticUtils.clear();
            // Written after clear, because clear would otherwise remove it; the login screen is
            // started only after the preferences are reset.
            SPStaticUtils.put("firstopen", "no");
            startActivity(intent2);
        }

        //我的收入
        if (view == mDataBinding.fragmentMineClincome) {
            startActivity(new Intent(mActivity, MyincomeActivity.class));
        }
        //个人信息
        if (view == mDataBinding.fragmentMineClinfo) {
            Intent intent1 = new Intent(mActivity, MyInfoActivity.class);
            intent1.putExtra("where", "mine");
            startActivity(intent1);
        }
        //意见反馈
        if (view == mDataBinding.fragmentMineClopinion) {
            startActivity(new Intent(mActivity, FeedBackActivity.class));
        }
        //扫一扫（输入邀请码）
        if (view == mDataBinding.fragmentMineClscanner) {
            startActivity(new Intent(mActivity, InviteCodeActivity.class));
        }
        //去接单
        if (view == mDataBinding.fragmentMineCltask) {
            //切换页面
            TotaskEvent event = new TotaskEvent();
            // The fragment does not switch tabs itself; it posts a TotaskEvent with refresh set to
            // true on the default EventBus, and whichever subscriber is registered there acts on
            // it.
            event.setRefresh(true);
            EventBus.getDefault().post(event);

        }

    }

    /**
     * Dispatches on the request code and casts the object to the bean type tied to that code, so a
     * code delivered with a different bean type would throw a ClassCastException.
     */
    @Override
    public void success(int request, Object o) {

        //个人信息
        if (request == 12) {
            UserInfoBean bean = (UserInfoBean) o;
            // Code 0 means success; any other code only shows the server message and leaves every
            // view as it was.
            if (bean.getCode() == 0) {
                GlideUtils.loadCircleImg(mActivity, bean.getData().getAvatar(), mDataBinding.fragmentMineIvtx);
                mDataBinding.fragmentMineTvnicename.setText(bean.getData().getNick_name());
                mDataBinding.fragmentMineTvphone.setText(bean.getData().getPhone());

                // If may_cash_total is 12.5 the label reads 可提余额12.5元; the same raw value is
                // stored in maycash for the withdraw screen.
                mDataBinding.fragmentMineCashtotal.setText("可提余额" + bean.getData().getMay_cash_total() + "元");//可提余额

                mDataBinding.fragmentMineTvintegralinput.setText(bean.getData().getIntegral_num());//积分

                mDataBinding.fragmentMineTvvisitorinput.setText(bean.getData().getInvite_user_num());//邀请游客

                mDataBinding.fragmentMineTvguideinput.setText(bean.getData().getInvite_guide_info());//邀请导游
                maycash = bean.getData().getMay_cash_total();


                mDataBinding.fragmentMineTvsignday.setText("已连续签到" + bean.getData().getSign_in_day() + "天");//已连续签到 1 天
                // An is_sign_in of 1 means today is already signed, so the button becomes
                // unclickable and reads 今日已签; any other value keeps it clickable with 今日未签.
                int is_sign_in = bean.getData().getIs_sign_in();
                int sign_in_day = bean.getData().getSign_in_day();

                mDataBinding.fragmentMineTvsign.setClickable(is_sign_in != 1);


                if (is_sign_in == 1) {
                    mDataBinding.fragmentMineTvsign.setText("今日已签");//已签到
                } else {
                    mDataBinding.fragmentMineTvsign.setText("今日未签");//未签到
                }


                // Checks the first sign_in_day boxes of the seven-day row, e.g. 3 checks one, two
                // and three. Values outside 1 to 7 match no case and change nothing, and no box is
                // ever unchecked here, so checks set by an earlier response stay set even if the
                // streak drops.
                switch (sign_in_day) {
                    case 1:
                        mDataBinding.fragmentMineCbone.setChecked(true);
                        break;
                    case 2:
                        mDataBinding.fragmentMineCbone.setChecked(true);
                        mDataBinding.fragmentMineCbtwo.setChecked(true);
                        break;
                    case 3:
                        mDataBinding.fragmentMineCbone.setChecked(true);
                        mDataBinding.fragmentMineCbtwo.setChecked(true);
                        mDataBinding.fragmentMineCbthree.setChecked(true);
                        break;
                    case 4:
                        mDataBinding.fragmentMineCbone.setChecked(true);
                        mDataBinding.fragmentMineCbtwo.setChecked(true);
                        mDataBinding.fragmentMineCbthree.setChecked(true);
                        mDataBinding.fragmentMineCbfour.setChecked(true);
                        break;
                    case 5:
                        mDataBinding.fragmentMineCbone.setChecked(true);
                        mDataBinding.fragmentMineCbtwo.setChecked(true);
                        mDataBinding.fragmentMineCbthree.setChecked(true);
                        mDataBinding.fragmentMineCbfour.setChecked(true);
                        mDataBinding.fragmentMineCbfive.setChecked(true);
                        break;
                    case 6:
                        mDataBinding.fragmentMineCbone.setChecked(true);
                        mDataBinding.fragmentMineCbtwo.setChecked(true);
                        mDataBinding.fragmentMineCbthree.setChecked(true);
                        mDataBinding.fragmentMineCbfour.setChecked(true);
                        mDataBinding.fragmentMineCbfive.setChecked(true);
                        mDataBinding.fragmentMineCbsix.setChecked(true);
                        break;
                    case 7:
                        mDataBinding.fragmentMineCbone.setChecked(true);
                        mDataBinding.fragmentMineCbtwo.setChecked(true);
                        mDataBinding.fragmentMineCbthree.setChecked(true);
                        mDataBinding.fragmentMineCbfour.setChecked(true);
                        mDataBinding.fragmentMineCbfive.setChecked(true);
                        mDataBinding.fragmentMineCbsix.setChecked(true);
                        mDataBinding.fragmentMineCbseven.setChecked(true);
                        break;
                }

            } else {
                ToastUtils.showShort(bean.getMsg());
            }

        }


        //签到
        if (request == 22) {
            SignInBean bean = (SignInBean) o;
            // A successful sign-in refetches user info so the streak text, boxes and button state
            // refresh through request 12; the server message is toasted whether or not it
            // succeeded.
            if (bean.getCode() == 0) {
                minePresenter.getUserInfo(""); // 刷新用户信息
            }
            ToastUtils.showShort(bean.getMsg());
        }

    }

    /**
     * Empty: a failed request shows nothing and leaves the cached or last-loaded values on screen.
     */
    @Override
    public void failure(Throwable throwable) {

    }

    /**
     * Returns false for every back press; nothing here intercepts it.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
