/*
 * Concrete binding for activity_paysuccess. Its constructor lets mapBindings collect the root and
 * five views with ids into an array, then hands the typed entries up to the abstract class. The
 * layout declares no variables, so the rebind cycle started by invalidateAll only clears a dirty
 * flag.
 */
package com.renvolia.shareguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public class ActivityPaysuccessBindingImpl extends ActivityPaysuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array; slot 0 is kept for the root view, so these
    // slots run from 1 to 5.
    sViewsWithIds.put(R.id.act_paysuccess_title, 1);
    sViewsWithIds.put(R.id.act_paysuccess_lltop, 2);
    sViewsWithIds.put(R.id.act_paysuccess_tvprice, 3);
    sViewsWithIds.put(R.id.act_paysuccess_tvtime, 4);
    sViewsWithIds.put(R.id.act_paysuccess_tvlookdetail, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPaysuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: one root slot plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPaysuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; the LinearLayout is passed
    // first though it sits in slot 2.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.renvolia.shareguide.widget.titleview.CommonTitleView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried from inflation; setRootTag then stores this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; setting it marks the binding stale, so requestRebind leads on to
        // executeBindings.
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
    // Any variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to copy into views; clearing the flag is all that makes
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
