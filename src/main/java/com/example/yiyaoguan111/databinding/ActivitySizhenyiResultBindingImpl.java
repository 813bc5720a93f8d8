/*
 * Binds three nullable Boolean variables (edit mode, has-checked and all-checked) to this layout's
 * views. Edit mode swaps which of llEdit and llMore is shown, has-checked enables or disables
 * tvDelete and tvTransfer, and all-checked drives the shopCarCheck checkbox. Each setter stores
 * its value, sets one bit in mDirtyFlags under the instance lock and calls requestRebind.
 * executeBindings later takes and clears all bits at once and writes only the views whose bits are
 * set. invalidateAll sets bit 0x8, which every mask in executeBindings includes, so the first pass
 * after construction writes every view.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class ActivitySizhenyiResultBindingImpl extends ActivitySizhenyiResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Only views with no bound expression
        // are listed here, at slots 6 to 13. Slots 0 to 5 hold the root and the five bound views
        // that the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.view_head, 7);
        sViewsWithIds.put(R.id.fake_status_bar, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.recy_list, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySizhenyiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array: the root, five bound views and eight id-listed
        // views, in slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySizhenyiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The slot order here must match the parent constructor's parameter order, or a
        // cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[11]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.llEdit.setTag(null);
        this.llMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvDelete.setTag(null);
        this.tvTransfer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Dropping earlier bits is harmless because 0x8 lies
                // inside every mask executeBindings tests (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id to the matching setter. A value that is not a Boolean throws
        // ClassCastException, null is passed through, and an unknown id returns false without
        // touching any state.
        if (19 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setHasChecked((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAllChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHasChecked(@Nullable java.lang.Boolean HasChecked) {
        this.mHasChecked = HasChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAllChecked(@Nullable java.lang.Boolean AllChecked) {
        this.mAllChecked = AllChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Boolean hasChecked = mHasChecked;
        java.lang.Boolean allChecked = mAllChecked;
        int isEditModeViewVISibleVisGoneEditVisibilityInt = 0;
        boolean hasCheckedTvDeleteEnabledTvTransferEnabled = false;
        int isEditModeViewVISibleVisGoneViewGONEVisGoneMoreVisibilityInt = 0;
        boolean allCheckedShopCarCheckAndroidCheckedAttrChanged = false;
        boolean isEditModeViewVISibleVisGone = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // safeUnbox maps null to false, so a null edit mode is handled like false.
                isEditModeViewVISibleVisGone = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
            if((dirtyFlags & 0x9L) != 0) {
                if(isEditModeViewVISibleVisGone) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Example: isEditMode true gives llEdit GONE and llMore VISIBLE, while false or
                // null gives llEdit VISIBLE and llMore GONE.
                isEditModeViewVISibleVisGoneEditVisibilityInt = ((isEditModeViewVISibleVisGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                isEditModeViewVISibleVisGoneViewGONEVisGoneMoreVisibilityInt = ((isEditModeViewVISibleVisGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is the has-checked bit 0x2 plus the full-invalidation bit 0x8. The 0xc mask below is
        // likewise 0x4 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                hasCheckedTvDeleteEnabledTvTransferEnabled = androidx.databinding.ViewDataBinding.safeUnbox(hasChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                allCheckedShopCarCheckAndroidCheckedAttrChanged = androidx.databinding.ViewDataBinding.safeUnbox(allChecked);
        }

        // Each view write is guarded by the same mask as the value it uses. The default locals (0
        // and false) are therefore never written to a view whose input did not change.
        if ((dirtyFlags & 0x9L) != 0) {

            this.llEdit.setVisibility(isEditModeViewVISibleVisGoneEditVisibilityInt);
            this.llMore.setVisibility(isEditModeViewVISibleVisGoneViewGONEVisGoneMoreVisibilityInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The library adapter calls setChecked only when the checkbox state differs, so an
            // unchanged value does not fire change listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, allCheckedShopCarCheckAndroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views share one value, so a null has-checked disables both.
            this.tvDelete.setEnabled(hasCheckedTvDeleteEnabledTvTransferEnabled);
            this.tvTransfer.setEnabled(hasCheckedTvDeleteEnabledTvTransferEnabled);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditMode
        flag 1 (0x2L): hasChecked
        flag 2 (0x4L): allChecked
        flag 3 (0x8L): null
            flag mapping end*/
}
