/*
 * Gives typed access to the fragment_task layout: a CommonTitleView, two MagicIndicators and a
 * ViewPager. A caller inflates a new tree with an inflate overload, or wraps an existing one with
 * bind. ViewDataBinding then creates the concrete subclass, which feeds the mapped views into the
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
import androidx.viewpager.widget.ViewPager;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator fragmentTaskMagic;

  @NonNull
  public final MagicIndicator fragmentTaskTabs;

  @NonNull
  public final CommonTitleView fragmentTaskTitle;

  @NonNull
  public final ViewPager fragmentTaskViewpager;

  /**
   * Parameters follow name order (magic, tabs, title, viewpager), so the subclass passes slots 3,
   * 2, 1 and 4 in that sequence.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator fragmentTaskMagic,
      MagicIndicator fragmentTaskTabs,
      CommonTitleView fragmentTaskTitle,
      ViewPager fragmentTaskViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTaskMagic = fragmentTaskMagic;
    this.fragmentTaskTabs = fragmentTaskTabs;
    this.fragmentTaskTitle = fragmentTaskTitle;
    this.fragmentTaskViewpager = fragmentTaskViewpager;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and root non-null, the tree is added to root. Otherwise root, if
    // given, only supplies layout params.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.fragment_task produces this binding type.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
