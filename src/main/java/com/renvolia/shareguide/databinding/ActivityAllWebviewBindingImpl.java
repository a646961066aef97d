/*
 * Concrete binding for activity_all_webview. A static table assigns three view ids to slots 1 to
 * 3. The public constructor has ViewDataBinding.mapBindings fill a four-slot array, with slot 0
 * holding the root LinearLayout, and the private constructor casts the slots into the base class's
 * fields. The layout has no variables or observables, so the dirty flag only moves between one set
 * bit and zero. invalidateAll sets the bit and schedules a rebind, and executeBindings clears it
 * without touching a view.
 */
package com.renvolia.shareguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;
import com.renvolia.shareguide.widget.titleview.CommonTitleView;

public class ActivityAllWebviewBindingImpl extends ActivityAllWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers fix the array positions cast in the private constructor. Changing one
        // without changing its cast puts the wrong view in a field or throws a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_webview_cvtitle, 1);
        sViewsWithIds.put(R.id.activity_all_progressbar, 2);
        sViewsWithIds.put(R.id.activity_all_wb, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAllWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root slot plus the three id slots. It must be larger than every slot
        // number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched. bindings[1] becomes the title view, bindings[2] the
        // progress bar and bindings[3] the web view.
        super(bindingComponent, root, 0
            , (CommonTitleView) bindings[1]
            , (ProgressBar) bindings[2]
            , (WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after its own plain tag is cleared.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its field initializer, which runs before this body.
        // invalidateAll then narrows it to 0x1 and requests a rebind.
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
            // Any nonzero value counts as pending. It is read under the same lock that
            // invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; whatever variableId or variable is passed, the call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this clears the flag, hasPendingBindings reports false. There are no expressions
        // to evaluate, so no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
