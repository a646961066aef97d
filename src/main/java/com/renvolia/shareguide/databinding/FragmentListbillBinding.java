/*
 * Gives typed access to the fragment_listbill layout, which holds one RecyclerView. A caller gets
 * an instance in one of two ways: inflate a new view tree with an inflate overload, or wrap a tree
 * that is already inflated with bind. Both routes end in ViewDataBinding, which builds the
 * concrete subclass and hands the view to the protected constructor.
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

public abstract class FragmentListbillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentBillRv;

  protected FragmentListbillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentBillRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBillRv = fragmentBillRv;
  }

  @NonNull
  public static FragmentListbillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListbillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root. When it is
    // false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentListbillBinding>inflateInternal(inflater, R.layout.fragment_listbill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListbillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListbillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // params.
    return ViewDataBinding.<FragmentListbillBinding>inflateInternal(inflater, R.layout.fragment_listbill, null, false, component);
  }

  @NonNull
  public static FragmentListbillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListbillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for R.layout.fragment_listbill is of this type.
    return (FragmentListbillBinding)bind(component, view, R.layout.fragment_listbill);
  }
}
