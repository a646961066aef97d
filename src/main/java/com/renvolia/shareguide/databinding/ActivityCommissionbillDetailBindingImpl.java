/*
 * Concrete binding for activity_commissionbill_detail. A static table gives the title view, tab
 * indicator, second indicator and view pager slots 1 to 4. mapBindings fills a five-slot array
 * with the root LinearLayout in slot 0, and the private constructor casts each slot to its field
 * type. No variables or observables exist, so the dirty flag only holds one bit. invalidateAll
 * sets it and requests a rebind; executeBindings clears it and updates nothing.
 */
package com.renvolia.shareguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCommissionbillDetailBindingImpl extends ActivityCommissionbillDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the views' order in this table, not the base constructor's parameter
        // order. For example, act_commissionbilldetail_tabs gets slot 2, which is passed second as
        // actCommissionbilldetailTabs.
        sViewsWithIds.put(R.id.act_commissiondetail_cvtitle, 1);
        sViewsWithIds.put(R.id.act_commissionbilldetail_tabs, 2);
        sViewsWithIds.put(R.id.act_commissionbilldetail_magic, 3);
        sViewsWithIds.put(R.id.act_commissionbilldetail_viewpager, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCommissionbillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers slot 0 plus slots 1 to 4. It must be larger than every slot number
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionbillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is cast to MagicIndicator for actCommissionbilldetailMagic and bindings[2]
        // for actCommissionbilldetailTabs. Since both slots hold the same type, a swap here would
        // not throw but would leave each field pointing at the other view.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[3]
            , (MagicIndicator) bindings[2]
            , (ViewPager) bindings[4]
            , (CommonTitleView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding once its plain tag has been cleared.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, and narrows it to 0x1
        // before scheduling the first rebind.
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
            // Any nonzero flag means a rebind is still pending. The lock matches the writers in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call returns true whatever is passed.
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
            // Clearing under the lock makes hasPendingBindings return false afterwards. There is
            // no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
