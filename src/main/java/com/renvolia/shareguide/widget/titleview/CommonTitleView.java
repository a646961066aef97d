/*
 * Inflates the title layout into this FrameLayout and looks up the back button, the title text and
 * the right icon once. The setters then forward to those views. The bar's background starts as the
 * theme blue.
 */
package com.renvolia.shareguide.widget.titleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.renvolia.shareguide.R;

/**
 * Title bar with a back button on the left, a centred title and an optional icon on the right.
 */
public class CommonTitleView extends FrameLayout {
    private final ImageView back;
    private final TextView center;
    private final ImageView right;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this FrameLayout the parent of the inflated views, so
        // findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_common_title, this, true);
        back = findViewById(R.id.common_title_back);
        center = findViewById(R.id.common_title_center);
        right = findViewById(R.id.common_title_right);
        // Default background; callers can change it later with setCenterColor.
        setCenterColor(R.color.colorthemeblue);
    }

    /**
     * Colours the bar behind the title.
     */
    public void setCenterColor(@ColorRes int color) {
        // Takes a colour resource id, not a colour value, and resolves it against this view's
        // context.
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    public void setTitleCenterText(String text) {
        center.setText(text);
    }

    public void setBackListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public void setLeftClickShow(boolean show) {
        // GONE removes the button from the layout rather than only hiding it.
        back.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRightIvClickShow(boolean show) {
        right.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRightIvListener(OnClickListener listener) {
        // Only sets the click listener; the icon stays hidden until setRightIvClickShow(true)
        // makes it visible, if the layout starts it hidden.
        right.setOnClickListener(listener);
    }
}
