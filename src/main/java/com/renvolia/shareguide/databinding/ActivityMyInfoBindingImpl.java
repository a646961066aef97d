/*
 * Turns an inflated my-info view tree into a typed holder for its root LinearLayout and 60
 * id-bearing child views. The static table maps each view id to a slot. The public constructor
 * passes that table to mapBindings, which walks the views and fills a 61-slot array, and the
 * private constructor casts each slot and hands it to the superclass. Because setVariable stores
 * nothing and onFieldChange always reports no change, rebinding only toggles mDirtyFlags.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.renvolia.shareguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {

    /**
     * Stays null, so mapBindings fills every slot from sViewsWithIds or the root and looks for no
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. No id maps to 0 because
     * mapBindings puts the tagged root layout there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 60 with no gaps. The 61 passed to mapBindings must stay above the
        // highest slot, or storing a view at that slot would fall outside the array.
        sViewsWithIds.put(R.id.act_myinfo_cvtitle, 1);
        sViewsWithIds.put(R.id.act_myinfo_tvtx, 2);
        sViewsWithIds.put(R.id.act_myinfo_ivtx, 3);
        sViewsWithIds.put(R.id.act_myinfo_tvname, 4);
        sViewsWithIds.put(R.id.act_myinfo_etname, 5);
        sViewsWithIds.put(R.id.act_myinfo_tvsex, 6);
        sViewsWithIds.put(R.id.act_myinfo_clsex, 7);
        sViewsWithIds.put(R.id.act_myinfo_tvsexinput, 8);
        sViewsWithIds.put(R.id.act_myinfo_tvphone, 9);
        sViewsWithIds.put(R.id.act_myinfo_etphone, 10);
        sViewsWithIds.put(R.id.act_myinfo_tvguidenumber, 11);
        sViewsWithIds.put(R.id.act_myinfo_etguidenumber, 12);
        sViewsWithIds.put(R.id.act_myinfo_tvguidelevel, 13);
        sViewsWithIds.put(R.id.act_myinfo_clguidelevel, 14);
        sViewsWithIds.put(R.id.act_myinfo_tvguidelevelinput, 15);
        sViewsWithIds.put(R.id.act_myinfo_tvlearder, 16);
        sViewsWithIds.put(R.id.act_myinfo_rgleader, 17);
        sViewsWithIds.put(R.id.act_myinfo_tvleaderyes, 18);
        sViewsWithIds.put(R.id.act_myinfo_tvleaderno, 19);
        sViewsWithIds.put(R.id.act_myinfo_googatcountry, 20);
        sViewsWithIds.put(R.id.act_myinfo_clleader, 21);
        sViewsWithIds.put(R.id.act_myinfo_tvlearderinput, 22);
        sViewsWithIds.put(R.id.act_myinfo_tvlanguage, 23);
        sViewsWithIds.put(R.id.act_myinfo_rvlanguage, 24);
        sViewsWithIds.put(R.id.act_myinfo_etotherlau, 25);
        sViewsWithIds.put(R.id.act_myinfo_tvworkyear, 26);
        sViewsWithIds.put(R.id.act_myinfo_tvworkyearinput, 27);
        sViewsWithIds.put(R.id.act_myinfo_tvgoodatpro, 28);
        sViewsWithIds.put(R.id.act_myinfo_rvgoodatpro, 29);
        sViewsWithIds.put(R.id.act_myinfo_tvguidez, 30);
        sViewsWithIds.put(R.id.act_myinfo_ivguidecard, 31);
        sViewsWithIds.put(R.id.act_myinfo_tvbank, 32);
        sViewsWithIds.put(R.id.act_myinfo_clbank, 33);
        sViewsWithIds.put(R.id.act_myinfo_tvbankinput, 34);
        sViewsWithIds.put(R.id.act_myinfo_tvopenbank, 35);
        sViewsWithIds.put(R.id.act_myinfo_etopenbank, 36);
        sViewsWithIds.put(R.id.act_myinfo_tvbanknumber, 37);
        sViewsWithIds.put(R.id.act_myinfo_etbanknumber, 38);
        sViewsWithIds.put(R.id.act_myinfo_clinvite, 39);
        sViewsWithIds.put(R.id.act_myinfo_tvinvite, 40);
        sViewsWithIds.put(R.id.act_myinfo_ivinvite, 41);
        sViewsWithIds.put(R.id.act_myinfo_tvinviteinput, 42);
        sViewsWithIds.put(R.id.act_myinfo_vinvite, 43);
        sViewsWithIds.put(R.id.act_myinfo_group, 44);
        sViewsWithIds.put(R.id.act_myinfo_tvintroduce, 45);
        sViewsWithIds.put(R.id.act_myinfo_tvintroinput, 46);
        sViewsWithIds.put(R.id.act_myinfo_tvstyle, 47);
        sViewsWithIds.put(R.id.act_myinfo_rvstyle, 48);
        sViewsWithIds.put(R.id.act_myinfo_tvselfmedia, 49);
        sViewsWithIds.put(R.id.act_myinfo_rgselfmedia, 50);
        sViewsWithIds.put(R.id.act_myinfo_rbmediayes, 51);
        sViewsWithIds.put(R.id.act_myinfo_rbmediano, 52);
        sViewsWithIds.put(R.id.act_myinfo_etselfmedia, 53);
        sViewsWithIds.put(R.id.act_myinfo_tvfans, 54);
        sViewsWithIds.put(R.id.act_myinfo_etfans, 55);
        sViewsWithIds.put(R.id.act_myinfo_etcompany, 56);
        sViewsWithIds.put(R.id.act_myinfo_llguidexy, 57);
        sViewsWithIds.put(R.id.act_myinfo_cbguidexy, 58);
        sViewsWithIds.put(R.id.act_myinfo_tvguidexy, 59);
        // The private constructor casts slot 60 to AppCompatButton, so casts follow the inflated
        // widget type, not the letters in the id.
        sViewsWithIds.put(R.id.act_myinfo_tvsave, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns an Object[61] with the root at index 0 and each listed id at its slot.
     * An id that the inflated layout lacks leaves its slot null, because nothing writes to it.
     */
    public ActivityMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass constructor's parameters, not slot order. For example,
     * the first argument is slot 58, id act_myinfo_cbguidexy, cast to CheckBox. A cast that
     * disagrees with the view actually inflated for that id throws ClassCastException here. The
     * leading 0 is the local field count, so no observable fields are registered.
     */
    private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.renvolia.shareguide.widget.titleview.CommonTitleView) bindings[1]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[50]
            , (com.renvolia.shareguide.widget.MaxHeightRecyclerView) bindings[29]
            , (com.renvolia.shareguide.widget.MaxHeightRecyclerView) bindings[24]
            , (com.renvolia.shareguide.widget.MaxHeightRecyclerView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.EditText) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.view.View) bindings[43]
            );
        // The root sits in slot 0 and is kept privately, since the superclass takes only the
        // id-bearing views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which marked it for mapBindings to place in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Narrows the flags to the single bit 0x1 under the same monitor that hasPendingBindings and
     * executeBindings use. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and any value, including null, without storing it or marking
     * anything dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, so a change in an observed object never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only clears the flags, because no expressions are evaluated. Views keep whatever callers set
     * on them directly through the superclass fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
