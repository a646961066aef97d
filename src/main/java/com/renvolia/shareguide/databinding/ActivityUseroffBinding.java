/*
 * Exposes the CommonTitleView and ConstraintLayout of activity_useroff and provides static
 * factories that inflate the layout or bind to an existing root. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_useroff. A subclass supplies both
 * views through the protected constructor.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

public abstract class ActivityUseroffBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView actUsersafeCvtitle;

  @NonNull
  public final ConstraintLayout fragmentMineCluseroff;

  /**
   * Receives the two views located by a subclass, with the title first and the ConstraintLayout
   * second.
   */
  protected ActivityUseroffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView actUsersafeCvtitle,
      ConstraintLayout fragmentMineCluseroff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actUsersafeCvtitle = actUsersafeCvtitle;
    this.fragmentMineCluseroff = fragmentMineCluseroff;
  }

  @NonNull
  public static ActivityUseroffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters, and with attachToRoot true the inflated view is added under
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseroffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant in which the caller picks the DataBindingComponent.
    return ViewDataBinding.<ActivityUseroffBinding>inflateInternal(inflater, R.layout.activity_useroff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseroffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseroffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<ActivityUseroffBinding>inflateInternal(inflater, R.layout.activity_useroff, null, false, component);
  }

  @NonNull
  public static ActivityUseroffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseroffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an ActivityUseroffBinding.
    return (ActivityUseroffBinding)bind(component, view, R.layout.activity_useroff);
  }
}
