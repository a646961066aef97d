// Replacement for the Android-PickerView library (not served by the registry): the scrollable
// column of a picker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * One scrollable column of items to choose from, built on the platform NumberPicker. An item is
 * shown by its getPickerViewText() when it is an IPickerViewData, else by toString().
 */
public class WheelView extends NumberPicker {
    private int itemCount;

    /**
     * This WheelView extends NumberPicker, while the library's WheelView is a View that draws its
     * own wheel.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Choosing is by scrolling only, not by typing into the picker's text field.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setItems(Collections.emptyList());
    }

    /** Shows items, with the first one current. */
    public void setItems(List<?> items) {
        itemCount = items.size();
        String[] texts = new String[Math.max(itemCount, 1)];
        texts[0] = ""; // an empty list shows one blank row
        for (int i = 0; i < itemCount; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // The displayed values must be cleared before the range changes, and set after it.
        setDisplayedValues(null);
        setMinValue(0);
        setValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
    }

    /** Index of the current item, or -1 when there are no items. */
    public int getCurrentItem() {
        return itemCount == 0 ? -1 : getValue();
    }
}
