package com.renvolia.shareguide.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.bubble.BubbleStyle;

/**
 * The name label shown over a member's marker on the group map: a theme-blue bubble whose arrow
 * points down at the marker.
 */
public class BubbleTextView extends com.renvolia.shareguide.widget.bubble.BubbleTextView {

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int blue = ContextCompat.getColor(context, R.color.colorthemeblue);
        // Fill and border share one colour, so the border does not show as a separate outline.
        setFillColor(blue);
        setBorderColor(blue);
        // This also adds the arrow's height to the bottom padding.
        setArrowDirection(BubbleStyle.ArrowDirection.Down);
    }
}
