/*
 * Holds typed references to three views of the activity_main_guide layout: an AppCompatImageView
 * and two TextViews. Static factories inflate R.layout.activity_main_guide through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. Fields are final and set only in the constructor, so a
 * returned instance already exposes every view.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public abstract class ActivityMainGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actMainguideIvlogo;

  @NonNull
  public final TextView actMainguideTvnext;

  @NonNull
  public final TextView actMainguideTvts;

  /**
   * Views are supplied already located. The superclass constructor runs before the three fields
   * are assigned.
   */
  protected ActivityMainGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actMainguideIvlogo,
      TextView actMainguideTvnext,
      TextView actMainguideTvts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMainguideIvlogo = actMainguideIvlogo;
    this.actMainguideTvnext = actMainguideTvnext;
    this.actMainguideTvts = actMainguideTvts;
  }

  @NonNull
  public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot true, the tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Where both parent-aware inflate paths for activity_main_guide end up.
    return ViewDataBinding.<ActivityMainGuideBinding>inflateInternal(inflater, R.layout.activity_main_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the caller receives a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainGuideBinding>inflateInternal(inflater, R.layout.activity_main_guide, null, false, component);
  }

  @NonNull
  public static ActivityMainGuideBinding bind(@NonNull View view) {
    // Binds to a view that was inflated from activity_main_guide, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the binding produced for this view is an ActivityMainGuideBinding.
    return (ActivityMainGuideBinding)bind(component, view, R.layout.activity_main_guide);
  }
}
