/*
 * Implements the yandi result binding: it maps the layout's views and turns the edit-mode and
 * checked flags into visibility, checked and enabled states. Each tracked setter stores its value,
 * ORs a bit into mDirtyFlags, notifies listeners and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits, or the invalidate-all bit
 * 0x20, are set. All access to mDirtyFlags is synchronized on this, so setters can run while a
 * pass is pending.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ActivityYandiResultBindingImpl extends ActivityYandiResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 6 to 13. Slots 1 to 5 hold the views that carry binding
        // expressions (llEdit, llMore, shopCarCheck, tvTransfer, tvDelete), and those are not
        // listed here.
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

    public ActivityYandiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root 0, expression views 1 to 5, and id views 6 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityYandiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has work to do.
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
        // The views found through mapping tags get those tags reset to null once they are held in
        // fields.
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
                // 0x20 marks a full refresh. Each view mask in executeBindings (0x21, 0x22, 0x28)
                // includes it, so every bound view is updated.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 19 for
        // edit mode. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (19 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (14 == variableId) {
            setHasChecked((Boolean) variable);
        }
        else if (6 == variableId) {
            setDefaultImgBak((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAllChecked((Boolean) variable);
        }
        else if (17 == variableId) {
            setImgBak((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            // Bit 0x1 tracks edit mode. In executeBindings it is tested through the mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, then a rebind is scheduled, so the views catch up on the
        // next pass rather than at once.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setHasChecked(@Nullable Boolean HasChecked) {
        this.mHasChecked = HasChecked;
        synchronized(this) {
            // Bit 0x2 tracks hasChecked and feeds the 0x22 mask that drives the delete and
            // transfer buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDefaultImgBak(int DefaultImgBak) {
        this.mDefaultImgBak = DefaultImgBak;
    }

    @Override
    public void setAllChecked(@Nullable Boolean AllChecked) {
        this.mAllChecked = AllChecked;
        synchronized(this) {
            // Bit 0x8 tracks allChecked and feeds the 0x28 mask that drives the checkbox.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setImgBak(int ImgBak) {
        this.mImgBak = ImgBak;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock. A setter that runs after this sets
        // a fresh bit, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. Using local copies keeps every view in
        // this pass consistent with one snapshot.
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Boolean hasChecked = mHasChecked;
        java.lang.Boolean allChecked = mAllChecked;

        int androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditMode = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewVISIBLEViewGONE = 0;

        // Runs when edit mode changed or on a full refresh. safeUnbox turns null into false: with
        // null or false, llEdit is VISIBLE and llMore is GONE; with true, it is the other way
        // round.
        if ((dirtyFlags & 0x21L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isEditMode)
            androidxDatabindingViewDataBindingSafeUnboxIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEditMode) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditMode) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEditMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditMode) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxHasChecked = false;
        // Mask 0x22 means hasChecked changed or a full refresh; a null hasChecked unboxes to
        // false.
        if ((dirtyFlags & 0x22L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(hasChecked)
            androidxDatabindingViewDataBindingSafeUnboxHasChecked = androidx.databinding.ViewDataBinding.safeUnbox(hasChecked);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAllChecked = false;
        // Mask 0x28 means allChecked changed or a full refresh; a null allChecked unboxes to false
        // and leaves the box unchecked.
        if ((dirtyFlags & 0x28L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(allChecked)
            androidxDatabindingViewDataBindingSafeUnboxAllChecked = androidx.databinding.ViewDataBinding.safeUnbox(allChecked);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The two visibilities are always opposites, so exactly one of the two bars is shown.
            this.llEdit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewGONEViewVISIBLE);
            this.llMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEditModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The adapter only calls setChecked when the value differs from the current state, so
            // an unchanged value does not fire the checkbox's listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, androidxDatabindingViewDataBindingSafeUnboxAllChecked);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Both actions share one flag. They are enabled only when hasChecked is true; false or
            // null disables both.
            this.tvDelete.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHasChecked);
            this.tvTransfer.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHasChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
