/*
 * Holds typed references to the views of the fragment_mine layout and provides static entry points
 * that build them, either by inflating the layout or by wrapping a view that is already inflated.
 * Each inflate or bind overload without a component argument forwards to its partner with
 * DataBindingUtil.getDefaultComponent(). Those partners hand R.layout.fragment_mine to
 * ViewDataBinding, which creates the concrete binding and runs the protected constructor. The
 * constructor receives every view already located and cast, and stores it in a final field, so
 * callers read views straight from the fields with no lookup by id afterwards.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Abstract because the concrete subclass does the view lookup and the dirty-state handling;
 * callers hold this type and use only its public fields and static factories.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentMineCashtotal;

  /**
   * The seven CheckBox fields are ordered alphabetically by their spelled-out number (five, four,
   * one, seven, six, three, two), not numerically, and the constructor parameters follow the same
   * order; a new field must be placed at the matching position in both lists.
   */
  @NonNull
  public final CheckBox fragmentMineCbfive;

  @NonNull
  public final CheckBox fragmentMineCbfour;

  @NonNull
  public final CheckBox fragmentMineCbone;

  @NonNull
  public final CheckBox fragmentMineCbseven;

  @NonNull
  public final CheckBox fragmentMineCbsix;

  @NonNull
  public final CheckBox fragmentMineCbthree;

  @NonNull
  public final CheckBox fragmentMineCbtwo;

  /**
   * Most ConstraintLayout fields share a suffix with an AppCompatImageView field below (exit,
   * getorder, guideorder, income, info, lxkf, opinion, scanner, task, useroff, yszc); Clsign and
   * Cltop have no image partner, and Ivtx has no container partner.
   */
  @NonNull
  public final ConstraintLayout fragmentMineClexit;

  @NonNull
  public final ConstraintLayout fragmentMineClgetorder;

  @NonNull
  public final ConstraintLayout fragmentMineClguideorder;

  @NonNull
  public final ConstraintLayout fragmentMineClincome;

  @NonNull
  public final ConstraintLayout fragmentMineClinfo;

  @NonNull
  public final ConstraintLayout fragmentMineCllxkf;

  @NonNull
  public final ConstraintLayout fragmentMineClopinion;

  @NonNull
  public final ConstraintLayout fragmentMineClscanner;

  @NonNull
  public final ConstraintLayout fragmentMineClsign;

  @NonNull
  public final ConstraintLayout fragmentMineCltask;

  @NonNull
  public final ConstraintLayout fragmentMineCltop;

  @NonNull
  public final ConstraintLayout fragmentMineCluseroff;

  @NonNull
  public final ConstraintLayout fragmentMineClyszc;

  @NonNull
  public final AppCompatImageView fragmentMineIvexit;

  @NonNull
  public final AppCompatImageView fragmentMineIvgetorder;

  @NonNull
  public final AppCompatImageView fragmentMineIvguideorder;

  @NonNull
  public final AppCompatImageView fragmentMineIvincome;

  @NonNull
  public final AppCompatImageView fragmentMineIvinfo;

  @NonNull
  public final AppCompatImageView fragmentMineIvlxkf;

  @NonNull
  public final AppCompatImageView fragmentMineIvopinion;

  @NonNull
  public final AppCompatImageView fragmentMineIvscanner;

  @NonNull
  public final AppCompatImageView fragmentMineIvtask;

  @NonNull
  public final AppCompatImageView fragmentMineIvtx;

  @NonNull
  public final AppCompatImageView fragmentMineIvuseroff;

  @NonNull
  public final AppCompatImageView fragmentMineIvyszc;

  /**
   * The two LinearLayout fields pair by suffix with the TextView fields Tvguideinput and
   * Tvintegralinput declared further down.
   */
  @NonNull
  public final LinearLayout fragmentMineLlguide;

  @NonNull
  public final LinearLayout fragmentMineLlintegral;

  /**
   * Typed as the project's own CommonTitleView rather than a platform widget, so its API is
   * whatever that class defines.
   */
  @NonNull
  public final CommonTitleView fragmentMineTitle;

  @NonNull
  public final TextView fragmentMineTvguideinput;

  @NonNull
  public final TextView fragmentMineTvintegralinput;

  @NonNull
  public final TextView fragmentMineTvnicename;

  @NonNull
  public final TextView fragmentMineTvphone;

  @NonNull
  public final TextView fragmentMineTvsign;

  @NonNull
  public final TextView fragmentMineTvsignday;

  @NonNull
  public final TextView fragmentMineTvsignts;

  @NonNull
  public final TextView fragmentMineTvvisitorinput;

  /**
   * The name uses Mint and Cl but the type is ShadowLayout; it mirrors the id
   * fragment_mint_clmiddle, so keep it spelled as it is when renaming neighbours.
   */
  @NonNull
  public final ShadowLayout fragmentMintClmiddle;

  /**
   * The first three arguments go to ViewDataBinding and the rest are views stored one per field;
   * the matching is purely positional, so the subclass's argument list must list the views in
   * exactly this order and with these types.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentMineCashtotal, CheckBox fragmentMineCbfive, CheckBox fragmentMineCbfour,
      CheckBox fragmentMineCbone, CheckBox fragmentMineCbseven, CheckBox fragmentMineCbsix,
      CheckBox fragmentMineCbthree, CheckBox fragmentMineCbtwo,
      ConstraintLayout fragmentMineClexit, ConstraintLayout fragmentMineClgetorder,
      ConstraintLayout fragmentMineClguideorder, ConstraintLayout fragmentMineClincome,
      ConstraintLayout fragmentMineClinfo, ConstraintLayout fragmentMineCllxkf,
      ConstraintLayout fragmentMineClopinion, ConstraintLayout fragmentMineClscanner,
      ConstraintLayout fragmentMineClsign, ConstraintLayout fragmentMineCltask,
      ConstraintLayout fragmentMineCltop, ConstraintLayout fragmentMineCluseroff,
      ConstraintLayout fragmentMineClyszc, AppCompatImageView fragmentMineIvexit,
      AppCompatImageView fragmentMineIvgetorder, AppCompatImageView fragmentMineIvguideorder,
      AppCompatImageView fragmentMineIvincome, AppCompatImageView fragmentMineIvinfo,
      AppCompatImageView fragmentMineIvlxkf, AppCompatImageView fragmentMineIvopinion,
      AppCompatImageView fragmentMineIvscanner, AppCompatImageView fragmentMineIvtask,
      AppCompatImageView fragmentMineIvtx, AppCompatImageView fragmentMineIvuseroff,
      AppCompatImageView fragmentMineIvyszc, LinearLayout fragmentMineLlguide,
      LinearLayout fragmentMineLlintegral, CommonTitleView fragmentMineTitle,
      TextView fragmentMineTvguideinput, TextView fragmentMineTvintegralinput,
      TextView fragmentMineTvnicename, TextView fragmentMineTvphone, TextView fragmentMineTvsign,
      TextView fragmentMineTvsignday, TextView fragmentMineTvsignts,
      TextView fragmentMineTvvisitorinput, ShadowLayout fragmentMintClmiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMineCashtotal = fragmentMineCashtotal;
    this.fragmentMineCbfive = fragmentMineCbfive;
    this.fragmentMineCbfour = fragmentMineCbfour;
    this.fragmentMineCbone = fragmentMineCbone;
    this.fragmentMineCbseven = fragmentMineCbseven;
    this.fragmentMineCbsix = fragmentMineCbsix;
    this.fragmentMineCbthree = fragmentMineCbthree;
    this.fragmentMineCbtwo = fragmentMineCbtwo;
    this.fragmentMineClexit = fragmentMineClexit;
    this.fragmentMineClgetorder = fragmentMineClgetorder;
    this.fragmentMineClguideorder = fragmentMineClguideorder;
    this.fragmentMineClincome = fragmentMineClincome;
    this.fragmentMineClinfo = fragmentMineClinfo;
    this.fragmentMineCllxkf = fragmentMineCllxkf;
    this.fragmentMineClopinion = fragmentMineClopinion;
    this.fragmentMineClscanner = fragmentMineClscanner;
    this.fragmentMineClsign = fragmentMineClsign;
    this.fragmentMineCltask = fragmentMineCltask;
    this.fragmentMineCltop = fragmentMineCltop;
    this.fragmentMineCluseroff = fragmentMineCluseroff;
    this.fragmentMineClyszc = fragmentMineClyszc;
    this.fragmentMineIvexit = fragmentMineIvexit;
    this.fragmentMineIvgetorder = fragmentMineIvgetorder;
    this.fragmentMineIvguideorder = fragmentMineIvguideorder;
    this.fragmentMineIvincome = fragmentMineIvincome;
    this.fragmentMineIvinfo = fragmentMineIvinfo;
    this.fragmentMineIvlxkf = fragmentMineIvlxkf;
    this.fragmentMineIvopinion = fragmentMineIvopinion;
    this.fragmentMineIvscanner = fragmentMineIvscanner;
    this.fragmentMineIvtask = fragmentMineIvtask;
    this.fragmentMineIvtx = fragmentMineIvtx;
    this.fragmentMineIvuseroff = fragmentMineIvuseroff;
    this.fragmentMineIvyszc = fragmentMineIvyszc;
    this.fragmentMineLlguide = fragmentMineLlguide;
    this.fragmentMineLlintegral = fragmentMineLlintegral;
    this.fragmentMineTitle = fragmentMineTitle;
    this.fragmentMineTvguideinput = fragmentMineTvguideinput;
    this.fragmentMineTvintegralinput = fragmentMineTvintegralinput;
    this.fragmentMineTvnicename = fragmentMineTvnicename;
    this.fragmentMineTvphone = fragmentMineTvphone;
    this.fragmentMineTvsign = fragmentMineTvsign;
    this.fragmentMineTvsignday = fragmentMineTvsignday;
    this.fragmentMineTvsignts = fragmentMineTvsignts;
    this.fragmentMineTvvisitorinput = fragmentMineTvvisitorinput;
    this.fragmentMintClmiddle = fragmentMintClmiddle;
  }

  /**
   * Inflates fragment_mine with the default component; root supplies layout parameters, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding registered for it; the type
    // argument assumes fragment_mine maps to a subclass of this class.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes this overload produce a detached view.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine instead of inflating a new one; use this when
   * the view exists, for example after a plain LayoutInflater call.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view; the cast holds only if
    // the view really came from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
