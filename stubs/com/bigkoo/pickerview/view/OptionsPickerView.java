// Replacement for the Android-PickerView library (not served by the registry): a one-level
// options picker shown in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of one item out of a list, shown in a dialog as wide as the screen. The dialog holds
 * a container (a FrameLayout inside the dialog's FrameLayout content) with the custom layout;
 * the first WheelView of that layout lists the items and any further WheelViews are hidden.
 */
public class OptionsPickerView<T> {
    private final OnOptionsSelectListener listener;
    private final FrameLayout dialogContainerLayout;
    private final Dialog dialog;
    private final WheelView options1;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, boolean outSideCancelable) {
        this.listener = listener;
        dialogContainerLayout = new FrameLayout(context);
        View root = LayoutInflater.from(context).inflate(layoutRes, dialogContainerLayout, false);
        dialogContainerLayout.addView(root);
        List<WheelView> wheels = new ArrayList<>();
        findWheels(root, wheels);
        // Only one level here: further wheels are hidden, while the library links up to three
        // wheels.
        options1 = wheels.get(0);
        for (int i = 1; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(View.GONE);
        }
        customListener.customLayout(root);

        // Always a Dialog here, while the library by default shows the picker over the activity's
        // decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogContainerLayout);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Collects the WheelViews under view in layout order. */
    private static void findWheels(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i), wheels);
            }
        }
    }

    /** Replaces the items (the first one becomes the current one). */
    public void setPicker(List<T> optionsItems) {
        options1.setItems(optionsItems);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the current item to the OnOptionsSelectListener; nothing when there are no items. */
    public void returnData() {
        int index = options1.getCurrentItem();
        if (index >= 0) {
            listener.onOptionsSelect(index, 0, 0, null);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The FrameLayout holding the custom layout (its layout params are FrameLayout ones). */
    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }
}
