/*
 * Binds the herb cart layout, a LinearLayout root with a list, four TextViews and an included
 * title layout. The static tables tell mapBindings where each view and the include go in a
 * seven-slot array. The constructor passes these into the superclass and registers title as a
 * child binding. Each lifecycle call then fans out to the child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all act on this binding first and on
 * title second. Bit 0x2 marks the whole binding dirty, and bit 0x1 is set when title reports that
 * it changed entirely.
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

public class ActivityHerbCartBindingImpl extends ActivityHerbCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots. setIncludes(0, ...) says the view at slot 0 holds one include tagged title,
        // whose binding goes to slot 6 and whose layout is R.layout.title.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"title"},
            new int[] {6},
            new int[] {R.layout.title});
        sViewsWithIds = new SparseIntArray();
        // The id'd views take slots 1 to 5, for example tv_total_price at 4.
        sViewsWithIds.put(R.id.rl_main_recy, 1);
        sViewsWithIds.put(R.id.tv_cart_status, 2);
        sViewsWithIds.put(R.id.tv_remote_referee, 3);
        sViewsWithIds.put(R.id.tv_total_price, 4);
        sViewsWithIds.put(R.id.valet_cart_num, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHerbCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHerbCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the title binding, tracked as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[1]
            , (com.example.yiyaoguan111.databinding.TitleBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks title as nested in this binding, so title's rebind requests are handled through
        // this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the whole-binding bit 0x2, then invalidates title as well, so one call
                // refreshes both.
                mDirtyFlags = 0x2L;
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
        // A child with pending work also counts, so this returns true even when this binding's own
        // flags are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing it; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title uses the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is title; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.yiyaoguan111.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.yiyaoguan111.databinding.TitleBinding Title, int fieldId) {
        // Only a change to the whole title binding (BR._all) sets bit 0x1 and returns true. A
        // change to a single field of title returns false and leaves the flags as they were.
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
        synchronized(this) {
            // Flags are cleared under the lock before title runs, so any bit set during title's
            // pass survives for the next pass.
            mDirtyFlags = 0;
        }
        // Runs title's pending bindings within this pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
