/*
 * Implements the inqury fragment binding: the constructor finds 39 views in one pass, and
 * executeBindings pushes the two Boolean variables onto three views. isMale decides which of
 * cbMale and cbFemale is checked, and isShowGuardian makes groupGuardianInfo VISIBLE or GONE.
 * Setters store the value, set a dirty bit, notify listeners and request a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the views whose inputs changed. Bit 0
 * is isMale, bit 1 isShowGuardian, and bit 2 a full invalidation.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.example.yiyaoguan111.R;

public class FragmentNewInquryBindingImpl extends FragmentNewInquryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested binding is built or forwarded to.
        sIncludes = null;
        // Slots 4 to 38 are views found by ID; slots 1 to 3 hold cbFemale, cbMale and the group,
        // which the constructor reaches by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_patient_tip, 4);
        sViewsWithIds.put(R.id.asterisk1, 5);
        sViewsWithIds.put(R.id.tv_patient_name, 6);
        sViewsWithIds.put(R.id.et_patient_name, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
        sViewsWithIds.put(R.id.tv_idcard, 9);
        sViewsWithIds.put(R.id.asterisk2, 10);
        sViewsWithIds.put(R.id.et_idcard, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
        sViewsWithIds.put(R.id.tv_patient_sex_tip, 13);
        sViewsWithIds.put(R.id.asterisk3, 14);
        sViewsWithIds.put(R.id.rg_patient_sex, 15);
        sViewsWithIds.put(R.id.view_line3, 16);
        sViewsWithIds.put(R.id.tv_disease_tip, 17);
        sViewsWithIds.put(R.id.asterisk4, 18);
        sViewsWithIds.put(R.id.rg_disease_history, 19);
        sViewsWithIds.put(R.id.cb_have, 20);
        sViewsWithIds.put(R.id.cb_none, 21);
        sViewsWithIds.put(R.id.tv_select_disease, 22);
        sViewsWithIds.put(R.id.view_line4, 23);
        sViewsWithIds.put(R.id.tv_patient_mobile, 24);
        sViewsWithIds.put(R.id.asterisk5, 25);
        sViewsWithIds.put(R.id.et_patient_phone, 26);
        sViewsWithIds.put(R.id.view_line5, 27);
        sViewsWithIds.put(R.id.tv_patient_relationship_tip, 28);
        sViewsWithIds.put(R.id.tv_patient_relationship, 29);
        sViewsWithIds.put(R.id.asterisk6, 30);
        sViewsWithIds.put(R.id.view_line6, 31);
        sViewsWithIds.put(R.id.tv_guardian_name, 32);
        sViewsWithIds.put(R.id.asterisk7, 33);
        sViewsWithIds.put(R.id.et_guardian_name, 34);
        sViewsWithIds.put(R.id.view_line7, 35);
        sViewsWithIds.put(R.id.tv_guardian_idcard, 36);
        sViewsWithIds.put(R.id.asterisk8, 37);
        sViewsWithIds.put(R.id.et_guardian_idcard, 38);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewInquryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots are the root, three bound views and 35 views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentNewInquryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, since neither variable is an observable object;
        // onFieldChange therefore has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.EditText) bindings[38]
            , (com.example.yiyaoguan111.view.EditChinese) bindings[34]
            , (android.widget.EditText) bindings[11]
            , (com.example.yiyaoguan111.view.EditChinese) bindings[7]
            , (android.widget.EditText) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            );
        // These views carried the tags used to find them; clearing the tags leaves setTag free for
        // app code.
        this.cbFemale.setTag(null);
        this.cbMale.setTag(null);
        this.groupGuardianInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still matches both masks 0x5 and 0x6, so every bound view is
                // refreshed.
                mDirtyFlags = 0x4L;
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
        // 21 selects setIsMale and 24 setIsShowGuardian, the same ids the setters notify with; any
        // other id returns false.
        if (21 == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setIsMale((Boolean) variable);
        }
        else if (24 == variableId) {
            setIsShowGuardian((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMale(@Nullable Boolean IsMale) {
        // The field is written outside the lock; the bit set inside it is what executeBindings
        // reads.
        this.mIsMale = IsMale;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; requestRebind then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsShowGuardian(@Nullable Boolean IsShowGuardian) {
        this.mIsShowGuardian = IsShowGuardian;
        synchronized(this) {
            // Bit 1 limits the next pass to the group's visibility unless other bits are also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMale = mIsMale;
        java.lang.Boolean isShowGuardian = mIsShowGuardian;
        // Defaults for paths whose bits are unset; the view updates below are guarded by the same
        // masks, so these defaults are never applied.
        boolean androidDatabindingViewDataBindingSafeUnboxIsShowGuardian = false;
        int isShowGuardianAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxIsMale = false;
        boolean notAndroidDatabindingViewDataBindingSafeUnboxIsMale = false;

        // 0x5 is bit 0 or bit 2: isMale changed, or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isMale)
                androidDatabindingViewDataBindingSafeUnboxIsMale = androidx.databinding.ViewDataBinding.safeUnbox(isMale);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(isMale))
                notAndroidDatabindingViewDataBindingSafeUnboxIsMale = androidx.databinding.ViewDataBinding.safeUnbox(!androidDatabindingViewDataBindingSafeUnboxIsMale);
        }
        // 0x6 is bit 1 or bit 2: isShowGuardian changed, or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowGuardian)
                androidDatabindingViewDataBindingSafeUnboxIsShowGuardian = androidx.databinding.ViewDataBinding.safeUnbox(isShowGuardian);
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 4 records the VISIBLE branch and bit 3 the GONE branch, only in the local
                // copy.
                if(androidDatabindingViewDataBindingSafeUnboxIsShowGuardian) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowGuardian) ? android.view.View.VISIBLE : android.view.View.GONE
                isShowGuardianAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidDatabindingViewDataBindingSafeUnboxIsShowGuardian) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both buttons are set on each pass, so after a bind exactly one of the pair is
            // checked.
            CompoundButtonBindingAdapter.setChecked(this.cbFemale, notAndroidDatabindingViewDataBindingSafeUnboxIsMale);
            CompoundButtonBindingAdapter.setChecked(this.cbMale, androidDatabindingViewDataBindingSafeUnboxIsMale);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The group passes this visibility to every view it references.
            this.groupGuardianInfo.setVisibility(isShowGuardianAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isMale
        flag 1 (0x2L): isShowGuardian
        flag 2 (0x4L): null
        flag 3 (0x8L): isShowGuardian ? android.view.View.VISIBLE : android.view.View.GONE
        flag 4 (0x10L): isShowGuardian ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
