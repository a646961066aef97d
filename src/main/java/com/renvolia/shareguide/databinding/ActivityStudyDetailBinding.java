/*
 * Holds typed references to the five views of activity_study_detail: a title bar, an image and
 * three text views. Static inflate and bind overloads create the binding either from the layout
 * resource or from a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and hand off to a deprecated variant, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_study_detail.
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
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

public abstract class ActivityStudyDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView studyDetailCvTitle;

  @NonNull
  public final ImageView studyDetailIv;

  @NonNull
  public final TextView studyDetailPrice;

  @NonNull
  public final TextView studyDetailSubmit;

  @NonNull
  public final TextView studyDetailTitle;

  /**
   * The view parameters are ordered by field name, not by their place in the layout, so a subclass
   * must pass each view in the matching position.
   */
  protected ActivityStudyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView studyDetailCvTitle,
      ImageView studyDetailIv,
      TextView studyDetailPrice,
      TextView studyDetailSubmit,
      TextView studyDetailTitle) {
    // The parent constructor records the component, the root view and the count of observed fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.studyDetailCvTitle = studyDetailCvTitle;
    this.studyDetailIv = studyDetailIv;
    this.studyDetailPrice = studyDetailPrice;
    this.studyDetailSubmit = studyDetailSubmit;
    this.studyDetailTitle = studyDetailTitle;
  }

  @NonNull
  public static ActivityStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated hierarchy is added
    // under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyDetailBinding>inflateInternal(inflater, R.layout.activity_study_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyDetailBinding>inflateInternal(inflater, R.layout.activity_study_detail, null, false, component);
  }

  @NonNull
  public static ActivityStudyDetailBinding bind(@NonNull View view) {
    // Binds an existing root view of activity_study_detail with the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an
    // ActivityStudyDetailBinding.
    return (ActivityStudyDetailBinding)bind(component, view, R.layout.activity_study_detail);
  }
}
