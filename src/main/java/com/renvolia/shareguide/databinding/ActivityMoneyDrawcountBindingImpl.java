/*
 * Concrete binding for the money-drawcount layout. The public constructor runs mapBindings over
 * the root to collect six slots. The private one casts slots 1 to 5 into the superclass's view
 * fields and slot 0 into its own root field, then starts the dirty-flag cycle. There are no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings do no view work.
 */
package com.renvolia.shareguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public class ActivityMoneyDrawcountBindingImpl extends ActivityMoneyDrawcountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_moneydrawcount_cvtitle, 1);
        sViewsWithIds.put(R.id.act_moneydrawcount_iv, 2);
        sViewsWithIds.put(R.id.act_moneydrawcount_tvts, 3);
        sViewsWithIds.put(R.id.act_moneydrawcount_tvcount, 4);
        // These slot numbers decide which cast in the private constructor receives each view. For
        // example, the button sits in slot 5, which is why bindings[5] is passed first.
        sViewsWithIds.put(R.id.act_moneydrawcount_btntx, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoneyDrawcountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyDrawcountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.renvolia.shareguide.widget.titleview.CommonTitleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; that rebind only clears the flags.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field is observed and no change ever
        // triggers a rebind.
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
