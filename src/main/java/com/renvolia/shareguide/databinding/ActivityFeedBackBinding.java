/*
 * Declares the binding for the activity_feed_back layout, with five non-null, final view fields:
 * an AppCompatButton, a CommonTitleView, an EditText, a RecyclerView and a ShadowLayout. Its
 * static factories either inflate the layout or bind an already inflated root. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding with this layout's id, and the concrete subclass fills the five fields from
 * the inflated hierarchy.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;
import com.lihang.ShadowLayout;

/**
 * Abstract, so instances come only through the factories. ActivityFeedBackBindingImpl passes in
 * the views.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actFeedbackBtnsubmit;

  @NonNull
  public final CommonTitleView actFeedbackCvtitle;

  @NonNull
  public final EditText actFeedbackEt;

  @NonNull
  public final RecyclerView actFeedbackRecycler;

  @NonNull
  public final ShadowLayout actFeedbackSlcontent;

  /**
   * Parameter order is not the order of the subclass slots. The subclass passes slot 5 first for
   * the button, then slots 1, 3, 4 and 2.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actFeedbackBtnsubmit, CommonTitleView actFeedbackCvtitle, EditText actFeedbackEt,
      RecyclerView actFeedbackRecycler, ShadowLayout actFeedbackSlcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actFeedbackBtnsubmit = actFeedbackBtnsubmit;
    this.actFeedbackCvtitle = actFeedbackCvtitle;
    this.actFeedbackEt = actFeedbackEt;
    this.actFeedbackRecycler = actFeedbackRecycler;
    this.actFeedbackSlcontent = actFeedbackSlcontent;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves nothing to attach to, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The subclass casts assume this layout holds all five ids.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the tree comes back detached.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    // Uses the default component, so both bind overloads end at the same call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated activity_feed_back layout.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
