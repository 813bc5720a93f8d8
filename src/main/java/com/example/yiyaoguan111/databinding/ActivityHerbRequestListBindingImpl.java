/*
 * Binds the herb request list layout, a LinearLayout root holding a list and two included layouts,
 * an empty-state view and a title. mapBindings fills a four-slot array with the list at 1 and the
 * two child bindings at 2 and 3. Both children are registered so their rebind requests route
 * through this binding. Every lifecycle call handles this binding first, then herbRequestEmpty,
 * then title. Bit 0x4 is the whole-binding bit, while 0x1 and 0x2 record full changes reported by
 * herbRequestEmpty and title.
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

public class ActivityHerbRequestListBindingImpl extends ActivityHerbRequestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit in the root (slot 0). layout_no_content's binding fills slot 2 and
        // title's fills slot 3, matched by position across the three arrays.
        sIncludes.setIncludes(0,
            new String[] {"layout_no_content", "title"},
            new int[] {2, 3},
            new int[] {R.layout.layout_no_content, R.layout.title});
        sViewsWithIds = new SparseIntArray();
        // rl_main_recy takes slot 1, the only id'd plain view.
        sViewsWithIds.put(R.id.rl_main_recy, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHerbRequestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHerbRequestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 is herbRequestEmpty and id 1 is title, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.yiyaoguan111.databinding.LayoutNoContentBinding) bindings[2]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[1]
            , (com.example.yiyaoguan111.databinding.TitleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both includes as children so their rebind requests reach this binding.
        setContainedBinding(this.herbRequestEmpty);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the whole-binding bit 0x4, then invalidates both children in the same order
                // used elsewhere.
                mDirtyFlags = 0x4L;
        }
        herbRequestEmpty.invalidateAll();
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
        // Checks own flags, then herbRequestEmpty, then title, stopping at the first with pending
        // work.
        if (herbRequestEmpty.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set; nothing is stored.
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same lifecycle owner as this one.
        herbRequestEmpty.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 map to the two nested bindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHerbRequestEmpty((com.example.yiyaoguan111.databinding.LayoutNoContentBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.example.yiyaoguan111.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHerbRequestEmpty(com.example.yiyaoguan111.databinding.LayoutNoContentBinding HerbRequestEmpty, int fieldId) {
        // Only a full change of herbRequestEmpty (BR._all) sets bit 0x1; other field changes
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.example.yiyaoguan111.databinding.TitleBinding Title, int fieldId) {
        // Example: starting from 0x4 after invalidateAll, a full title change ORs in 0x2, giving
        // 0x6. executeBindings later resets the flags to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset happens before the children run, so bits set during their passes are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Runs herbRequestEmpty's pending bindings, then title's.
        executeBindingsOn(herbRequestEmpty);
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): herbRequestEmpty
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
