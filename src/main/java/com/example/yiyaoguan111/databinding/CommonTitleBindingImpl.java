/*
 * Concrete binding for common_title with no variables, so it only resolves views and tracks a
 * single refresh flag. Six id-bearing views are assigned slots 1 to 6, and mapBindings fills a
 * 7-entry array with the root at slot 0. The constructor passes those slots to the parent in its
 * parameter order. executeBindings only clears the flag set by invalidateAll, since there is no
 * data to write.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class CommonTitleBindingImpl extends CommonTitleBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    
    @NonNull
    private final ConstraintLayout mboundView0;

    
    /**
     * Starting with every bit set makes hasPendingBindings true until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here match the constructor's casts. For example, switch_sugar at 6 becomes
        // bindings[6], cast to TextView.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btnClock, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.title_right_text, 4);
        sViewsWithIds.put(R.id.title_right_ib, 5);
        sViewsWithIds.put(R.id.switch_sugar, 6);
    }

    public CommonTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one, counting slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slots 1, 2, 6, 5, 4, 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is reset; the other views are found through the id table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag and means a full refresh is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views take data, so clearing the flags is all that happens; after it,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
