/*
 * Holds references to four views of activity_user_logout: a TextView, a Button, a CheckBox and a
 * CommonTitleView. It supplies static inflate and bind factories for that layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and defer to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.activity_user_logout. A
 * subclass locates the views and hands them to the protected constructor.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

public abstract class ActivityUserLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView actLogoutOffknow;

  @NonNull
  public final Button actUserlogoutBtn;

  @NonNull
  public final CheckBox actUserlogoutCb;

  @NonNull
  public final CommonTitleView actUserlogoutCvtitle;

  /**
   * Parameters follow field-name order, not layout order, so callers must match each view to its
   * position exactly.
   */
  protected ActivityUserLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actLogoutOffknow,
      Button actUserlogoutBtn,
      CheckBox actUserlogoutCb,
      CommonTitleView actUserlogoutCvtitle) {
    // The parent records the component, the root view and the observed-field count before the four
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actLogoutOffknow = actLogoutOffknow;
    this.actUserlogoutBtn = actUserlogoutBtn;
    this.actUserlogoutCb = actUserlogoutCb;
    this.actUserlogoutCvtitle = actUserlogoutCvtitle;
  }

  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root provides layout parameters, and with attachToRoot true it
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLogoutBinding>inflateInternal(inflater, R.layout.activity_user_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that passes a null parent and false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLogoutBinding>inflateInternal(inflater, R.layout.activity_user_logout, null, false, component);
  }

  @NonNull
  public static ActivityUserLogoutBinding bind(@NonNull View view) {
    // Wraps a root view of activity_user_logout that was inflated elsewhere, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being an ActivityUserLogoutBinding.
    return (ActivityUserLogoutBinding)bind(component, view, R.layout.activity_user_logout);
  }
}
