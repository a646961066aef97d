// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the conversation screen, showing the app's rc_conversation_fragment layout.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvolia.shareguide.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.model.Conversation;

/**
 * Conversation page with one target; subclasses look up their own views in the inflated
 * layout. The stand-in shows no messages.
 */
public class ConversationFragment extends Fragment {
    protected RongExtension mRongExtension;
    private String mTargetId;
    private Conversation.ConversationType mConversationType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_conversation_fragment, container, false);
        mRongExtension = view.findViewById(R.id.rc_extension);
        return view;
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
