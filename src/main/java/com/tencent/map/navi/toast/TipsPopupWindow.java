/*
 * Bottom-anchored popup that shows one styled tip and closes itself after three seconds or when
 * tapped. The constructor inflates the layout, gets a style for the type and day/night mode from
 * TipsStyleFactory, and passes it to the IconWithTextView. show() then places the window and
 * starts the timer. The showing flag is shared by show(), the tap handler and the timer, so a
 * second show is ignored and the dismiss paths act only while the flag is set. TipsStyle holds the
 * resource ids, sizes and text used for drawing, set through chained setters.
 */
package com.tencent.map.navi.toast;

import android.app.ActionBar;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navisdk.R;

public class TipsPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private View contentView;
    /**
     * Set by show() and cleared by the tap handler and the timer, so whichever of the two runs
     * first is the only one that dismisses.
     */
    private boolean showing;
    private Context context;
    private String message;

    private boolean animated;
    //弹窗样式，根据type对应不同的icon文字颜色，背景等
    private int type;

    public TipsPopupWindow(Context context, String tipsMessage, int type, boolean animated, DayNightMode mode) {
        this.context = context;
        this.message = tipsMessage;
        this.animated = animated;
        //根据type设置样式
        this.type = type;
        setupView(mode);
    }

    @Override
    public void onDismiss() {
        showing = false;
    }

    private void setupView(DayNightMode mode) {
        // Inflated with a null parent, so the XML root's layout params are not applied; the window
        // width and height set below decide the size.
        contentView = LayoutInflater.from(context).inflate(R.layout.result_window_layout, null);
        // The message is copied into the style, and IconWithTextView reads it from there.
        TipsStyle style = TipsStyleFactory.createStyle(context, type, mode).setText(message);
        //设置弹窗样式
        View rootView = contentView.findViewById(R.id.request_view_layout);
        rootView.setBackgroundResource(style.getBackgroundRes());
        IconWithTextView iconWithTextView = contentView.findViewById(R.id.tips_view);
        iconWithTextView.setUiStyle(style);
        // Tapping the back layout dismisses the tip early; the flag check stops it from acting
        // after the timer has already closed the window.
        contentView.findViewById(R.id.result_window_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showing) {
                    showing = false;
                    dismiss();
                }
            }
        });

        setContentView(contentView);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        // Neither focusable nor outside-touchable, so the tip never takes focus and touches
        // outside it reach the screen underneath.
        setOutsideTouchable(false);
        setFocusable(false);

        // The animation style is set only for animated windows, and TencentToastTipsManager always
        // passes false.
        if (animated)
            setAnimationStyle(R.style.navi_report_popup_window_anim);
    }

    public void show() {
        if (showing)
            return;
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        showing = true;
        // Auto-dismiss delay, in milliseconds.
        int dismissTime = 3000;
        // The no-argument Handler binds to the calling thread's Looper, so show() must run on a
        // thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (showing) {
                    showing = false;
                    dismiss();
                }
            }
        }, dismissTime);
    }


    /**
     * Each setter returns this for chaining. Ints left unset stay 0 and the text stays null;
     * IconWithTextView falls back to its own defaults for a zero icon id or text size.
     */
    public static class TipsStyle {
        int backgroundRes;
        /**
         * Only a positive value counts as an icon in IconWithTextView.
         */
        int iconRes;
        int iconWidth;
        int iconHeight;
        int textColor;
        int minHeight;
        int textSize;
        int horizontalMargin;
        String text;

        public int getIconHeight() {
            return iconHeight;
        }

        public TipsStyle setIconHeight(int iconHeight) {
            this.iconHeight = iconHeight;
            return this;
        }

        public int getIconWidth() {
            return iconWidth;
        }

        public TipsStyle setIconWidth(int iconWidth) {
            this.iconWidth = iconWidth;
            return this;
        }

        public TipsStyle setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public TipsStyle setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public TipsStyle setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TipsStyle setMinHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public TipsStyle setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public TipsStyle setHorizontalMargin(int horizontalMargin) {
            this.horizontalMargin = horizontalMargin;
            return this;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getBackgroundRes() {
            return backgroundRes;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getMinHeight() {
            return minHeight;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getHorizontalMargin() {
            return horizontalMargin;
        }

        public String getText() {
            return text;
        }

        public TipsStyle setText(String text) {
            this.text = text;
            return this;
        }
    }

}
