/*
 * Connects an inflated activity_myincome view tree to ActivityMyincomeBinding. Its 23 ids map to
 * slots 1 to 23, and mapBindings fills a 24-slot array whose slot 0 holds the NestedScrollView
 * root. The private constructor casts each slot and passes it in the superclass's parameter order,
 * then invalidateAll schedules the first rebind. Since no variable or observed field is stored,
 * executeBindings only clears mDirtyFlags and hasPendingBindings reports whether it is nonzero.
 */
package com.renvolia.shareguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public class ActivityMyincomeBindingImpl extends ActivityMyincomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings looks for no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in this listing's order, 1 to 23, not in the superclass field order.
        sViewsWithIds.put(R.id.act_income_cvtitle, 1);
        sViewsWithIds.put(R.id.act_income_tvexplainincome, 2);
        sViewsWithIds.put(R.id.act_income_tvexplainincomeinput, 3);
        sViewsWithIds.put(R.id.act_income_tvcommissionincome, 4);
        sViewsWithIds.put(R.id.act_income_tvcommissionincomeinput, 5);
        sViewsWithIds.put(R.id.act_income_clyq, 6);
        sViewsWithIds.put(R.id.act_income_tvinvitevisitor, 7);
        // This id lacks the underscore after income, unlike its neighbours.
        sViewsWithIds.put(R.id.act_incometvinvitevisitorinput, 8);
        sViewsWithIds.put(R.id.act_income_llinviteguide, 9);
        sViewsWithIds.put(R.id.act_income_tvinviteguide, 10);
        sViewsWithIds.put(R.id.act_income_tvinviteguideinput, 11);
        sViewsWithIds.put(R.id.act_income_clktxje, 12);
        sViewsWithIds.put(R.id.act_income_tvmaycash, 13);
        sViewsWithIds.put(R.id.act_income_ivjerow, 14);
        sViewsWithIds.put(R.id.act_income_slexplain, 15);
        sViewsWithIds.put(R.id.act_income_clexplaindetail, 16);
        sViewsWithIds.put(R.id.act_income_ivexplaindetailrow, 17);
        sViewsWithIds.put(R.id.act_income_slcommissiondetail, 18);
        sViewsWithIds.put(R.id.act_income_clcommissiondetail, 19);
        sViewsWithIds.put(R.id.act_income_ivdetailrow, 20);
        sViewsWithIds.put(R.id.act_income_sltxjl, 21);
        sViewsWithIds.put(R.id.act_income_cltxjl, 22);
        sViewsWithIds.put(R.id.act_income_ivtxjlrow, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityMyincomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one above the highest slot, 23; a missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMyincomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument is slot 19, id act_income_clcommissiondetail, which
        // becomes actIncomeClcommissiondetail. A cast that disagrees with the inflated widget
        // throws ClassCastException here. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.renvolia.shareguide.widget.titleview.CommonTitleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[18]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The root here is a NestedScrollView, unlike the LinearLayout roots of the other two
        // bindings.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to place the root at slot 0.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can be found from that view.
        setRootTag(root);
        // Placed last so the scheduled rebind runs on a fully built object.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
