// Replacement for the Android-PickerView library (not served by the registry): lets the app wire
// its own picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the root of the picker's custom layout once inflated, to hook up its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
