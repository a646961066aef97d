/*
 * Declares the binding for the activity_drawmoney_detail layout: a CommonTitleView and a
 * RecyclerView, both non-null and final, plus static factories that inflate the layout or bind an
 * already inflated view. The overloads without a component hand DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding with this layout's id to get
 * the concrete subclass. Callers then use the two fields directly.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

/**
 * Abstract, so instances come only through inflate or bind. ActivityDrawmoneyDetailBindingImpl
 * provides the two views.
 */
public abstract class ActivityDrawmoneyDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView actDrawmoneyCvtitle;

  @NonNull
  public final RecyclerView actDrawmoneyRv;

  /**
   * _localFieldCount counts observable fields; the subclass passes 0 since none are bound.
   */
  protected ActivityDrawmoneyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView actDrawmoneyCvtitle, RecyclerView actDrawmoneyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actDrawmoneyCvtitle = actDrawmoneyCvtitle;
    this.actDrawmoneyRv = actDrawmoneyRv;
  }

  @NonNull
  public static ActivityDrawmoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated tree to root only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDrawmoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the hierarchy. The subclass's casts assume it contains the title view
    // and the recycler view ids.
    return ViewDataBinding.<ActivityDrawmoneyDetailBinding>inflateInternal(inflater, R.layout.activity_drawmoney_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawmoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDrawmoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityDrawmoneyDetailBinding>inflateInternal(inflater, R.layout.activity_drawmoney_detail, null, false, component);
  }

  public static ActivityDrawmoneyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDrawmoneyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated activity_drawmoney_detail
    // layout.
    return (ActivityDrawmoneyDetailBinding)bind(component, view, R.layout.activity_drawmoney_detail);
  }
}
