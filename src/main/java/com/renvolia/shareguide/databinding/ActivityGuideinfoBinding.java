/*
 * Binding for the activity_guideinfo layout that exposes no view fields, only what ViewDataBinding
 * itself holds, such as the root. Each inflate and bind overload resolves this layout id and
 * passes it to ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public abstract class ActivityGuideinfoBinding extends ViewDataBinding {
  protected ActivityGuideinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count goes straight through; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGuideinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideinfoBinding>inflateInternal(inflater, R.layout.activity_guideinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the root in a container.
    return ViewDataBinding.<ActivityGuideinfoBinding>inflateInternal(inflater, R.layout.activity_guideinfo, null, false, component);
  }

  @NonNull
  public static ActivityGuideinfoBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_guideinfo.
    return (ActivityGuideinfoBinding)bind(component, view, R.layout.activity_guideinfo);
  }
}
