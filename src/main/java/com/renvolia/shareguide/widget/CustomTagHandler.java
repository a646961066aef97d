package com.renvolia.shareguide.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders the "myspan" tags of the policy HTML (PolicyActivity renames every span to myspan so
 * that Html hands them here). The colour and font-size of the tag's inline style are applied to its
 * text; a span without a colour keeps the colour around it, in the end the given default colours
 * of the TextView.
 */
public class CustomTagHandler implements Html.TagHandler {
    private static final String TAG_SPAN = "myspan";
    private static final Pattern RGB = Pattern.compile("rgba?\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)");
    private static final Pattern SIZE = Pattern.compile("([0-9.]+)\\s*(px|pt)?");

    private final Context context;
    private final ColorStateList defaultColors;
    /**
     * Open myspan tags, innermost last; spans can nest.
     */
    private final Deque<OpenSpan> openSpans = new ArrayDeque<>();

    public CustomTagHandler(Context context, ColorStateList defaultColors) {
        this.context = context;
        this.defaultColors = defaultColors;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!TAG_SPAN.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            // Pushed for every myspan, even without a style, so every end tag pops its own start
            // tag.
            openSpans.push(open(output, getAttribute(xmlReader, "style")));
            return;
        }
        OpenSpan open = openSpans.pop();
        if (open.span == null) {
            return;
        }
        // A span around no text is removed instead of being left as a zero-length span.
        if (open.start == output.length()) {
            output.removeSpan(open.span);
        } else {
            // Setting the span again moves it from its mark to cover the tag's text;
            // EXCLUSIVE_EXCLUSIVE keeps text appended after the end tag out of it.
            output.setSpan(open.span, open.start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Reads the style of a start tag. The span is attached at once as a mark and only stretched
     * over the text at the end tag, so an outer span comes before the spans inside it and the
     * inner ones are drawn last, over it.
     */
    private OpenSpan open(Editable output, String style) {
        Integer color = null;
        int size = 0;
        if (style != null) {
            for (String declaration : style.split(";")) {
                int colon = declaration.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                // Property names are matched case-insensitively; any other property is ignored.
                String name = declaration.substring(0, colon).trim().toLowerCase();
                String value = declaration.substring(colon + 1).trim();
                if (name.equals("color")) {
                    color = parseColor(value);
                } else if (name.equals("font-size")) {
                    size = parseSize(value);
                }
            }
        }
        // Without its own colour a span keeps the colour around it: the enclosing span's, or the
        // TextView's default colours.
        OpenSpan outer = openSpans.peek();
        // The inherited colours are stored in OpenSpan even when this span sets none, so nested
        // spans further in inherit them too.
        ColorStateList colors = color != null ? ColorStateList.valueOf(color)
                : outer != null ? outer.colors : defaultColors;
        TextAppearanceSpan span = null;
        // A span with no colour and no usable size attaches nothing; a size of 0 would leave the
        // text size unchanged anyway.
        if (color != null || size > 0) {
            span = new TextAppearanceSpan(null, Typeface.NORMAL, size, colors, null);
            // SPAN_MARK_MARK keeps the zero-length span at this offset while the tag's text is
            // appended after it.
            output.setSpan(span, output.length(), output.length(), Spanned.SPAN_MARK_MARK);
        }
        return new OpenSpan(output.length(), colors, span);
    }

    /**
     * A CSS colour: "#rgb", "#rrggbb", a colour name, or "rgb(r, g, b)"; null if not understood.
     */
    private static Integer parseColor(String value) {
        Matcher rgb = RGB.matcher(value);
        // Any alpha of rgba() is dropped, e.g. "rgba(10, 20, 30, 0.5)" gives the opaque rgb(10,
        // 20, 30).
        if (rgb.find()) {
            return Color.rgb(Integer.parseInt(rgb.group(1)), Integer.parseInt(rgb.group(2)), Integer.parseInt(rgb.group(3)));
        }
        if (value.length() == 4 && value.charAt(0) == '#') {
            // Short form #rgb stands for #rrggbb.
            value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2) + value.charAt(3) + value.charAt(3);
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A CSS size in px (the default) or pt, as device pixels; CSS pixels are taken as sp so the
     * text follows the user's font scale. 0 if not understood.
     */
    private int parseSize(String value) {
        Matcher matcher = SIZE.matcher(value);
        // lookingAt matches only at the start, so a value such as "1.5em" gives 1.5 and any unit
        // other than pt is read as px.
        if (!matcher.lookingAt()) {
            return 0;
        }
        float px;
        try {
            px = Float.parseFloat(matcher.group(1));
        } catch (NumberFormatException e) {
            // A number such as "1.2.3" passes the pattern but fails to parse.
            return 0;
        }
        if ("pt".equals(matcher.group(2))) {
            // 1 pt is 4/3 px, e.g. 12pt gives 16, which at a scaled density of 3 is 48 device
            // pixels.
            px = px * 4 / 3;
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, px, context.getResources().getDisplayMetrics()));
    }

    /**
     * Html does not pass a tag's attributes to a TagHandler. While Html handles a start tag, the
     * TagSoup parser behind xmlReader still holds that element in its "theNewElement" field, whose
     * atts() are the tag's attributes.
     */
    private static String getAttribute(XMLReader xmlReader, String name) {
        try {
            // Any failure of this lookup returns null, and the tag then has no effect on its text.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            if (element == null) {
                return null;
            }
            Object atts = element.getClass().getMethod("atts").invoke(element);
            return atts instanceof Attributes ? ((Attributes) atts).getValue(name) : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static final class OpenSpan {
        final int start;
        final ColorStateList colors;
        final TextAppearanceSpan span;

        OpenSpan(int start, ColorStateList colors, TextAppearanceSpan span) {
            this.start = start;
            this.colors = colors;
            this.span = span;
        }
    }
}
