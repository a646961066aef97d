/*
 * Concrete binding for activity_phonelogin. Its constructor has mapBindings walk the inflated tree
 * and place the root plus sixteen views with ids into a seventeen-slot array. It then casts each
 * slot to the type the abstract class expects. With no variables or observed fields in the layout,
 * binding work is limited to setting and clearing a dirty flag.
 */
package com.renvolia.shareguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public class ActivityPhoneloginBindingImpl extends ActivityPhoneloginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout; the same number
    // picks the entry passed to the superclass below.
    sViewsWithIds.put(R.id.act_login_tvtitle, 1);
    sViewsWithIds.put(R.id.act_login_llphone, 2);
    sViewsWithIds.put(R.id.act_login_tvarea, 3);
    sViewsWithIds.put(R.id.act_phonereg_ivrow, 4);
    sViewsWithIds.put(R.id.act_login_etphone, 5);
    sViewsWithIds.put(R.id.act_login_vphone, 6);
    sViewsWithIds.put(R.id.act_login_clcode, 7);
    sViewsWithIds.put(R.id.act_login_etcode, 8);
    sViewsWithIds.put(R.id.act_login_tvgetcode, 9);
    sViewsWithIds.put(R.id.act_login_vcode, 10);
    sViewsWithIds.put(R.id.act_login_lluseragreement, 11);
    sViewsWithIds.put(R.id.act_login_cb, 12);
    sViewsWithIds.put(R.id.act_login_tvuseragree, 13);
    sViewsWithIds.put(R.id.act_login_tvusersecret, 14);
    sViewsWithIds.put(R.id.act_login_btnlog, 15);
    sViewsWithIds.put(R.id.act_phonelogin_tvreg, 16);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPhoneloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 covers slot 0 and the ids numbered 1 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast takes a slot by its id, in the superclass's parameter order. For example, the
    // button act_login_btnlog comes from slot 15 and the title TextView act_login_tvtitle from
    // slot 1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (android.widget.CheckBox) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried from inflation; setRootTag then links this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; requestRebind schedules executeBindings, which clears it again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set and then ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observed fields whose changes could require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is copied into views, so clearing the flag is all that ends a pending binding;
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
