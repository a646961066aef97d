/*
 * Holds the two views of the fragment_myorderlist layout, a RecyclerView and a SmartRefreshLayout,
 * and provides the static inflate and bind entry points. Overloads without a component forward
 * with DataBindingUtil.getDefaultComponent(). The overloads that take a component pass the layout
 * id to ViewDataBinding, which builds the matching subclass and calls the protected constructor
 * that stores both views in final fields.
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

public abstract class FragmentMyorderlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentMyorderlistRv;

  /**
   * The concrete subclass fills this from slot 0, the root of the layout, so this field is the
   * top-level view itself.
   */
  @NonNull
  public final SmartRefreshLayout fragmentSrl;

  /**
   * Positional like the other bindings: the list view comes first and the refresh layout second,
   * matching the subclass's arguments.
   */
  protected FragmentMyorderlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentMyorderlistRv, SmartRefreshLayout fragmentSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMyorderlistRv = fragmentMyorderlistRv;
    this.fragmentSrl = fragmentSrl;
  }

  /**
   * Inflates fragment_myorderlist with the default component; attachToRoot decides whether the new
   * view is added to root.
   */
  @NonNull
  public static FragmentMyorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_myorderlist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes fragment_myorderlist maps to a subclass of this class.
    return ViewDataBinding.<FragmentMyorderlistBinding>inflateInternal(inflater, R.layout.fragment_myorderlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_myorderlist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentMyorderlistBinding>inflateInternal(inflater, R.layout.fragment_myorderlist, null, false, component);
  }

  @NonNull
  public static FragmentMyorderlistBinding bind(@NonNull View view) {
    // Wraps an existing view from fragment_myorderlist using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyorderlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_myorderlist.
    return (FragmentMyorderlistBinding)bind(component, view, R.layout.fragment_myorderlist);
  }
}
