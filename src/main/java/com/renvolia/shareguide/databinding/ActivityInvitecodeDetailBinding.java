/*
 * Gives typed access to four views of the activity_invitecode_detail layout: two TextViews and two
 * ImageViews. It also provides static factories that inflate that layout or bind to a view already
 * inflated from it. The factories come in pairs: each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes one. Those
 * deprecated overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_invitecode_detail.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public abstract class ActivityInvitecodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actMycodeBtn;

  @NonNull
  public final ImageView actMycodeIvcode;

  @NonNull
  public final ImageView actMycodeIvusertx;

  @NonNull
  public final TextView actMycodeTvusernickname;

  /**
   * Takes views that are already located. The superclass constructor receives the component, root
   * and local field count before any field here is set.
   */
  protected ActivityInvitecodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actMycodeBtn,
      ImageView actMycodeIvcode,
      ImageView actMycodeIvusertx,
      TextView actMycodeTvusernickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMycodeBtn = actMycodeBtn;
    this.actMycodeIvcode = actMycodeIvcode;
    this.actMycodeIvusertx = actMycodeIvusertx;
    this.actMycodeTvusernickname = actMycodeTvusernickname;
  }

  @NonNull
  public static ActivityInvitecodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitecodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate calls converge here with the layout id for this screen.
    return ViewDataBinding.<ActivityInvitecodeDetailBinding>inflateInternal(inflater, R.layout.activity_invitecode_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitecodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, attachToRoot false: the returned root is not added anywhere and the caller must
    // place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitecodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above but without a parent, so root layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityInvitecodeDetailBinding>inflateInternal(inflater, R.layout.activity_invitecode_detail, null, false, component);
  }

  @NonNull
  public static ActivityInvitecodeDetailBinding bind(@NonNull View view) {
    // Binds an existing activity_invitecode_detail view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitecodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding created for this view belongs to this layout's binding
    // type.
    return (ActivityInvitecodeDetailBinding)bind(component, view, R.layout.activity_invitecode_detail);
  }
}
