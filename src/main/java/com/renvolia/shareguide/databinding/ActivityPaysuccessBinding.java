/*
 * Gives typed access to the views of the activity_paysuccess layout through the Android data
 * binding library. Five view references are set once by the protected constructor, which only the
 * library's concrete subclass calls. The static inflate overloads build the view tree from
 * R.layout.activity_paysuccess. The bind overloads wrap a view that was already inflated from that
 * layout. Overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which do the work.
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
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

public abstract class ActivityPaysuccessBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actPaysuccessLltop;

  @NonNull
  public final CommonTitleView actPaysuccessTitle;

  @NonNull
  public final TextView actPaysuccessTvlookdetail;

  @NonNull
  public final TextView actPaysuccessTvprice;

  @NonNull
  public final TextView actPaysuccessTvtime;

  protected ActivityPaysuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout actPaysuccessLltop, CommonTitleView actPaysuccessTitle,
                                      TextView actPaysuccessTvlookdetail, TextView actPaysuccessTvprice,
                                      TextView actPaysuccessTvtime) {
    // The local field count tells ViewDataBinding how many observable fields it must track; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actPaysuccessLltop = actPaysuccessLltop;
    this.actPaysuccessTitle = actPaysuccessTitle;
    this.actPaysuccessTvlookdetail = actPaysuccessTvlookdetail;
    this.actPaysuccessTvprice = actPaysuccessTvprice;
    this.actPaysuccessTvtime = actPaysuccessTvtime;
  }

  @NonNull
  public static ActivityPaysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the new tree is added to root, with false a
    // non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaysuccessBinding>inflateInternal(inflater, R.layout.activity_paysuccess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and no parent shapes its layout
    // parameters.
    return ViewDataBinding.<ActivityPaysuccessBinding>inflateInternal(inflater, R.layout.activity_paysuccess, null, false, component);
  }

  public static ActivityPaysuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaysuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding, so this cast relies on view having been
    // inflated from activity_paysuccess.
    return (ActivityPaysuccessBinding)bind(component, view, R.layout.activity_paysuccess);
  }
}
