/*
 * Concrete binding for activity_send_gift that maps six id-bearing views, the root and an included
 * title binding in one pass, then keeps the child in step with its own rebinds. The static tables
 * give mapBindings the slot of each view and of the include. A long of dirty bits records pending
 * work: invalidateAll and whole-object changes of the title set bits, and executeBindings clears
 * them and then runs the title's bindings. Every access to the bits happens under the object's
 * lock.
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

public class ActivitySendGiftBindingImpl extends ActivitySendGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1–6 the views in sViewsWithIds, and 7 the
        // include, where the view tagged "title" inside slot 0 becomes a binding of
        // R.layout.title.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"title"},
            new int[] {7},
            new int[] {R.layout.title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_pay, 1);
        sViewsWithIds.put(R.id.cb_alipay, 2);
        sViewsWithIds.put(R.id.cb_wx, 3);
        sViewsWithIds.put(R.id.rl_alipay, 4);
        sViewsWithIds.put(R.id.wx_pay, 5);
        sViewsWithIds.put(R.id.zhifu_edu, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0–7 used by both static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySendGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the title binding. Arguments follow the
        // parent's parameter order, so title (slot 7) is passed between rlAlipay (4) and wxPay
        // (5).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.example.yiyaoguan111.databinding.TitleBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset to null once the view has been mapped.
        this.mboundView0.setTag(null);
        // Registers the title binding as a child so it takes part in this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2 here and a
        // first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the next pass rebinds the title layout too.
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
        // Own flags come first; when they are 0, pending work in the title binding alone still
        // returns true.
        if (title.hasPendingBindings()) {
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
        // Forwards the owner so the title binding observes with the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding, the only field this binding watches.
                return onChangeTitle((com.example.yiyaoguan111.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.example.yiyaoguan111.databinding.TitleBinding Title, int fieldId) {
        // Only BR._all sets bit 0x1; any other field id returns false without changing the flags.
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
            // Cleared under the lock before the child runs, so a change that arrives during the
            // child's pass leaves a fresh bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
