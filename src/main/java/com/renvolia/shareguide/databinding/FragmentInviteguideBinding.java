/*
 * Exposes the RecyclerView of fragment_inviteguide and offers static factories that either inflate
 * that layout or bind to an already inflated root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_inviteguide.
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

public abstract class FragmentInviteguideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentInviteguideRv;

  /**
   * Takes the RecyclerView located by a subclass. The parent keeps the component, the root and the
   * observed-field count.
   */
  protected FragmentInviteguideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentInviteguideRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentInviteguideRv = fragmentInviteguideRv;
  }

  @NonNull
  public static FragmentInviteguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload in which the caller chooses the DataBindingComponent.
    return ViewDataBinding.<FragmentInviteguideBinding>inflateInternal(inflater, R.layout.fragment_inviteguide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no container layout parameters.
    return ViewDataBinding.<FragmentInviteguideBinding>inflateInternal(inflater, R.layout.fragment_inviteguide, null, false, component);
  }

  @NonNull
  public static FragmentInviteguideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteguideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being a FragmentInviteguideBinding.
    return (FragmentInviteguideBinding)bind(component, view, R.layout.fragment_inviteguide);
  }
}
