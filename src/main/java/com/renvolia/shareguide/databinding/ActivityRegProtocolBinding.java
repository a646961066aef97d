/*
 * Gives typed access to the two views of the activity_reg_protocol layout, a CommonTitleView and
 * an HtmlTextView, and offers static factories that either inflate that layout or attach to a root
 * view that has already been inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_reg_protocol. A concrete subclass such as
 * ActivityRegProtocolBindingImpl finds the views and fills the two final fields through the
 * protected constructor.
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
import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityRegProtocolBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView actRegprotocolCvtitle;

  @NonNull
  public final HtmlTextView actRegprotocolTvcontent;

  /**
   * Takes views already located by a subclass. _localFieldCount is the number of observable fields
   * the binding listens to, and the subclass shown passes 0.
   */
  protected ActivityRegProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView actRegprotocolCvtitle,
      HtmlTextView actRegprotocolTvcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRegprotocolCvtitle = actRegprotocolCvtitle;
    this.actRegprotocolTvcontent = actRegprotocolTvcontent;
  }

  @NonNull
  public static ActivityRegProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent so callers need not pick one. root lends
    // its layout parameters and, when attachToRoot is true, becomes the parent of the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegProtocolBinding>inflateInternal(inflater, R.layout.activity_reg_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and false, so the returned root is
    // detached and gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegProtocolBinding>inflateInternal(inflater, R.layout.activity_reg_protocol, null, false, component);
  }

  @NonNull
  public static ActivityRegProtocolBinding bind(@NonNull View view) {
    // Attaches to a view expected to be the root of activity_reg_protocol instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an
    // ActivityRegProtocolBinding.
    return (ActivityRegProtocolBinding)bind(component, view, R.layout.activity_reg_protocol);
  }
}
