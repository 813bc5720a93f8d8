/*
 * Binds FragmentWeightResultBinding to its layout. The layout has twelve views found by id plus an
 * included common_title layout whose binding is exposed as title. Three Boolean variables,
 * isEditMode, allChecked and hasChecked, drive visibility, checked state and enabled state. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and updates only the views whose bits, or the full-rebind bit
 * 0x10, are set. invalidateAll, hasPendingBindings, setLifecycleOwner and each bind pass are all
 * forwarded to title, so the included layout stays in step with this one.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.BR;
import com.example.yiyaoguan111.R;

public class FragmentWeightResultBindingImpl extends FragmentWeightResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout's binding needs an array slot of its own, so 14 slots are allocated:
        // the root at 0, the ids at 1 to 12 and the include at 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Under root slot 0, the include tagged common_title is inflated from
        // R.layout.common_title, and its binding is stored in slot 13.
        sIncludes.setIncludes(0,
            new String[] {"common_title"},
            new int[] {13},
            new int[] {R.layout.common_title});
        // Plain views with ids take slots 1 to 12, leaving 13 for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.ll_edit, 4);
        sViewsWithIds.put(R.id.ll_more, 5);
        sViewsWithIds.put(R.id.recy_list, 6);
        sViewsWithIds.put(R.id.shop_car_check, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.tv_recode_data, 10);
        sViewsWithIds.put(R.id.tv_transfer, 11);
        sViewsWithIds.put(R.id.view_head, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWeightResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWeightResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable local field: the title binding, watched as field 0. Arguments
        // follow the superclass order, so slot 13 is passed between slots 7 and 8.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (com.example.yiyaoguan111.databinding.CommonTitleBinding) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as a child binding so that its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x10. Every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
        }
        // The included binding must be invalidated too, or it would keep stale values.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in title also counts, because executeBindingsOn(title) is what flushes
        // it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id chooses the setter. A value that is not a Boolean makes the cast throw
        // ClassCastException, and an unknown id returns false without storing anything.
        if (BR.isEditMode == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (BR.allChecked == variableId) {
            setAllChecked((java.lang.Boolean) variable);
        }
        else if (BR.hasChecked == variableId) {
            setHasChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            // Bit 0x2 tells executeBindings to refresh llEdit and llMore.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.isEditMode);
        super.requestRebind();
    }
    public void setAllChecked(@Nullable java.lang.Boolean AllChecked) {
        this.mAllChecked = AllChecked;
        synchronized(this) {
            // Bit 0x4 selects the shopCarCheck update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.allChecked);
        super.requestRebind();
    }
    public void setHasChecked(@Nullable java.lang.Boolean HasChecked) {
        this.mHasChecked = HasChecked;
        synchronized(this) {
            // Bit 0x8 selects the enabled state of tvDelete and tvTransfer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasChecked);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so both share one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.yiyaoguan111.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.yiyaoguan111.databinding.CommonTitleBinding Title, int fieldId) {
        // Only a change to all of title's properties marks bit 0x1. A single-field change returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null Boolean into false. For example, on the first pass after
        // construction all three values are unset, so llEdit is shown, llMore is hidden, the
        // checkbox is unchecked and both buttons are disabled.
        boolean isEditMode = safeUnbox(mIsEditMode);
        boolean allChecked = safeUnbox(mAllChecked);
        boolean hasChecked = safeUnbox(mHasChecked);
        // 0x12 is isEditMode's bit 0x2 or full bit 0x10. After only setIsEditMode(true), the flags
        // are 0x2, so this block hides llEdit and shows llMore, while 0x2 & 0x14 is 0 and the
        // checkbox is left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            this.llEdit.setVisibility(isEditMode ? android.view.View.GONE : android.view.View.VISIBLE);
            this.llMore.setVisibility(isEditMode ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The adapter sets the checked state through the data binding adapter instead of
            // calling setChecked directly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, allChecked);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both buttons take the same enabled state from hasChecked.
            this.tvDelete.setEnabled(hasChecked);
            this.tvTransfer.setEnabled(hasChecked);
        }
        // The title bit 0x1 is in none of the masks above. Changes in title are applied only by
        // running its own pending bindings here.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isEditMode
        flag 2 (0x4L): allChecked
        flag 3 (0x8L): hasChecked
        flag 4 (0x10L): null
    flag mapping end*/
}
