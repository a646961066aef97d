/*
 * Wraps the activity_login layout's three views — two LinearLayouts and a TextView — in final
 * public fields. Static factories produce an instance either by inflating R.layout.activity_login
 * or by binding to an existing view. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent() and delegate. The deprecated component-taking overloads
 * make the actual ViewDataBinding.inflateInternal or ViewDataBinding.bind call.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actLoginLlphone;

  @NonNull
  public final LinearLayout actLoginLlwx;

  @NonNull
  public final TextView actLoginTvhelp;

  /**
   * Receives views already found in the tree and assigns each field once, after the superclass
   * constructor completes.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actLoginLlphone,
      LinearLayout actLoginLlwx,
      TextView actLoginTvhelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLoginLlphone = actLoginLlphone;
    this.actLoginLlwx = actLoginLlwx;
    this.actLoginTvhelp = actLoginTvhelp;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the parent-aware inflate overloads for activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding being an ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
