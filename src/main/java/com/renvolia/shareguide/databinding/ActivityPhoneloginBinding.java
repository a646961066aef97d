/*
 * Typed view access for the activity_phonelogin layout. Sixteen public final references, among
 * them two EditTexts, a CheckBox and a button, are assigned once by the protected constructor that
 * the library's generated subclass calls. Callers get an instance from inflate, which builds the
 * tree from R.layout.activity_phonelogin, or from bind, which wraps a view already inflated from
 * it. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding.
 */
package com.renvolia.shareguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public abstract class ActivityPhoneloginBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actLoginBtnlog;

  @NonNull
  public final CheckBox actLoginCb;

  @NonNull
  public final ConstraintLayout actLoginClcode;

  @NonNull
  public final EditText actLoginEtcode;

  @NonNull
  public final EditText actLoginEtphone;

  @NonNull
  public final LinearLayout actLoginLlphone;

  @NonNull
  public final LinearLayout actLoginLluseragreement;

  @NonNull
  public final TextView actLoginTvarea;

  @NonNull
  public final TextView actLoginTvgetcode;

  @NonNull
  public final TextView actLoginTvtitle;

  @NonNull
  public final TextView actLoginTvuseragree;

  @NonNull
  public final TextView actLoginTvusersecret;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View actLoginVcode;

  @NonNull
  public final View actLoginVphone;

  @NonNull
  public final TextView actPhoneloginTvreg;

  /**
   * The field name comes from the id act_phonereg_ivrow, which is why it lacks the actLogin prefix
   * of its neighbours.
   */
  @NonNull
  public final AppCompatImageView actPhoneregIvrow;

  protected ActivityPhoneloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatButton actLoginBtnlog, CheckBox actLoginCb,
                                      ConstraintLayout actLoginClcode, EditText actLoginEtcode,
                                      EditText actLoginEtphone, LinearLayout actLoginLlphone,
                                      LinearLayout actLoginLluseragreement, TextView actLoginTvarea,
                                      TextView actLoginTvgetcode, TextView actLoginTvtitle,
                                      TextView actLoginTvuseragree, TextView actLoginTvusersecret,
                                      View actLoginVcode, View actLoginVphone,
                                      TextView actPhoneloginTvreg, AppCompatImageView actPhoneregIvrow) {
    // Every field is assigned exactly once here. The parameter order must match the argument order
    // in the subclass constructor, because many parameters share a type and a swapped pair would
    // still compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.actLoginBtnlog = actLoginBtnlog;
    this.actLoginCb = actLoginCb;
    this.actLoginClcode = actLoginClcode;
    this.actLoginEtcode = actLoginEtcode;
    this.actLoginEtphone = actLoginEtphone;
    this.actLoginLlphone = actLoginLlphone;
    this.actLoginLluseragreement = actLoginLluseragreement;
    this.actLoginTvarea = actLoginTvarea;
    this.actLoginTvgetcode = actLoginTvgetcode;
    this.actLoginTvtitle = actLoginTvtitle;
    this.actLoginTvuseragree = actLoginTvuseragree;
    this.actLoginTvusersecret = actLoginTvusersecret;
    this.actLoginVcode = actLoginVcode;
    this.actLoginVphone = actLoginVphone;
    this.actPhoneloginTvreg = actPhoneloginTvreg;
    this.actPhoneregIvrow = actPhoneregIvrow;
  }

  @NonNull
  public static ActivityPhoneloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneloginBinding>inflateInternal(inflater, R.layout.activity_phonelogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload called with the default component; the result is never
    // attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityPhoneloginBinding>inflateInternal(inflater, R.layout.activity_phonelogin, null, false, component);
  }

  public static ActivityPhoneloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneloginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result; view must come from activity_phonelogin for the
    // cast to hold.
    return (ActivityPhoneloginBinding)bind(component, view, R.layout.activity_phonelogin);
  }
}
