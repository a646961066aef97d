/*
 * Concrete binding for fragment_mine: it finds the layout's views in one pass and hands them to
 * the parent constructor, then tracks a single dirty bit. A static table maps each view id to a
 * slot number, and mapBindings fills an Object array of 46 slots from that table, with slot 0 for
 * the root. The private constructor casts each slot into the parameter position the parent
 * expects. No variables or expressions are handled, so setVariable, onFieldChange and
 * executeBindings touch no views; executeBindings only clears the flags that invalidateAll sets.
 * mDirtyFlags is read and written under the instance lock.
 */
package com.renvolia.shareguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; only views listed here are picked up by
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 45 in the order listed; slot 0 belongs to the root, which is why
        // mapBindings is asked for 46 slots (45 plus one).
        sViewsWithIds.put(R.id.fragment_mine_title, 1);
        sViewsWithIds.put(R.id.fragment_mine_cltop, 2);
        sViewsWithIds.put(R.id.fragment_mine_ivtx, 3);
        sViewsWithIds.put(R.id.fragment_mine_tvnicename, 4);
        sViewsWithIds.put(R.id.fragment_mine_tvphone, 5);
        sViewsWithIds.put(R.id.fragment_mine_cashtotal, 6);
        sViewsWithIds.put(R.id.fragment_mine_llintegral, 7);
        sViewsWithIds.put(R.id.fragment_mine_tvintegralinput, 8);
        sViewsWithIds.put(R.id.fragment_mine_tvvisitorinput, 9);
        sViewsWithIds.put(R.id.fragment_mine_llguide, 10);
        sViewsWithIds.put(R.id.fragment_mine_tvguideinput, 11);
        sViewsWithIds.put(R.id.fragment_mint_clmiddle, 12);
        sViewsWithIds.put(R.id.fragment_mine_clsign, 13);
        sViewsWithIds.put(R.id.fragment_mine_tvsignday, 14);
        sViewsWithIds.put(R.id.fragment_mine_tvsignts, 15);
        sViewsWithIds.put(R.id.fragment_mine_tvsign, 16);
        sViewsWithIds.put(R.id.fragment_mine_cbone, 17);
        sViewsWithIds.put(R.id.fragment_mine_cbtwo, 18);
        sViewsWithIds.put(R.id.fragment_mine_cbthree, 19);
        sViewsWithIds.put(R.id.fragment_mine_cbfour, 20);
        sViewsWithIds.put(R.id.fragment_mine_cbfive, 21);
        sViewsWithIds.put(R.id.fragment_mine_cbsix, 22);
        sViewsWithIds.put(R.id.fragment_mine_cbseven, 23);
        sViewsWithIds.put(R.id.fragment_mine_cltask, 24);
        sViewsWithIds.put(R.id.fragment_mine_ivtask, 25);
        sViewsWithIds.put(R.id.fragment_mine_clgetorder, 26);
        sViewsWithIds.put(R.id.fragment_mine_ivgetorder, 27);
        sViewsWithIds.put(R.id.fragment_mine_clguideorder, 28);
        sViewsWithIds.put(R.id.fragment_mine_ivguideorder, 29);
        sViewsWithIds.put(R.id.fragment_mine_clincome, 30);
        sViewsWithIds.put(R.id.fragment_mine_ivincome, 31);
        sViewsWithIds.put(R.id.fragment_mine_clscanner, 32);
        sViewsWithIds.put(R.id.fragment_mine_ivscanner, 33);
        sViewsWithIds.put(R.id.fragment_mine_clinfo, 34);
        sViewsWithIds.put(R.id.fragment_mine_ivinfo, 35);
        sViewsWithIds.put(R.id.fragment_mine_cluseroff, 36);
        sViewsWithIds.put(R.id.fragment_mine_ivuseroff, 37);
        sViewsWithIds.put(R.id.fragment_mine_clexit, 38);
        sViewsWithIds.put(R.id.fragment_mine_ivexit, 39);
        sViewsWithIds.put(R.id.fragment_mine_clopinion, 40);
        sViewsWithIds.put(R.id.fragment_mine_ivopinion, 41);
        sViewsWithIds.put(R.id.fragment_mine_clyszc, 42);
        sViewsWithIds.put(R.id.fragment_mine_ivyszc, 43);
        sViewsWithIds.put(R.id.fragment_mine_cllxkf, 44);
        sViewsWithIds.put(R.id.fragment_mine_ivlxkf, 45);
    }
    /**
     * The root ConstraintLayout from slot 0; it has no public field in the parent class, so only
     * this class keeps it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 46 passed to mapBindings is the array size; it must stay one above the highest slot
        // in sViewsWithIds or the constructor's indexing would run past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is none here. Each index must equal
        // the slot for that view's id in the table above; for example, the first view argument is
        // fragmentMineCashtotal, read from bindings[6], the slot given to fragment_mine_cashtotal.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.renvolia.shareguide.widget.titleview.CommonTitleView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag before setRootTag records this binding on the root view,
        // so the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1L is the only flag bit in use; any non-zero value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind does not happen while this binding
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; the method returns true whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The field starts as all ones and is narrowed to 0x1L by invalidateAll in the
            // constructor; resetting it to 0 here ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
