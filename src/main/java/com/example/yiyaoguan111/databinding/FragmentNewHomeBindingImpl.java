/*
 * Binds the home fragment's layout: a root ConstraintLayout, one included home_regisst layout and
 * twelve more views found by ID. It declares no variables, so its work is forwarding to the
 * included binding. Invalidation, pending-binding checks, the lifecycle owner and execution all
 * pass through to homeRegist. State lives in mDirtyFlags, a bit set guarded by synchronizing on
 * this. Bit 0 marks a whole-object change reported by homeRegist, and bit 1 marks a full
 * invalidation.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the count passed to mapBindings; the include is hosted by slot 0, the
        // root, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"home_regisst"},
            new int[] {1},
            new int[] {R.layout.home_regisst});
        // Maps each ID to its slot in the bindings array; slots 2 to 13 are filled from this
        // table, so the super call below can cast each one by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_bak, 2);
        sViewsWithIds.put(R.id.head_bak, 3);
        sViewsWithIds.put(R.id.location_guide_line, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_qualification, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_search_tip, 8);
        sViewsWithIds.put(R.id.iv_scan_code, 9);
        sViewsWithIds.put(R.id.view_vertical_line, 10);
        sViewsWithIds.put(R.id.clInquryService, 11);
        sViewsWithIds.put(R.id.recy_list, 12);
        sViewsWithIds.put(R.id.tl_indicator, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 14-slot array, creating the
        // included binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which holds homeRegist; each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.example.yiyaoguan111.fragment.newhome.NewHomeInquryServiceLayout) bindings[11]
            , (android.view.View) bindings[3]
            , (com.example.yiyaoguan111.databinding.HomeRegisstBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[12]
            , (com.example.yiyaoguan111.view.tabLayout.SlidingTabLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Makes this the container of the included binding, so that binding's changes arrive in
        // onFieldChange with local id 0.
        setContainedBinding(this.homeRegist);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first bind, so the views are filled without any
        // variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resetting only our own flags would leave the include stale, so it is invalidated as well
        // before the rebind is requested.
        homeRegist.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings flushes it.
        if (homeRegist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes with the lifecycle the host
        // uses.
        homeRegist.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id reports no change.
                return onChangeHomeRegist((com.example.yiyaoguan111.databinding.HomeRegisstBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeRegist(com.example.yiyaoguan111.databinding.HomeRegisstBinding HomeRegist, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks bit 0; a specific property id
        // returns false and triggers no rebind here.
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
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change that arrives during
            // binding sets them again for another pass.
            mDirtyFlags = 0;
        }
        // The flags are not consulted; binding consists only of running the include's pending
        // bindings.
        executeBindingsOn(homeRegist);
    }
    /* flag mapping
        flag 0 (0x1L): homeRegist
        flag 1 (0x2L): null
    flag mapping end*/
}
