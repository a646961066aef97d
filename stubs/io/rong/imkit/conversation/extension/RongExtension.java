// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the conversation input bar, here a plain text field (nothing is sent).
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input bar at the bottom of a conversation: one text field to type in.
 */
public class RongExtension extends LinearLayout {
    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RongExtension(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        EditText input = new EditText(context);
        addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
}
