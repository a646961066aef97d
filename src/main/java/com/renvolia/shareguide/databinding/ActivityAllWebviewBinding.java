/*
 * Declares the binding for the activity_all_webview layout: three non-null, final view references
 * (a CommonTitleView, a ProgressBar and a WebView) and static factories that either inflate that
 * layout or attach to an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those in turn
 * call ViewDataBinding to build the concrete subclass. Callers read the fields directly instead of
 * looking views up by id.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

/**
 * Abstract, so instances come only through inflate or bind. ActivityAllWebviewBindingImpl supplies
 * the views it pulls from the inflated hierarchy.
 */
public abstract class ActivityAllWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView actWebviewCvtitle;

  @NonNull
  public final ProgressBar activityAllProgressbar;

  @NonNull
  public final WebView activityAllWb;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes 0
   * because this layout binds none.
   */
  protected ActivityAllWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView actWebviewCvtitle, ProgressBar activityAllProgressbar, WebView activityAllWb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actWebviewCvtitle = actWebviewCvtitle;
    this.activityAllProgressbar = activityAllProgressbar;
    this.activityAllWb = activityAllWb;
  }

  @NonNull
  public static ActivityAllWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. When root is null there is no
    // parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAllWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllWebviewBinding>inflateInternal(inflater, R.layout.activity_all_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAllWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the tree is returned detached and its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityAllWebviewBinding>inflateInternal(inflater, R.layout.activity_all_webview, null, false, component);
  }

  public static ActivityAllWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAllWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated activity_all_webview layout.
    return (ActivityAllWebviewBinding)bind(component, view, R.layout.activity_all_webview);
  }
}
