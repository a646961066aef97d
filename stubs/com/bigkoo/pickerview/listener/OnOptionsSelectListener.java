// Replacement for the Android-PickerView library (not served by the registry): receives the
// options chosen in an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called by OptionsPickerView.returnData() with the chosen option. */
public interface OnOptionsSelectListener {
    /**
     * options1 is the index chosen in the first wheel; a one-level picker passes 0 for options2
     * and options3, and v is null (the choice is confirmed by the app's own button).
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
