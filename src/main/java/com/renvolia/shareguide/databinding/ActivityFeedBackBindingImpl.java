/*
 * Concrete binding for activity_feed_back. A static table gives the title view, shadow layout,
 * edit text, recycler view and submit button slots 1 to 5. mapBindings fills a six-slot array with
 * the root ConstraintLayout in slot 0, and the private constructor casts each slot to its field
 * type. No variables or observables exist, so the dirty flag only holds one bit. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching a view.
 */
package com.renvolia.shareguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;
import com.lihang.ShadowLayout;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table's order. For example, act_feedback_btnsubmit is slot 5, which
        // the constructor casts to AppCompatButton first.
        sViewsWithIds.put(R.id.act_feedback_cvtitle, 1);
        sViewsWithIds.put(R.id.act_feedback_slcontent, 2);
        sViewsWithIds.put(R.id.act_feedback_et, 3);
        sViewsWithIds.put(R.id.act_feedback_recycler, 4);
        sViewsWithIds.put(R.id.act_feedback_btnsubmit, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root slot plus five id slots. It must stay larger than the highest slot
        // number above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] goes to the button, [1] to the title, [3] to the EditText, [4] to the
        // RecyclerView and [2] to the ShadowLayout. Moving a slot without changing its cast throws
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (CommonTitleView) bindings[1]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (ShadowLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding once the root's plain tag has been cleared.
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point. invalidateAll narrows it
        // to 0x1 and schedules the first rebind.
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
            // A nonzero flag means a rebind is pending. Its writers use the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; the call returns true whatever is passed.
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
            // After this, hasPendingBindings returns false. There are no bound expressions, so the
            // views stay unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
