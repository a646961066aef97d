/*
 * Typed view access for the activity_policy layout. A button, a CommonTitleView and two TextViews
 * are held in public final fields, set once by the protected constructor. inflate builds the tree
 * from R.layout.activity_policy, and bind wraps a tree that already exists. The component-free
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that call ViewDataBinding.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

public abstract class ActivityPolicyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actPolicyBtnnext;

  @NonNull
  public final CommonTitleView actPolicyCvtitle;

  @NonNull
  public final TextView actPolicyTvcontent;

  @NonNull
  public final TextView actPolicyTvtitle;

  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton actPolicyBtnnext, CommonTitleView actPolicyCvtitle,
                                  TextView actPolicyTvcontent, TextView actPolicyTvtitle) {
    // Parameter order must match the generated subclass's call, since the two TextViews share a
    // type and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.actPolicyBtnnext = actPolicyBtnnext;
    this.actPolicyCvtitle = actPolicyCvtitle;
    this.actPolicyTvcontent = actPolicyTvcontent;
    this.actPolicyTvtitle = actPolicyTvtitle;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot controls whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and creates the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created unattached and gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_policy.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
