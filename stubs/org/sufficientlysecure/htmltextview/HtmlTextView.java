// Replacement for the html-textview library (not served by the registry): a TextView that shows
// HTML, with only the members the app calls.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView showing an HTML text, its links tappable and the text scrollable by touch. */
public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows html; imageGetter supplies the drawables of its <img> tags. */
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // No tag handler, so lists and code lose the real view's formatting.
        setText(Html.fromHtml(html, imageGetter, null));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
