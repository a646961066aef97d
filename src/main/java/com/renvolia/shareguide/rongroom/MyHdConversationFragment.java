/*
 * A group chat screen built on the IM kit's ConversationFragment, with a row of three bubble tabs
 * above it. On the first view creation it reads the group id and order type from its arguments,
 * points the base fragment at that group and sends the id through TaskPresenter.JoinGroupInfo. The
 * reply arrives in success, which either installs a user info provider or closes the activity.
 * Each view creation restyles the tabs with hudong highlighted, and wires jiangtuan and
 * locationNow to post a SelectPageEvent over EventBus.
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

public class MyHdConversationFragment extends ConversationFragment implements DataCallBack {
    /**
     * Group id read from the "chatroomId1" argument; it stays null when the fragment has no
     * arguments.
     */
    private String targetId;
    View rootViewhd;
    /**
     * Limits the argument read and the group request to the first onCreateView of this instance; a
     * later view recreation reuses the stored fields.
     */
    private boolean isFirstLoad = true;
    private TaskPresenter taskPresenter;
    /**
     * Reads as 0 when the argument is missing; only the value 31 makes locationNow visible.
     */
    private int order_type;
    protected BubbleTextView hudong;
    protected BubbleTextView jiangtuan;
    protected BubbleTextView locationNow;
    protected LinearLayout llzz;
    private String rongyunid;

    private String rongGuide;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout first, and initMyHdView looks up the tab views inside
        // this root, so it has to run after this call.
        rootViewhd = super.onCreateView(inflater, container, savedInstanceState);
        rongyunid = SPStaticUtils.getString("rong_uid");
        if (isFirstLoad) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                targetId = bundle.getString("chatroomId1");
                rongGuide = bundle.getString("rong_guide");
                order_type = bundle.getInt("order_type");
                setmTargetId(targetId);
                setmConversationType(Conversation.ConversationType.GROUP);
            }
            // The presenter reports back to success or failure on this fragment, because the
            // fragment implements DataCallBack.
            taskPresenter = new TaskPresenter(this);
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("groupId", targetId);
            // Sent as JSON; for example, targetId g1 gives {"groupId":"g1"}.
            String paramsStr = JsonUtils.obj2JsonStr(paramsMap, "");
            taskPresenter.JoinGroupInfo(paramsStr);
            isFirstLoad = false;
        }
        initMyHdView();
        return rootViewhd;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void initMyHdView() {
        hudong = rootViewhd.findViewById(R.id.act_chat_hudong);
        jiangtuan = rootViewhd.findViewById(R.id.act_chat_jiangtuan);
        locationNow = rootViewhd.findViewById(R.id.act_chat_locationnow);
        if (order_type == 31) {
            locationNow.setVisibility(View.VISIBLE);
        } else {
            locationNow.setVisibility(View.GONE);
        }
        // hudong gets the fill, border and down arrow that each fragment gives its own tab; the
        // other two share the plain style.
        hudong.setFillColor(Color.parseColor("#fc5c05"));
        hudong.setBorderColor(Color.parseColor("#fc5c05"));
        hudong.setArrowDirection(BubbleStyle.ArrowDirection.Down);
        jiangtuan.setFillColor(Color.parseColor("#60B3E5"));
        jiangtuan.setBorderColor(Color.parseColor("#60B3E5"));
        jiangtuan.setArrowDirection(BubbleStyle.ArrowDirection.None);
        locationNow.setFillColor(Color.parseColor("#60B3E5"));
        locationNow.setBorderColor(Color.parseColor("#60B3E5"));
        locationNow.setArrowDirection(BubbleStyle.ArrowDirection.None);
        llzz = rootViewhd.findViewById(R.id.act_chat_zz);
        // The llzz container is hidden each time the view is built.
        llzz.setVisibility(View.GONE);
        // hudong gets no click listener here; jiangtuan posts an event with only refreshone set,
        // and the page switch is left to whatever subscribes.
        jiangtuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPageEvent selectPageEvent = new SelectPageEvent();
                selectPageEvent.setRefreshone(true);
                EventBus.getDefault().post(selectPageEvent);
            }
        });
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
        // Only request code 5 is handled; results for any other code are ignored.
        if (what == 5) {
            RcGroupBean rcGroupBean = (RcGroupBean) o;
            if (rcGroupBean.getCode() == 0) {
                UserDataProvider.UserInfoProvider provider = new UserDataProvider.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String s) {
                        // Only the local user's own id is cached with the local nickname and
                        // avatar; other members keep the info attached to their messages, and null
                        // is returned so the cache refresh supplies the data.
                        if (s != null && s.equals(rongyunid)) {
                            UserInfo userInfo = new UserInfo(s, SPStaticUtils.getString("nick_name"), Uri.parse(SPStaticUtils.getString("avatar")));
                            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                        }
                        return null;
                    }
                };
                // Installed on RongIM only once the reply carries code 0. Attaching user info to
                // messages makes each message carry its sender's details.
                RongIM.setUserInfoProvider(provider, true);
                RongIM.getInstance().setMessageAttachedUserInfo(true);
            } else {
                // A non-zero code shows the reply's message and finishes the host activity, which
                // closes the chat.
                ToastUtils.showShort(rcGroupBean.getMsg());
                getActivity().finish();
            }
        }
    }

    /**
     * A failed request is ignored: no message is shown, and the chat stays open without a
     * provider.
     */
    @Override
    public void failure(Throwable t) {

    }
}
