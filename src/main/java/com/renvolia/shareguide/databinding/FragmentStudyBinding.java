/*
 * Gives typed access to the fragment_study layout: a CommonTitleView, two MagicIndicators and a
 * ViewPager. An instance comes from inflate, which builds the tree from R.layout.fragment_study,
 * or from bind, which wraps an existing tree. In both cases ViewDataBinding creates the subclass,
 * and the subclass casts each mapped view and passes it to the protected constructor.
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

public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator fragmentStudyMagic;

  @NonNull
  public final MagicIndicator fragmentStudyTabs;

  @NonNull
  public final CommonTitleView fragmentStudyTitle;

  @NonNull
  public final ViewPager fragmentStudyViewpager;

  /**
   * Parameters follow name order (magic, tabs, title, viewpager), not layout order. The subclass
   * passes slots 3, 2, 1 and 4 in this sequence.
   */
  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator fragmentStudyMagic,
      MagicIndicator fragmentStudyTabs,
      CommonTitleView fragmentStudyTitle,
      ViewPager fragmentStudyViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentStudyMagic = fragmentStudyMagic;
    this.fragmentStudyTabs = fragmentStudyTabs;
    this.fragmentStudyTitle = fragmentStudyTitle;
    this.fragmentStudyViewpager = fragmentStudyViewpager;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree becomes a child of root.
    // Otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because this layout id yields this binding type.
    return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
  }
}
