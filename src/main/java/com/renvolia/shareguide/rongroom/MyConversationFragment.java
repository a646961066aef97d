/*
 * Extends the chat library's ConversationFragment. After the parent builds the view, it binds the
 * extension panel and two text views from that view, reads the stored rong_uid through
 * SPStaticUtils, empties the two message lists and reads chatroomId from the arguments.
 */
package com.renvolia.shareguide.rongroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renvolia.shareguide.R;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;

import java.util.ArrayList;
import java.util.List;

public class MyConversationFragment extends ConversationFragment{
    protected TextView hudong;
    protected TextView jiangtuan;
    protected LinearLayout llzz;
    private String rongyunid;
    private List<UiMessage> guidelist =new ArrayList<>();
    private List<UiMessage> visitorlist =new ArrayList<>();
    private String chatroomId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Overwrites the inherited mRongExtension field, so the parent's layout must contain
        // rc_extension.
        mRongExtension = (RongExtension) view.findViewById(R.id.rc_extension);
        rongyunid = SPStaticUtils.getString("rong_uid");
        // The lists are fields and outlive the view, so a recreated view starts with both lists
        // empty.
        visitorlist.clear();
        guidelist.clear();
        hudong = view.findViewById(R.id.act_chat_hudong);
        jiangtuan = view.findViewById(R.id.act_chat_jiangtuan);
        chatroomId = getArguments().getString("chatroomId");
        return view;
    }

}
