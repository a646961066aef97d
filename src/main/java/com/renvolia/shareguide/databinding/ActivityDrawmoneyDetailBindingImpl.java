/*
 * Concrete binding for activity_drawmoney_detail. A static table gives the title view slot 1 and
 * the recycler view slot 2. mapBindings fills a three-slot array with the root ConstraintLayout in
 * slot 0, and the private constructor casts the slots into the base fields. With no variables or
 * observables, the dirty flag holds one bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without changing a view.
 */
package com.renvolia.shareguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

public class ActivityDrawmoneyDetailBindingImpl extends ActivityDrawmoneyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the array positions cast below. Renumbering one without its cast gives
        // a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.act_drawmoney_cvtitle, 1);
        sViewsWithIds.put(R.id.act_drawmoney_rv, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDrawmoneyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root slot plus two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDrawmoneyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes actDrawmoneyCvtitle and bindings[2] becomes actDrawmoneyRv. Zero
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (CommonTitleView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after clearing its plain tag.
        setRootTag(root);
        // The field initializer has already set all bits of mDirtyFlags. This call leaves 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is outstanding. Reads and writes share this
            // object's lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the call returns true for any variableId and variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings reports false. No views are updated because there
            // is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
