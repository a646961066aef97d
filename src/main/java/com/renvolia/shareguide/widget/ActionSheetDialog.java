/*
 * Builds a dialog anchored to the bottom of the screen from an inflated layout, keeps the choices
 * in a list, and only turns them into views when show() runs. builder() sets the dialog and
 * content fields that every other method uses, and addSheetItem only appends to the list. Each
 * choice becomes a centred text row, 48dp high, with a one-pixel separator between rows.
 */
package com.renvolia.shareguide.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.renvolia.shareguide.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices that rises from the bottom of the screen, with a cancel button under them.
 * Call builder() first, then add the items and show(); tapping an item closes the sheet and runs
 * its listener.
 */
public class ActionSheetDialog {
    private final Context context;
    /**
     * Order of addition is both the order on screen and the index passed to
     * OnSheetItemClickListener.onClick.
     */
    private final List<SheetItem> sheetItems = new ArrayList<>();
    private Dialog dialog;
    private LinearLayout content;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the dialog window; the other methods need it.
     */
    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        content = view.findViewById(R.id.actionsheet_llcontent);
        // The lambda reads the dialog field only when tapped, so it can be set up before the
        // dialog is created a few lines below.
        view.findViewById(R.id.actionsheet_tvcancel).setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Bottom gravity together with a full-width, wrap-content window makes the sheet span the
        // screen width and be only as tall as its rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Adds a choice below the ones added before.
     */
    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(name, color, listener));
        return this;
    }

    public void show() {
        // Converts the 48dp row height to pixels; at density 3 a row is Math.round(48 * 3) = 144
        // px.
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < sheetItems.size(); i++) {
            SheetItem item = sheetItems.get(i);
            // Separators go only between rows, so three items get two lines; their height of 1 is
            // in raw pixels, not dp.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.color_e2));
                content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            textView.setTextColor(ContextCompat.getColor(context, item.color.colorRes));
            textView.setGravity(Gravity.CENTER);
            // Copies the loop counter into a final local so the click lambda can capture it.
            final int which = i;
            textView.setOnClickListener(v -> {
                // The sheet is dismissed before the listener runs, so the listener runs with the
                // sheet already closed.
                dialog.dismiss();
                item.listener.onClick(which);
            });
            content.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(48 * density)));
        }
        dialog.show();
    }

    /**
     * Text colour of an item.
     */
    public enum SheetItemColor {
        Blue(R.color.colorthemeblue);

        /**
         * Resource id that show() resolves to an actual colour with ContextCompat.getColor.
         */
        @ColorRes
        private final int colorRes;

        SheetItemColor(@ColorRes int colorRes) {
            this.colorRes = colorRes;
        }
    }

    public interface OnSheetItemClickListener {
        /**
         * @param which position of the tapped item, 0 for the first one added
         */
        void onClick(int which);
    }

    /**
     * Holds the arguments of one addSheetItem call until show() builds its row.
     */
    private static final class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }
}
