// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the conversation screen, showing the app's rc_conversation_fragment layout.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvolia.shareguide.R;

import imserver.ImServer;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * Conversation page with one target; subclasses look up their own views in the inflated
 * layout. It lists the target's messages, each under its sender's name, and sends what is typed
 * in the input bar once connected.
 */
public class ConversationFragment extends Fragment {
    protected RongExtension mRongExtension;
    private String mTargetId;
    private Conversation.ConversationType mConversationType;
    private LinearLayout messageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_conversation_fragment, container, false);
        mRongExtension = view.findViewById(R.id.rc_extension);
        messageList = view.findViewById(R.id.rc_message_list);
        EditText input = view.findViewById(R.id.rc_input);
        view.findViewById(R.id.rc_send).setOnClickListener(v -> {
            String userId = RongIM.getInstance().getCurrentUserId();
            String text = input.getText().toString().trim();
            if (userId != null && !text.isEmpty()) {
                ImServer.send(mTargetId, userId, text);
                input.setText("");
                showMessages();
            }
        });
        return view;
    }

    /**
     * Subclasses set the target in onCreateView, so the messages are listed once it returned.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showMessages();
    }

    /**
     * Lists messages only when the view is created and after a local send. The kit shows incoming
     * messages as they arrive, but here other users' messages appear only then.
     */
    private void showMessages() {
        messageList.removeAllViews();
        for (String[] message : ImServer.messages(mTargetId)) {
            UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message[0]);
            TextView row = new TextView(getContext());
            row.setText((sender == null ? message[0] : sender.getName()) + "：" + message[1]);
            messageList.addView(row);
        }
    }

    public void setmTargetId(String targetId) {
        mTargetId = targetId;
    }

    public void setmConversationType(Conversation.ConversationType conversationType) {
        mConversationType = conversationType;
    }

    /**
     * Called by the host on back; true means the fragment handled it. The stand-in has nothing
     * open to close, so it leaves back to the host.
     */
    public boolean onBackPressed() {
        return false;
    }
}
