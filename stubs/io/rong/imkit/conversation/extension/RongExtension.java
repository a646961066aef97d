// Stand-in for the io.rong IM kit (an instant-messaging service with its UI kit; not rebuilt
// here): the conversation input bar, a row holding the text field and send button that the
// conversation layout puts in it.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Input bar at the bottom of a conversation.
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
    }
}
