/*
 * A group chat screen on the IM kit's ConversationFragment, laid out like its sibling, except that
 * jiangtuan is the highlighted tab here. The first onCreateView reads the group id from
 * "chatroomId", binds the base fragment to that GROUP conversation, and sends the id through
 * TaskPresenter.JoinGroupInfo. success then installs a user info provider, or it shows the error
 * and finishes the activity. hudong and locationNow post a SelectPageEvent over EventBus so that a
 * subscriber can switch pages.
 */
package com.renvolia.shareguide.rongroom;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.bean.RcGroupBean;
import com.renvolia.shareguide.main.request.TaskPresenter;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.utils.JsonUtils;
import com.renvolia.shareguide.widget.bubble.BubbleStyle;
import com.renvolia.shareguide.widget.bubble.BubbleTextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyJtConversationFragment extends ConversationFragment implements DataCallBack {
    /**
     * Group id from the "chatroomId" argument; it stays null if there are no arguments, and it is
     * sent as groupId either way.
     */
    private String targetId;
    View rootViewjt;
    /**
     * Cleared after the first request, so a rebuilt view neither re-reads arguments nor repeats
     * JoinGroupInfo.
     */
    private boolean isFirstLoad = true;
    private TaskPresenter taskPresenter;
    /**
     * Defaults to 0 when absent; only 31 shows the locationNow tab.
     */
    private int order_type;
    protected BubbleTextView hudong;
    protected BubbleTextView jiangtuan;
    protected BubbleTextView locationNow;
    protected LinearLayout llzz;

    private String rongGuide;
    private String rongyunid;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment builds the layout first; initMyView depends on this root to find the
        // tabs.
        rootViewjt = super.onCreateView(inflater, container, savedInstanceState);
        rongyunid = SPStaticUtils.getString("rong_uid");
        if (isFirstLoad) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                targetId = bundle.getString("chatroomId");
                rongGuide = bundle.getString("rong_guide");
                order_type = bundle.getInt("order_type");
                setmTargetId(targetId);
                setmConversationType(Conversation.ConversationType.GROUP);
            }
            // This fragment is the DataCallBack, so the group reply lands in success below.
            taskPresenter = new TaskPresenter(this);
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("groupId", targetId);
            // Produces JSON such as {"groupId":"g1"} for group g1.
            String paramsStr = JsonUtils.obj2JsonStr(paramsMap, "");
            taskPresenter.JoinGroupInfo(paramsStr);
            isFirstLoad = false;
        }
        initMyView();
        return rootViewjt;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void initMyView() {
        hudong = rootViewjt.findViewById(R.id.act_chat_hudong);
        jiangtuan = rootViewjt.findViewById(R.id.act_chat_jiangtuan);
        locationNow = rootViewjt.findViewById(R.id.act_chat_locationnow);
        // Example: order_type 31 shows locationNow; 0 or any other value removes it from the
        // layout with GONE.
        if (order_type == 31) {
            locationNow.setVisibility(View.VISIBLE);
        } else {
            locationNow.setVisibility(View.GONE);
        }
        // jiangtuan takes the highlighted fill, border and down arrow; hudong and locationNow take
        // the plain colour with no arrow.
        jiangtuan.setFillColor(Color.parseColor("#fc5c05"));
        jiangtuan.setBorderColor(Color.parseColor("#fc5c05"));
        jiangtuan.setArrowDirection(BubbleStyle.ArrowDirection.Down);
        hudong.setFillColor(Color.parseColor("#60B3E5"));
        hudong.setBorderColor(Color.parseColor("#60B3E5"));
        hudong.setArrowDirection(BubbleStyle.ArrowDirection.None);
        locationNow.setFillColor(Color.parseColor("#60B3E5"));
        locationNow.setBorderColor(Color.parseColor("#60B3E5"));
        locationNow.setArrowDirection(BubbleStyle.ArrowDirection.None);
        llzz = rootViewjt.findViewById(R.id.act_chat_zz);
        llzz.setVisibility(View.GONE);
        // jiangtuan has no listener here; hudong raises only refreshtwo.
        hudong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPageEvent selectPageEvent = new SelectPageEvent();
                selectPageEvent.setRefreshtwo(true);
                EventBus.getDefault().post(selectPageEvent);
            }
        });
        // locationNow raises only refreshthree, the same flag the other chat fragment uses for
        // this tab.
        locationNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPageEvent selectPageEvent = new SelectPageEvent();
                selectPageEvent.setRefreshthree(true);
                EventBus.getDefault().post(selectPageEvent);
            }
        });
    }

    @Override
    public void success(int what, Object o) {
        // Replies with any code other than 5 fall through unhandled.
        if (what == 5) {
            RcGroupBean rcGroupBean = (RcGroupBean) o;
            // Code 0 installs the provider; any other code ends the screen.
            if (rcGroupBean.getCode() == 0) {
                UserDataProvider.UserInfoProvider provider = new UserDataProvider.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String s) {
                        // The provider answers the local user's id with the stored nickname and
                        // avatar, refreshing the cache and returning null.
                        if (s != null && s.equals(rongyunid)) {
                            UserInfo userInfo = new UserInfo(s, SPStaticUtils.getString("nick_name"), Uri.parse(SPStaticUtils.getString("avatar")));
                            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                        }
                        return null;
                    }
                };
                // The provider is set on RongIM globally, and message-attached user info is
                // switched on, so senders' details travel with their messages.
                RongIM.setUserInfoProvider(provider, true);
                RongIM.getInstance().setMessageAttachedUserInfo(true);
            } else {
                // The reply's message is shown briefly, and then the host activity is finished.
                ToastUtils.showShort(rcGroupBean.getMsg());
                getActivity().finish();
            }
        }
    }

    /**
     * Request failures are swallowed; the chat stays on screen.
     */
    @Override
    public void failure(Throwable t) {

    }
}
