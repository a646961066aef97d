/*
 * Exposes the DecoratedBarcodeView of the activity_sacnner layout as a final field and supplies
 * static factories that inflate that layout or bind to an existing root view. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_sacnner, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.renvolia.shareguide.R;

public abstract class ActivitySacnnerBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView actScannerBarcode;

  /**
   * Receives the scanner view found by a subclass. The parent constructor records the component,
   * the root view and the count of observed fields.
   */
  protected ActivitySacnnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView actScannerBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actScannerBarcode = actScannerBarcode;
  }

  @NonNull
  public static ActivitySacnnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySacnnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload in which the caller picks the DataBindingComponent. root gives layout
    // parameters and, with attachToRoot true, becomes the parent.
    return ViewDataBinding.<ActivitySacnnerBinding>inflateInternal(inflater, R.layout.activity_sacnner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySacnnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySacnnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and no
    // layout parameters from one.
    return ViewDataBinding.<ActivitySacnnerBinding>inflateInternal(inflater, R.layout.activity_sacnner, null, false, component);
  }

  @NonNull
  public static ActivitySacnnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySacnnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being an ActivitySacnnerBinding.
    return (ActivitySacnnerBinding)bind(component, view, R.layout.activity_sacnner);
  }
}
