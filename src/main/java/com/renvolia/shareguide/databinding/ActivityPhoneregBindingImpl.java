/*
 * Concrete binding for activity_phonereg. The public constructor has mapBindings gather the root
 * and thirteen views with ids into a fourteen-slot array. The private constructor casts each slot
 * and passes the casts up in the abstract class's parameter order. With no variables or observed
 * fields, the rebind cycle only sets and clears a dirty flag.
 */
package com.renvolia.shareguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public class ActivityPhoneregBindingImpl extends ActivityPhoneregBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 13 follow this order; slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(R.id.act_phonereg_cvtitle, 1);
    sViewsWithIds.put(R.id.act_phonereg_tvtitle, 2);
    sViewsWithIds.put(R.id.act_phonereg_tvts, 3);
    sViewsWithIds.put(R.id.act_phonereg_tvarea, 4);
    sViewsWithIds.put(R.id.act_phonereg_ivrow, 5);
    sViewsWithIds.put(R.id.act_phonereg_gparea, 6);
    sViewsWithIds.put(R.id.act_phonereg_etphone, 7);
    sViewsWithIds.put(R.id.act_phonereg_vphone, 8);
    sViewsWithIds.put(R.id.act_phonereg_etcode, 9);
    sViewsWithIds.put(R.id.act_phonereg_vcode, 10);
    sViewsWithIds.put(R.id.act_phonereg_btnlog, 11);
    sViewsWithIds.put(R.id.act_phonereg_cb, 12);
    sViewsWithIds.put(R.id.act_phonereg_tvagree, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPhoneregBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is slot 0 plus the thirteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneregBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // As a worked match, actPhoneregBtnlog, the first parameter, comes from slot 11
    // (act_phonereg_btnlog), and the Group comes from slot 6 (act_phonereg_gparea).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (android.widget.CheckBox) bindings[12]
        , (com.renvolia.shareguide.widget.titleview.CommonTitleView) bindings[1]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's inflation tag; setRootTag on the next step stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 exists; requestRebind schedules executeBindings, which clears it.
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
    // Any id is accepted and reported as set; no variables are stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, since there are no observed fields whose changes could trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
