/*
 * Typed view access for the activity_phonereg layout. Thirteen public final references, including
 * a CommonTitleView, two EditTexts, a CheckBox, a button and a ConstraintLayout Group, are set
 * once by the protected constructor that the generated subclass calls. The inflate overloads build
 * the tree from R.layout.activity_phonereg, and bind wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

public abstract class ActivityPhoneregBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actPhoneregBtnlog;

  @NonNull
  public final CheckBox actPhoneregCb;

  @NonNull
  public final CommonTitleView actPhoneregCvtitle;

  @NonNull
  public final EditText actPhoneregEtcode;

  @NonNull
  public final EditText actPhoneregEtphone;

  /**
   * A Group is a ConstraintLayout helper, not a container: its visibility setting is applied to
   * the views it references.
   */
  @NonNull
  public final Group actPhoneregGparea;

  @NonNull
  public final AppCompatImageView actPhoneregIvrow;

  @NonNull
  public final TextView actPhoneregTvagree;

  @NonNull
  public final TextView actPhoneregTvarea;

  @NonNull
  public final TextView actPhoneregTvtitle;

  @NonNull
  public final TextView actPhoneregTvts;

  /**
   * Typed as plain View, so only base View methods apply without a cast.
   */
  @NonNull
  public final View actPhoneregVcode;

  @NonNull
  public final View actPhoneregVphone;

  protected ActivityPhoneregBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatButton actPhoneregBtnlog, CheckBox actPhoneregCb,
                                    CommonTitleView actPhoneregCvtitle, EditText actPhoneregEtcode,
                                    EditText actPhoneregEtphone, Group actPhoneregGparea,
                                    AppCompatImageView actPhoneregIvrow, TextView actPhoneregTvagree,
                                    TextView actPhoneregTvarea, TextView actPhoneregTvtitle,
                                    TextView actPhoneregTvts, View actPhoneregVcode,
                                    View actPhoneregVphone) {
    // Parameters that share a type, such as the two EditTexts or the four TextViews, must stay in
    // step with the subclass's argument order. A swap would compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.actPhoneregBtnlog = actPhoneregBtnlog;
    this.actPhoneregCb = actPhoneregCb;
    this.actPhoneregCvtitle = actPhoneregCvtitle;
    this.actPhoneregEtcode = actPhoneregEtcode;
    this.actPhoneregEtphone = actPhoneregEtphone;
    this.actPhoneregGparea = actPhoneregGparea;
    this.actPhoneregIvrow = actPhoneregIvrow;
    this.actPhoneregTvagree = actPhoneregTvagree;
    this.actPhoneregTvarea = actPhoneregTvarea;
    this.actPhoneregTvtitle = actPhoneregTvtitle;
    this.actPhoneregTvts = actPhoneregTvts;
    this.actPhoneregVcode = actPhoneregVcode;
    this.actPhoneregVphone = actPhoneregVphone;
  }

  @NonNull
  public static ActivityPhoneregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library can pick the concrete binding that matches this layout.
    return ViewDataBinding.<ActivityPhoneregBinding>inflateInternal(inflater, R.layout.activity_phonereg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneregBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneregBinding>inflateInternal(inflater, R.layout.activity_phonereg, null, false, component);
  }

  public static ActivityPhoneregBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneregBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_phonereg.
    return (ActivityPhoneregBinding)bind(component, view, R.layout.activity_phonereg);
  }
}
