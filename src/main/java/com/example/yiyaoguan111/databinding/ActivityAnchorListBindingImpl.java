/*
 * Concrete binding for the anchor list layout that ties a nested simple_title binding into its own
 * update cycle. The static tables place the root in slot 0, the empty view in slot 1, the included
 * title in slot 2 and the list in slot 3. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to the title binding. A change reported by the title sets dirty bit
 * 0x1, so this binding runs again.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.BR;
import com.example.yiyaoguan111.R;

public class ActivityAnchorListBindingImpl extends ActivityAnchorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 4 slots; the include is declared under the root (index 0), and its binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"simple_title"},
            new int[] {2},
            new int[] {R.layout.simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty, 1);
        sViewsWithIds.put(R.id.recy, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAnchorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field: the title binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[3]
            , (com.example.yiyaoguan111.databinding.SimpleTitleBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as a child so it is bound together with this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is reserved for title changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so a full refresh also reaches the included
        // layout.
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
        // Pending work in the title counts as pending here, even when this binding's own flags are
        // clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is title, matching the single field passed to the parent
                // constructor.
                return onChangeTitle((com.example.yiyaoguan111.databinding.SimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.yiyaoguan111.databinding.SimpleTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only the _all id, meaning any property of the title changed, sets bit 0x1; other ids
            // are ignored and return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, and then the nested binding runs its own pending bindings.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
