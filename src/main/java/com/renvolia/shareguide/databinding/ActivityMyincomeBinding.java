/*
 * Abstract binding for the activity_myincome layout. It holds 23 views as public final fields:
 * five ConstraintLayouts, the title view, four AppCompatImageViews, one LinearLayout, three
 * ShadowLayouts and nine TextViews. A concrete subclass hands them over through the protected
 * constructor, which stores each one unchanged. The static inflate and bind factories tie creation
 * to R.layout.activity_myincome through ViewDataBinding, with the default component unless one is
 * passed to a deprecated overload.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;
import com.lihang.ShadowLayout;

public abstract class ActivityMyincomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actIncomeClcommissiondetail;

  @NonNull
  public final ConstraintLayout actIncomeClexplaindetail;

  @NonNull
  public final ConstraintLayout actIncomeClktxje;

  @NonNull
  public final ConstraintLayout actIncomeCltxjl;

  @NonNull
  public final ConstraintLayout actIncomeClyq;

  /**
   * Same title widget type that ActivityMyOrderBinding exposes.
   */
  @NonNull
  public final CommonTitleView actIncomeCvtitle;

  @NonNull
  public final AppCompatImageView actIncomeIvdetailrow;

  @NonNull
  public final AppCompatImageView actIncomeIvexplaindetailrow;

  @NonNull
  public final AppCompatImageView actIncomeIvjerow;

  @NonNull
  public final AppCompatImageView actIncomeIvtxjlrow;

  @NonNull
  public final LinearLayout actIncomeLlinviteguide;

  /**
   * ShadowLayout comes from the com.lihang library; three of the fields use it.
   */
  @NonNull
  public final ShadowLayout actIncomeSlcommissiondetail;

  @NonNull
  public final ShadowLayout actIncomeSlexplain;

  @NonNull
  public final ShadowLayout actIncomeSltxjl;

  @NonNull
  public final TextView actIncomeTvcommissionincome;

  @NonNull
  public final TextView actIncomeTvcommissionincomeinput;

  @NonNull
  public final TextView actIncomeTvexplainincome;

  @NonNull
  public final TextView actIncomeTvexplainincomeinput;

  @NonNull
  public final TextView actIncomeTvinviteguide;

  @NonNull
  public final TextView actIncomeTvinviteguideinput;

  @NonNull
  public final TextView actIncomeTvinvitevisitor;

  @NonNull
  public final TextView actIncomeTvmaycash;

  /**
   * Spelled without the separator after Income, matching the id act_incometvinvitevisitorinput.
   * Callers must use this exact name.
   */
  @NonNull
  public final TextView actIncometvinvitevisitorinput;

  /**
   * Parameters must arrive in field declaration order. Many share a type, such as the nine
   * TextViews, so swapping two would compile and silently bind the wrong view.
   */
  protected ActivityMyincomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actIncomeClcommissiondetail, ConstraintLayout actIncomeClexplaindetail,
      ConstraintLayout actIncomeClktxje, ConstraintLayout actIncomeCltxjl,
      ConstraintLayout actIncomeClyq, CommonTitleView actIncomeCvtitle,
      AppCompatImageView actIncomeIvdetailrow, AppCompatImageView actIncomeIvexplaindetailrow,
      AppCompatImageView actIncomeIvjerow, AppCompatImageView actIncomeIvtxjlrow,
      LinearLayout actIncomeLlinviteguide, ShadowLayout actIncomeSlcommissiondetail,
      ShadowLayout actIncomeSlexplain, ShadowLayout actIncomeSltxjl,
      TextView actIncomeTvcommissionincome, TextView actIncomeTvcommissionincomeinput,
      TextView actIncomeTvexplainincome, TextView actIncomeTvexplainincomeinput,
      TextView actIncomeTvinviteguide, TextView actIncomeTvinviteguideinput,
      TextView actIncomeTvinvitevisitor, TextView actIncomeTvmaycash,
      TextView actIncometvinvitevisitorinput) {
    // Hands the component, root and field count to ViewDataBinding before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actIncomeClcommissiondetail = actIncomeClcommissiondetail;
    this.actIncomeClexplaindetail = actIncomeClexplaindetail;
    this.actIncomeClktxje = actIncomeClktxje;
    this.actIncomeCltxjl = actIncomeCltxjl;
    this.actIncomeClyq = actIncomeClyq;
    this.actIncomeCvtitle = actIncomeCvtitle;
    this.actIncomeIvdetailrow = actIncomeIvdetailrow;
    this.actIncomeIvexplaindetailrow = actIncomeIvexplaindetailrow;
    this.actIncomeIvjerow = actIncomeIvjerow;
    this.actIncomeIvtxjlrow = actIncomeIvtxjlrow;
    this.actIncomeLlinviteguide = actIncomeLlinviteguide;
    this.actIncomeSlcommissiondetail = actIncomeSlcommissiondetail;
    this.actIncomeSlexplain = actIncomeSlexplain;
    this.actIncomeSltxjl = actIncomeSltxjl;
    this.actIncomeTvcommissionincome = actIncomeTvcommissionincome;
    this.actIncomeTvcommissionincomeinput = actIncomeTvcommissionincomeinput;
    this.actIncomeTvexplainincome = actIncomeTvexplainincome;
    this.actIncomeTvexplainincomeinput = actIncomeTvexplainincomeinput;
    this.actIncomeTvinviteguide = actIncomeTvinviteguide;
    this.actIncomeTvinviteguideinput = actIncomeTvinviteguideinput;
    this.actIncomeTvinvitevisitor = actIncomeTvinvitevisitor;
    this.actIncomeTvmaycash = actIncomeTvmaycash;
    this.actIncometvinvitevisitorinput = actIncometvinvitevisitorinput;
  }

  /**
   * Uses the default component. With attachToParent true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityMyincomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Four-argument overload that performs the inflation; the other factory methods delegate here or
   * to the two-argument form.
   */
  @NonNull
  @Deprecated
  public static ActivityMyincomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyincomeBinding>inflateInternal(inflater, R.layout.activity_myincome, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityMyincomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityMyincomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyincomeBinding>inflateInternal(inflater, R.layout.activity_myincome, null, false, component);
  }

  /**
   * Binds an already inflated activity_myincome view with the default component.
   */
  public static ActivityMyincomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for this layout id to ActivityMyincomeBinding.
   */
  @Deprecated
  public static ActivityMyincomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyincomeBinding)bind(component, view, R.layout.activity_myincome);
  }
}
