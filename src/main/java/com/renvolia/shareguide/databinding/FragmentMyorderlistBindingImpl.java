/*
 * Concrete binding for fragment_myorderlist, where the root view is itself the SmartRefreshLayout.
 * mapBindings fills two slots, the root at 0 and the RecyclerView at 1 from the id table, and the
 * constructor passes both to the parent. With no variables handled, the only state is the dirty
 * flag, which invalidateAll sets, executeBindings clears and hasPendingBindings reads, always
 * under the instance lock.
 */
package com.renvolia.shareguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public class FragmentMyorderlistBindingImpl extends FragmentMyorderlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list needs an entry; the root is always slot 0, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.fragment_myorderlist_rv, 1);
    }

    public FragmentMyorderlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyorderlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // fragmentSrl is the root from slot 0, so its tag is the one cleared before setRootTag
        // records this binding on it.
        this.fragmentSrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; any non-zero value counts as a pending rebind.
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
            // Resetting to 0 ends the pending state begun by invalidateAll in the constructor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
