// Replacement for the picker-view library (not served by the registry): the interface of picker
// items that supply their own label.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
