/*
 * Hosts a chat screen that swaps two conversation fragments and a location map inside
 * R.id.container, and lets the user end the tour. initData reads the intent extras, builds the
 * title bar and shows the first conversation fragment. After that, sticky SelectPageEvent posts on
 * EventBus decide which fragment is shown. Ending the tour needs two confirmations, after which
 * RongCloudPresenter.closeChat sends type and tid. The reply returns through this class's
 * DataCallBack methods, where code 46 with server code 0 finishes the activity.
 */
package com.renvolia.shareguide.rongroom;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.base.BaseActivity;
import com.renvolia.shareguide.bean.CloseChatBean;
import com.renvolia.shareguide.databinding.ActivityMyConversationBinding;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.rongcloud.request.RongCloudPresenter;
import com.renvolia.shareguide.utils.DialogUtils;
import com.renvolia.shareguide.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyConversationActivity extends BaseActivity<ActivityMyConversationBinding> implements DataCallBack {
    /**
     * targetId goes to the first conversation fragment under the key chatroomId, and targetId1
     * goes to the second under chatroomId1.
     */
    public String targetId,targetId1;
    public String conversationtype;
    private int order_type;
    private int linetaskId;
    private String rongGuide;

    private MyJtConversationFragment myJtConversationFragment;
    private MyHdConversationFragment myHdConversationFragment;
    private FragmentManager fragmentManager;
    private MyLocationMapFragment myLocationMapFragment;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_my_conversation;
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        String conversationtitle = extras.getString("conversationtitle");
        targetId = extras.getString("chatroomId");
        targetId1 = extras.getString("chatroomId1");
        // Bundle.getInt yields 0 for a missing key, so absent linetaskid or order_type extras
        // reach the close request and the fragments as 0.
        linetaskId = extras.getInt("linetaskid");
        order_type = extras.getInt("order_type");
        rongGuide = extras.getString("rong_guide");
        // Passing this as the callback makes the success and failure methods below receive the
        // presenter's replies.
        RongCloudPresenter rongCloudPresenter = new RongCloudPresenter(this);
        // Registration happens before the fragments below are created, so a pending sticky
        // SelectPageEvent reaches onRefreshEvent while the fragment fields are still null, and its
        // null checks create them. The transaction committed at the end of initData is queued
        // later, so the first conversation fragment is the one shown.
        EventBus.getDefault().register(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.colorthemeblue)
                .init();
        mDataBinding.actMyconversationCvtitle.setCenterColor(R.color.colorthemeblue);
        mDataBinding.actMyconversationCvtitle.setRightIvClickShow(true);
        // The tour ends only after two dialogs. OK on the first dismisses it and opens the second,
        // and only OK on the second sends the request. Listeners are set on the static DialogUtils
        // buttons right after each allBaseDialog call.
        mDataBinding.actMyconversationCvtitle.setRightIvListener(v->{
            DialogUtils.allBaseDialog(MyConversationActivity.this, "是否结束本团", "确定", "取消");
            DialogUtils.allbase_tv_no.setOnClickListener(view -> DialogUtils.allBaseDialog.dismiss());
            DialogUtils.allbase_tv_ok.setOnClickListener(view -> {
                DialogUtils.allBaseDialog.dismiss();
                DialogUtils.allBaseDialog(MyConversationActivity.this, "确定结束本团", "确定", "取消");
                DialogUtils.allbase_tv_no.setOnClickListener(view1 -> DialogUtils.allBaseDialog.dismiss());
                DialogUtils.allbase_tv_ok.setOnClickListener(view11 -> {
                    DialogUtils.showLoadingDialog(MyConversationActivity.this);
                    if (DialogUtils.loadingDialog != null && !DialogUtils.loadingDialog.isShowing()) {
                        DialogUtils.loadingDialog.show();
                    }
                    // The values are read when OK is pressed. For example, order_type 2 and
                    // linetaskId 17 give a map with type 2 and tid 17, which JsonUtils turns into
                    // the request body.
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", order_type);
                    map.put("tid", linetaskId);
                    String json = JsonUtils.obj2JsonStr(map,"");
                    rongCloudPresenter.closeChat(json);
                });
            });
        });
        conversationtype = getIntent().getStringExtra("ConversationType");
        mDataBinding.actMyconversationCvtitle.setTitleCenterText(conversationtitle);
        mDataBinding.actMyconversationCvtitle.setBackListener(v -> finish());
        fragmentManager = getSupportFragmentManager();
        myJtConversationFragment = new MyJtConversationFragment();
        myHdConversationFragment = new MyHdConversationFragment();
        myLocationMapFragment = new MyLocationMapFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("chatroomId", targetId);
        bundle.putInt("order_type",order_type);
        bundle.putString("rong_guide", rongGuide);
        myJtConversationFragment.setArguments(bundle);
        transaction.replace(R.id.container, myJtConversationFragment);
        transaction.commit();
    }

    /**
     * Each flag on the event gets its own replace transaction, and these commit in order, so when
     * several flags are set the last one wins. For example, with refreshone and refreshthree both
     * true, the map ends up shown. This class never removes the sticky event from EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(SelectPageEvent event) {
        if(event!=null &&event.isRefreshone()){
            if (myJtConversationFragment==null){
                myJtConversationFragment = new MyJtConversationFragment();
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putString("chatroomId", targetId);
            bundle.putInt("order_type",order_type);
            bundle.putString("rong_guide", rongGuide);
            // The platform rejects new arguments on an attached fragment once its state is saved;
            // an attached one has them already.
            if (!myJtConversationFragment.isAdded()) {
                myJtConversationFragment.setArguments(bundle);
            }
            transaction.replace(R.id.container, myJtConversationFragment);
            transaction.commit();
        }
        if(event !=null &&event.isRefreshtwo()){
            if (myHdConversationFragment==null){
                myHdConversationFragment = new MyHdConversationFragment();
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            // The second fragment reads its room from chatroomId1, not chatroomId.
            bundle.putString("chatroomId1", targetId1);
            bundle.putInt("order_type",order_type);
            bundle.putString("rong_guide", rongGuide);
            if (!myHdConversationFragment.isAdded()) {
                myHdConversationFragment.setArguments(bundle);
            }
            transaction.replace(R.id.container, myHdConversationFragment);
            transaction.commit();
        }
        if(event !=null &&event.isRefreshthree()){
            if (myLocationMapFragment==null){
                myLocationMapFragment = new MyLocationMapFragment();
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Setting the arguments after queuing replace still works, because nothing executes
            // until the transaction runs after commit. This fragment receives only linetaskId.
            transaction.replace(R.id.container, myLocationMapFragment);
            Bundle bundle = new Bundle();
            bundle.putInt("linetaskId",linetaskId);
            if (!myLocationMapFragment.isAdded()) {
                myLocationMapFragment.setArguments(bundle);
            }
            transaction.commit();
        }
    }
    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData. Without it, EventBus would keep a reference to
        // this destroyed activity and keep calling it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void failure(Throwable ex) {
        if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog.isShowing()) {
            DialogUtils.loadingDialog.dismiss();
        }
        ToastUtils.showShort("服务器错误");
    }

    @Override
    public void success(int code, Object object) {
        if (DialogUtils.loadingDialog != null && DialogUtils.loadingDialog.isShowing()) {
            DialogUtils.loadingDialog.dismiss();
        }
        // Only the close-chat reply, code 46, is acted on. Server code 0 finishes the screen, and
        // any other code shows the server's message.
        if(code == 46){
            CloseChatBean closeChatBean = (CloseChatBean) object;
            if(closeChatBean.getCode()==0){
                finish();
                ToastUtils.showShort("该团结束");
            }else{
                ToastUtils.showShort(closeChatBean.getMsg());
            }
        }
    }
}
