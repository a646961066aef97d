/*
 * Gives typed access to the fragment_listtask layout: a SmartRefreshLayout and a RecyclerView. An
 * instance comes from inflate, which builds a new tree from R.layout.fragment_listtask, or from
 * bind, which wraps a tree that already exists. Either way ViewDataBinding creates the concrete
 * subclass, and that subclass passes the two views to the protected constructor in parameter
 * order.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentListtaskBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout fragmentSrl;

  @NonNull
  public final RecyclerView fragmentTaskRv;

  /**
   * Arguments must come in this order, because the subclass casts slot 0 to the refresh layout and
   * slot 1 to the list, and passes them positionally.
   */
  protected FragmentListtaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout fragmentSrl,
      RecyclerView fragmentTaskRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSrl = fragmentSrl;
    this.fragmentTaskRv = fragmentTaskRv;
  }

  @NonNull
  public static FragmentListtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root. Otherwise root,
    // if given, only supplies layout params.
    return ViewDataBinding.<FragmentListtaskBinding>inflateInternal(inflater, R.layout.fragment_listtask, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent.
    return ViewDataBinding.<FragmentListtaskBinding>inflateInternal(inflater, R.layout.fragment_listtask, null, false, component);
  }

  @NonNull
  public static FragmentListtaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListtaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id yields a binding of this type.
    return (FragmentListtaskBinding)bind(component, view, R.layout.fragment_listtask);
  }
}
