/*
 * Typed access to the title view and RecyclerView of the activity_income_detail layout. The
 * inflate and bind overloads each resolve this layout id and hand off to ViewDataBinding, taking
 * DataBindingUtil's default component when none is given. The two view fields are final and set
 * once by the constructor.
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
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView actIncomedetailCvtitle;

  @NonNull
  public final RecyclerView actIncomedetailRv;

  /**
   * Only the subclass calls this, with the title view and list it has already pulled out of the
   * inflated tree, in that order.
   */
  protected ActivityIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView actIncomedetailCvtitle,
      RecyclerView actIncomedetailRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actIncomedetailCvtitle = actIncomedetailCvtitle;
    this.actIncomedetailRv = actIncomedetailRv;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equals the four-argument form called with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_income_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_income_detail, null, false, component);
  }

  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_income_detail; any other layout cannot
    // yield this binding type.
    return (ActivityIncomeDetailBinding)bind(component, view, R.layout.activity_income_detail);
  }
}
