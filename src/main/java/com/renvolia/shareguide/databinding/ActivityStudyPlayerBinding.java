/*
 * Exposes the VideoView and CommonTitleView of activity_study_player and provides static factories
 * that either inflate that layout or bind to a root view that already exists. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.activity_study_player.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityStudyPlayerBinding extends ViewDataBinding {
  @NonNull
  public final VideoView studyPlayer;

  @NonNull
  public final CommonTitleView studyPlayerTitle;

  /**
   * Views arrive in field-name order, the player first and then the title, which is not their
   * order in the layout.
   */
  protected ActivityStudyPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView studyPlayer,
      CommonTitleView studyPlayerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studyPlayer = studyPlayer;
    this.studyPlayerTitle = studyPlayerTitle;
  }

  @NonNull
  public static ActivityStudyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, and root also supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the DataBindingComponent instead of the default one.
    return ViewDataBinding.<ActivityStudyPlayerBinding>inflateInternal(inflater, R.layout.activity_study_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityStudyPlayerBinding>inflateInternal(inflater, R.layout.activity_study_player, null, false, component);
  }

  @NonNull
  public static ActivityStudyPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being an ActivityStudyPlayerBinding.
    return (ActivityStudyPlayerBinding)bind(component, view, R.layout.activity_study_player);
  }
}
