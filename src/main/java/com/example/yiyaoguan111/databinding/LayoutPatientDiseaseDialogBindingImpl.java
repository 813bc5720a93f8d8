/*
 * Resolves the 34 dialog views by id into LayoutPatientDiseaseDialogBinding's fields and keeps the
 * root in a private field; there are no variables or expressions. The public constructor fills a
 * 35-slot array through mapBindings, and the private constructor casts each slot into the
 * superclass's parameter order. It then clears the root's tag, stores the binding on the root and
 * calls invalidateAll. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class LayoutPatientDiseaseDialogBindingImpl extends LayoutPatientDiseaseDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 for R.id.iv_close to 34 for R.id.tv_save_patient; 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_patient_title, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.scroll_layout, 4);
        sViewsWithIds.put(R.id.tv_liver_function_tip, 5);
        sViewsWithIds.put(R.id.asterisk9, 6);
        sViewsWithIds.put(R.id.rg_liver_function, 7);
        sViewsWithIds.put(R.id.cb_bad_liver, 8);
        sViewsWithIds.put(R.id.cb_mormal_liver, 9);
        sViewsWithIds.put(R.id.view_line11, 10);
        sViewsWithIds.put(R.id.tv_renal_function_tip, 11);
        sViewsWithIds.put(R.id.asterisk10, 12);
        sViewsWithIds.put(R.id.rg_renal_function, 13);
        sViewsWithIds.put(R.id.cb_bad_renal, 14);
        sViewsWithIds.put(R.id.cb_mormal_renal, 15);
        sViewsWithIds.put(R.id.view_line12, 16);
        sViewsWithIds.put(R.id.tv_drug_allergy_tip, 17);
        sViewsWithIds.put(R.id.rg_drug_allergy, 18);
        sViewsWithIds.put(R.id.cb_has_allery, 19);
        sViewsWithIds.put(R.id.cb_no_allery, 20);
        sViewsWithIds.put(R.id.flowlayout_drug_allery, 21);
        sViewsWithIds.put(R.id.view_line6, 22);
        sViewsWithIds.put(R.id.tv_disease_history_tip, 23);
        sViewsWithIds.put(R.id.rg_disease_history, 24);
        sViewsWithIds.put(R.id.cb_has_disease_history, 25);
        sViewsWithIds.put(R.id.cb_no_disease_history, 26);
        sViewsWithIds.put(R.id.flowlayout_disease_history, 27);
        sViewsWithIds.put(R.id.view_line10, 28);
        sViewsWithIds.put(R.id.tv_family_history_tip, 29);
        sViewsWithIds.put(R.id.rg_family_history, 30);
        sViewsWithIds.put(R.id.cb_has_family_history, 31);
        sViewsWithIds.put(R.id.cb_no_family_history, 32);
        sViewsWithIds.put(R.id.flowlayout_family_history, 33);
        sViewsWithIds.put(R.id.tv_save_patient, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPatientDiseaseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the 34 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutPatientDiseaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot of the matching id, not the argument position: asterisk10 comes
        // first but reads bindings[12], and tvSavePatient reads bindings[34].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[32]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[27]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[21]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            );
        // The superclass has no root field, so the root ConstraintLayout from slot 0 is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 over its all-ones start value and requests the first rebind.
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
            // Any non-zero value counts as pending; the only value set is 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
