/*
 * Keeps track of changed inputs in a bitmask and pushes only those into the views during
 * executeBindings. Each setter stores its Boolean, ORs in its dirty bit, notifies observers and
 * requests a rebind. The included title is watched as local field 0, and it is invalidated,
 * checked for pending work, given the lifecycle owner and rebound along with this binding.
 * mDirtyFlags is shared by the setters and the binding pass, and is read or changed only under the
 * object's lock.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ActivityTemperatureResultBindingImpl extends ActivityTemperatureResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots. Slot 0, the root, includes common_title, whose binding
        // goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {6},
            new int[] {R.layout.common_title});
        // Views found by resource id fill slots 7 to 13. Slots 1 to 5 hold the views that carry
        // binding expressions, and those are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.view_head, 8);
        sViewsWithIds.put(R.id.fake_status_bar, 9);
        sViewsWithIds.put(R.id.recy_list, 10);
        sViewsWithIds.put(R.id.tv_add_data, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTemperatureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-entry array whose indices match
        // the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included title binding, which
        // is the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[10]
            , (android.widget.CheckBox) bindings[3]
            , (com.example.yiyaoguan111.databinding.CommonTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // These views are now held in fields, so the tags used to find them during mapping are
        // cleared.
        this.llEdit.setTag(null);
        this.llMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        setContainedBinding(this.title);
        this.tvDelete.setTag(null);
        this.tvTransfer.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass applies every expression, whichever setters have run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included title also counts, even when this binding's own flags are
        // clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A non-Boolean value for a known id fails the cast.
        if (19 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (14 == variableId) {
            setHasChecked((Boolean) variable);
        }
        else if (1 == variableId) {
            setAllChecked((Boolean) variable);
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
            // The bit is ORed in, so several setter calls before the next pass merge into a single
            // update of the affected views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHasChecked(@Nullable Boolean HasChecked) {
        this.mHasChecked = HasChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAllChecked(@Nullable Boolean AllChecked) {
        this.mAllChecked = AllChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.yiyaoguan111.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.yiyaoguan111.databinding.CommonTitleBinding Title, int fieldId) {
        // Only a change to field id 0 marks the title dirty. Bit 0x1 gates no view update here,
        // since the title rebinds through executeBindingsOn.
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // keeps its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Boolean hasChecked = mHasChecked;
        java.lang.Boolean allChecked = mAllChecked;
        int llEditAndroidViewVisibleViewGONEViewVISIBLE = 0;
        boolean allCheckedBoolean = false;
        boolean tvDeleteAndroidEnabledHasChecked = false;
        int llMoreAndroidViewVisibleIsEditModeViewGONEViewVISIBLE = 0;

        // Mask 0x12 means isEditMode or rebind-all. safeUnbox turns null into false, so an unset
        // mode gives llEdit VISIBLE and llMore GONE, and true gives the reverse.
        if ((dirtyFlags & 0x12L) != 0) {

                // read isEditMode
                boolean isEditModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
        if((dirtyFlags & 0x12L) != 0) {
            if(isEditModeBoolean) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }

                // read isEditMode ? View.GONE : View.VISIBLE
                llEditAndroidViewVisibleViewGONEViewVISIBLE = ((isEditModeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read isEditMode ? View.VISIBLE : View.GONE
                llMoreAndroidViewVisibleIsEditModeViewGONEViewVISIBLE = ((isEditModeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x18L) != 0) {

                // read AllChecked
                allCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(allChecked);
        }
        // Example: after only setHasChecked(true), dirtyFlags is 0x4. 0x4 & 0x14 is nonzero, but
        // 0x4 & 0x12 and 0x4 & 0x18 are zero, so only the enabled state of the two buttons is
        // updated.
        if ((dirtyFlags & 0x14L) != 0) {

                // read HasChecked
                tvDeleteAndroidEnabledHasChecked = androidx.databinding.ViewDataBinding.safeUnbox(hasChecked);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.llEdit.setVisibility(llEditAndroidViewVisibleViewGONEViewVISIBLE);
            this.llMore.setVisibility(llMoreAndroidViewVisibleIsEditModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The adapter skips setChecked when the box already has that state, so checked-change
            // listeners don't fire on an unchanged value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, allCheckedBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both buttons read the same hasChecked value, so this pass always enables or disables
            // them together.
            this.tvDelete.setEnabled(tvDeleteAndroidEnabledHasChecked);
            this.tvTransfer.setEnabled(tvDeleteAndroidEnabledHasChecked);
        }
        // Runs last so the included title flushes its own pending bindings in the same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    // 0x1: title, 0x2: isEditMode, 0x4: hasChecked, 0x8: allChecked, 0x10: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
