/*
 * Declares the binding for the activity_commissionbill_detail layout: two MagicIndicator fields, a
 * ViewPager and a CommonTitleView, all non-null and final, plus static factories for inflating the
 * layout or binding an inflated view. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind with the layout id, which yields the concrete subclass. Each factory returns a binding
 * whose four fields are already set. Callers use those fields instead of searching the hierarchy.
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

/**
 * Abstract, so instances come only from the factories. ActivityCommissionbillDetailBindingImpl
 * supplies the four views.
 */
public abstract class ActivityCommissionbillDetailBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator actCommissionbilldetailMagic;

  @NonNull
  public final MagicIndicator actCommissionbilldetailTabs;

  @NonNull
  public final ViewPager actCommissionbilldetailViewpager;

  @NonNull
  public final CommonTitleView actCommissiondetailCvtitle;

  /**
   * The parameter order here differs from the slot order in the subclass. The subclass passes slot
   * 3, then 2, 4 and 1, so that the two MagicIndicator arguments are not swapped.
   */
  protected ActivityCommissionbillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator actCommissionbilldetailMagic,
      MagicIndicator actCommissionbilldetailTabs, ViewPager actCommissionbilldetailViewpager,
      CommonTitleView actCommissiondetailCvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCommissionbilldetailMagic = actCommissionbilldetailMagic;
    this.actCommissionbilldetailTabs = actCommissionbilldetailTabs;
    this.actCommissionbilldetailViewpager = actCommissionbilldetailViewpager;
    this.actCommissiondetailCvtitle = actCommissiondetailCvtitle;
  }

  @NonNull
  public static ActivityCommissionbillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot only adds the inflated tree to root when there is a root to
    // add it to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommissionbillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which hierarchy is inflated. A layout without the expected ids would
    // fail when the subclass casts its slots.
    return ViewDataBinding.<ActivityCommissionbillDetailBinding>inflateInternal(inflater, R.layout.activity_commissionbill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommissionbillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommissionbillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityCommissionbillDetailBinding>inflateInternal(inflater, R.layout.activity_commissionbill_detail, null, false, component);
  }

  public static ActivityCommissionbillDetailBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with the default component, so both bind paths end at
    // the same call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommissionbillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated activity_commissionbill_detail
    // layout.
    return (ActivityCommissionbillDetailBinding)bind(component, view, R.layout.activity_commissionbill_detail);
  }
}
