/*
 * Holds typed references to the four views of the activity_invite_code layout: a CommonTitleView,
 * two MagicIndicator views and a ViewPager. Its static factories either inflate that layout or
 * wrap a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_invite_code. Overloads that take no component
 * argument fill in DataBindingUtil.getDefaultComponent(). The fields are final and set once by the
 * constructor, so callers read them directly instead of searching the tree by id.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView actInvitecodeCvtitle;

  @NonNull
  public final MagicIndicator actInvitecodeMagic;

  @NonNull
  public final MagicIndicator actInvitecodeTabs;

  @NonNull
  public final ViewPager actInvitecodeViewpager;

  /**
   * Subclasses pass in views they have already located in the inflated tree. The superclass
   * constructor runs first, so the fields are only set once it returns.
   */
  protected ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView actInvitecodeCvtitle,
      MagicIndicator actInvitecodeMagic,
      MagicIndicator actInvitecodeTabs,
      ViewPager actInvitecodeViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actInvitecodeCvtitle = actInvitecodeCvtitle;
    this.actInvitecodeMagic = actInvitecodeMagic;
    this.actInvitecodeTabs = actInvitecodeTabs;
    this.actInvitecodeViewpager = actInvitecodeViewpager;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot true,
    // the new tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation for the parent-aware overloads ends here. root supplies layout parameters and,
    // when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, null, false, component);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_invite_code, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind produces for this view and layout is
    // an ActivityInviteCodeBinding.
    return (ActivityInviteCodeBinding)bind(component, view, R.layout.activity_invite_code);
  }
}
