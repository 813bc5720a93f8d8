/*
 * Concrete binding for the create/edit recorder layout. A static table maps each view id to a slot
 * in an array that the library fills in one walk over the tree, and the constructor hands those
 * slots to the abstract class. The layout declares no variables or observed fields, so the
 * dirty-flag cycle has nothing to apply. invalidateAll marks the binding dirty and schedules a
 * rebind, executeBindings only clears the mark, and hasPendingBindings reports whether the mark is
 * still set.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class ActivityCreateEditRecorderBindingImpl extends ActivityCreateEditRecorderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the 21 ids take slots 1 to 21 and the array
        // needs 22 entries. For example, R.id.cb_male lands in slot 8, which the constructor casts
        // to RadioButton and passes as cbMale.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.tv_sex_tip, 5);
        sViewsWithIds.put(R.id.asterisk2, 6);
        sViewsWithIds.put(R.id.rg_patient_sex, 7);
        sViewsWithIds.put(R.id.cb_male, 8);
        sViewsWithIds.put(R.id.cb_female, 9);
        sViewsWithIds.put(R.id.tv_idcard, 10);
        sViewsWithIds.put(R.id.et_idcard, 11);
        sViewsWithIds.put(R.id.tv_birth_tip, 12);
        sViewsWithIds.put(R.id.asterisk5, 13);
        sViewsWithIds.put(R.id.tv_birth, 14);
        sViewsWithIds.put(R.id.tv_mobile_tip, 15);
        sViewsWithIds.put(R.id.asterisk4, 16);
        sViewsWithIds.put(R.id.et_mobile, 17);
        sViewsWithIds.put(R.id.tv_relation_tip, 18);
        sViewsWithIds.put(R.id.asterisk3, 19);
        sViewsWithIds.put(R.id.tv_relation, 20);
        sViewsWithIds.put(R.id.tv_save, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateEditRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreateEditRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (com.example.yiyaoguan111.view.EditChinese) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the library put on the root for mapping. setRootTag then stores
        // this binding on the root, so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind runs executeBindings. The field initializer has
        // already run by this point, so this replaces its all-ones value with 0x1.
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
        // There are no variables, so every id is reported as set and nothing is stored.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
