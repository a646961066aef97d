/*
 * Hosts three tab fragments in one container and switches by hiding every fragment that exists,
 * then adding the chosen one on first use and showing it. Indexes 0, 1 and 2 mean task, study and
 * mine. setTabSelection changes the fragment and tabSelected marks the matching tab bar, so
 * callers invoke both together. Sticky EventBus events can jump to the task or study tab. A
 * handler-timed flag makes exit need two calls within two seconds.
 */
package com.renvolia.shareguide.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ClickUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.app.MApplication;
import com.renvolia.shareguide.base.BackHandledInterface;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.base.BaseLazyFragment;
import com.renvolia.shareguide.databinding.ActivityMainBinding;
import com.renvolia.shareguide.event.StudyListEvent;
import com.renvolia.shareguide.event.ToStudyEvent;
import com.renvolia.shareguide.main.fragment.Fragment_mine;
import com.renvolia.shareguide.main.fragment.Fragment_study;
import com.renvolia.shareguide.main.fragment.Fragment_task;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener, BackHandledInterface {
    private Fragment_task fragment_task;
    private Fragment_mine fragment_mine;
    private Fragment_study fragment_study;
    private FragmentManager fragmentManager;
    /**
     * True for 2000 ms after the first exit call; the handler below clears it.
     */
    private boolean isExit;
    private BaseLazyFragment mBackHandedFragment;
    /**
     * The delayed message only resets the flag. Returning false lets the handler's own
     * handleMessage run afterwards.
     */
    Handler mHandler = new Handler((Handler.Callback) message -> {
        isExit = false;
        return false;
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // The fragment manager must be set before setTabSelection, which uses it.
        fragmentManager = getSupportFragmentManager();
        // Starts on the mine tab (index 2).
        setTabSelection(2);
        tabSelected(mDataBinding.actMainLlmine);
        // Registration happens after the default tab is set. Sticky events already posted are
        // delivered at registration, so a pending task or study event replaces the mine tab right
        // away.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Sticky, so an event posted before this activity registered still switches tabs. The event is
     * not removed here, so it is delivered again at every later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(TotaskEvent event) {
        if (event!=null&&event.isRefresh()) {
            setTabSelection(0);
            tabSelected(mDataBinding.actMainLltask);
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStudyEvent(ToStudyEvent event){
        if(event!=null&&event.isRefresh()){
            setTabSelection(1);
            tabSelected(mDataBinding.actMainLlStudy);
            // The follow-up event is not sticky, so only subscribers registered when it is posted
            // receive it.
            StudyListEvent event1=new StudyListEvent();
            event1.setRefresh(true);
            EventBus.getDefault().post(event1);
        }
    }

    @Override
    protected void initEvent() {
        // Single debouncing drops repeated taps in quick succession, so one tap causes one tab
        // switch.
        ClickUtils.applySingleDebouncing(mDataBinding.actMainLltask, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actMainLlmine, this);
        ClickUtils.applySingleDebouncing(mDataBinding.actMainLlStudy, this);
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     */
    public void setTabSelection(int index) {
        // One transaction per call hides all existing fragments first. An index outside 0 to 2
        // hides everything and shows nothing.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (fragment_task == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    fragment_task = new Fragment_task();
                    hideFragments(transaction);
                    transaction.add(R.id.act_main_flcontent, fragment_task);
                }
                transaction.show(fragment_task);
                break;

            case 1:
                if (fragment_study == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    fragment_study = new Fragment_study();
                    hideFragments(transaction);
                    transaction.add(R.id.act_main_flcontent, fragment_study);
                }
                transaction.show(fragment_study);
                break;
            case 2:
                if (fragment_mine == null) {
                    // 如果Fragment为空，则创建一个并添加到界面上
                    fragment_mine = new Fragment_mine();
                    hideFragments(transaction);
                    transaction.add(R.id.act_main_flcontent, fragment_mine);
                }
                transaction.show(fragment_mine);
                break;
            default:
                break;
        }
        // Committing with state loss allowed lets a switch run even after state is saved, such as
        // from a sticky event while in the background. The change may then be lost if the activity
        // is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Fragments are created lazily, so any of them may still be null.
        if (fragment_task != null) {
            transaction.hide(fragment_task);
        }

        if (fragment_mine != null) {
            transaction.hide(fragment_mine);
        }
        if (fragment_study != null) {
            transaction.hide(fragment_study);
        }
    }

    /**
     * Clearing all three before marking one leaves exactly one tab bar selected.
     */
    private void tabSelected(LinearLayout select) {
        mDataBinding.actMainLltask.setSelected(false);
        mDataBinding.actMainLlmine.setSelected(false);
        mDataBinding.actMainLlStudy.setSelected(false);
        select.setSelected(true);
    }


    /**
     * The first call arms the flag and schedules its reset after 2000 ms. A second call inside
     * that window sends the user to the home screen and runs the application's exit routine.
     */
    public void exit() {
        if (!isExit) {
            isExit = true;
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            MApplication.getInstances().exits();
        }
    }

    @Override
    public void onClick(View v) {
        // These are separate checks, but a clicked view matches at most one tab.
        if (v == mDataBinding.actMainLltask) {
            setTabSelection(0);
            tabSelected(mDataBinding.actMainLltask);
        }
        if (v == mDataBinding.actMainLlStudy) {
            setTabSelection(1);
            tabSelected(mDataBinding.actMainLlStudy);
        }
        if (v == mDataBinding.actMainLlmine) {
            setTabSelection(2);
            tabSelected(mDataBinding.actMainLlmine);
        }
    }

    @Override
    public void setSelectedFragment(BaseLazyFragment selectedFragment) {
        // Stores the fragment that child fragments report for back handling.
        this.mBackHandedFragment = selectedFragment;
    }
}
