/*
 * Concrete binding for activity_hotplan that locates every view in one pass and keeps the included
 * empty binding in step with its own rebind cycle. The static tables tell mapBindings which array
 * slot each id-bearing view and the include occupy, and the private constructor hands those slots
 * to the parent. A long of dirty bits records pending work: invalidateAll and changes of the child
 * set bits, hasPendingBindings reads them, and executeBindings clears them and forwards to the
 * child. Every read and write of the bits happens under the object's own lock.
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

public class ActivityHotplanBindingImpl extends ActivityHotplanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: 0 is the root LinearLayout, 1–5 are the views in sViewsWithIds,
        // and 6 is the include; the entry puts the view tagged "empty" inside slot 0 into slot 6
        // as a binding of R.layout.empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"empty"},
            new int[] {6},
            new int[] {R.layout.empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotplan_list, 1);
        sViewsWithIds.put(R.id.plan_search_result_framelayout, 2);
        sViewsWithIds.put(R.id.searchresult_et, 3);
        sViewsWithIds.put(R.id.sousuo_title_left_ib, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHotplanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0–6, which both static tables use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHotplanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for watching the included binding, which
        // onFieldChange dispatches on. Arguments follow the parent's parameter order, not slot
        // order: empty sits in slot 6 but comes first.
        super(bindingComponent, root, 1
            , (com.example.yiyaoguan111.databinding.EmptyBinding) bindings[6]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset to null once the view has been mapped.
        this.mboundView0.setTag(null);
        // Registers the child binding with this one so it takes part in this binding's lifecycle
        // and rebinds.
        setContainedBinding(this.empty);
        setRootTag(root);
        // Runs after the field initializer, so the initial all-ones value is replaced here by 0x2,
        // and the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the next pass rebinds the included layout too, not
        // just this level.
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; when they are 0, pending work in the included layout still
        // counts, so flags 0 with a dirty child returns true.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variable id.
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child observes with the same lifecycle as this binding.
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included empty binding, the only field this binding
                // watches.
                return onChangeEmpty((com.example.yiyaoguan111.databinding.EmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(com.example.yiyaoguan111.databinding.EmptyBinding Empty, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // leaves the flags as they were.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // while the child binds sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
