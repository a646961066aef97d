/*
 * Abstract binding for the activity_my_order layout that exposes its title view, a MagicIndicator
 * tab strip and a ViewPager as final fields. A concrete subclass supplies the three views through
 * the protected constructor. The static inflate and bind factories all pass the same layout id
 * through ViewDataBinding, so each returns a binding for that layout only.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.renvolia.shareguide.widget.titleview.CommonTitleView actMyorderCvtitle;

  @NonNull
  public final MagicIndicator actMyorderTab;

  @NonNull
  public final ViewPager actMyorderVp;

  /**
   * Passes _localFieldCount straight to ViewDataBinding and stores the three views unchanged, in
   * parameter order.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvolia.shareguide.widget.titleview.CommonTitleView actMyorderCvtitle,
      MagicIndicator actMyorderTab, ViewPager actMyorderVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMyorderCvtitle = actMyorderCvtitle;
    this.actMyorderTab = actMyorderTab;
    this.actMyorderVp = actMyorderVp;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToParent is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the other inflate overloads funnel into this one or
   * into the four-argument form below.
   */
  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  /**
   * Binds an already inflated activity_my_order view using the default component.
   */
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to this type.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
