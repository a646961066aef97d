/*
 * Exposes the four views of the activity_invite_guide layout — a CommonTitleView, two
 * MagicIndicator views and a ViewPager — as public final fields, and provides static ways to
 * obtain an instance. The inflate overloads build the view tree from
 * R.layout.activity_invite_guide through ViewDataBinding.inflateInternal. The bind overloads
 * attach to an existing view through ViewDataBinding.bind. Each overload without an explicit
 * component substitutes DataBindingUtil.getDefaultComponent() and forwards to its component-taking
 * sibling, so those two deprecated overloads hold the real work.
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

public abstract class ActivityInviteGuideBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView actInviteguideCvtitle;

  @NonNull
  public final MagicIndicator actInviteguideMagic;

  @NonNull
  public final MagicIndicator actInviteguideTabs;

  @NonNull
  public final ViewPager actInviteguideViewpager;

  /**
   * The views arrive already resolved from the tree. After the superclass constructor returns,
   * each field is assigned exactly once.
   */
  protected ActivityInviteGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView actInviteguideCvtitle,
      MagicIndicator actInviteguideMagic,
      MagicIndicator actInviteguideTabs,
      ViewPager actInviteguideViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actInviteguideCvtitle = actInviteguideCvtitle;
    this.actInviteguideMagic = actInviteguideMagic;
    this.actInviteguideTabs = actInviteguideTabs;
    this.actInviteguideViewpager = actInviteguideViewpager;
  }

  @NonNull
  public static ActivityInviteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is false, root
    // only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate paths reach this call. It returns the subclass instance that
    // inflateInternal creates for R.layout.activity_invite_guide.
    return ViewDataBinding.<ActivityInviteGuideBinding>inflateInternal(inflater, R.layout.activity_invite_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller receives an unattached
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteGuideBinding>inflateInternal(inflater, R.layout.activity_invite_guide, null, false, component);
  }

  @NonNull
  public static ActivityInviteGuideBinding bind(@NonNull View view) {
    // For a view already inflated from activity_invite_guide. Supplies the default component
    // before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which is valid only when the view's binding
    // belongs to this layout.
    return (ActivityInviteGuideBinding)bind(component, view, R.layout.activity_invite_guide);
  }
}
