package com.renvolia.shareguide.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A clickable span drawn in the link colour without the underline.
 */
public abstract class NoLineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Replaces ClickableSpan's drawing entirely: same link colour, but the underline it would
        // set is turned off.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
