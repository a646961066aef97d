/*
 * Typed access to the views of the activity_get_order_list layout: a title view, a refresh layout
 * and a RecyclerView. Every inflate and bind overload ends in ViewDataBinding with this layout id,
 * and the overloads without a component fill in DataBindingUtil's default one. The three view
 * fields are set once in the constructor and cannot change after it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGetOrderListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView getorderlistCvtitle;

  @NonNull
  public final RecyclerView getorderlistRv;

  @NonNull
  public final SmartRefreshLayout getorderlistSrl;

  /**
   * Only the subclass calls this, once per inflated layout, with views it has already found; the
   * parameters run title, list, refresh layout, which is not the order the subclass stores them in
   * its slot array.
   */
  protected ActivityGetOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView getorderlistCvtitle,
      RecyclerView getorderlistRv,
      SmartRefreshLayout getorderlistSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getorderlistCvtitle = getorderlistCvtitle;
    this.getorderlistRv = getorderlistRv;
    this.getorderlistSrl = getorderlistSrl;
  }

  @NonNull
  public static ActivityGetOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this gives the same result as calling the four-argument
    // form with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetOrderListBinding>inflateInternal(inflater, R.layout.activity_get_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityGetOrderListBinding>inflateInternal(inflater, R.layout.activity_get_order_list, null, false, component);
  }

  @NonNull
  public static ActivityGetOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_get_order_list.
    return (ActivityGetOrderListBinding)bind(component, view, R.layout.activity_get_order_list);
  }
}
