/*
 * Pushes three variables into the cart header: a CartHeadState that picks which header blocks are
 * visible, and two ItemCartGroup objects whose names and store distance fill text views. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears the bits and redraws only the blocks whose bits are set, while bit
 * 0x8 from invalidateAll forces every block. Twenty id'd views are mapped into slots 1 to 20 and
 * passed to the superclass in slot order.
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

public class LayoutCartHeadBindingImpl extends LayoutCartHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_child_checkbox_b2c, 1);
        sViewsWithIds.put(R.id.car_child_checkbox_o2o, 2);
        sViewsWithIds.put(R.id.cl_b2c_info, 3);
        sViewsWithIds.put(R.id.cl_o2o_info, 4);
        sViewsWithIds.put(R.id.ll_multi_b2c, 5);
        sViewsWithIds.put(R.id.ll_multi_head, 6);
        sViewsWithIds.put(R.id.ll_multi_o2o, 7);
        sViewsWithIds.put(R.id.tv_b2c_info, 8);
        sViewsWithIds.put(R.id.tv_b2c_title, 9);
        sViewsWithIds.put(R.id.tv_flag_tip_b2c, 10);
        sViewsWithIds.put(R.id.tv_flag_tip_o2o, 11);
        sViewsWithIds.put(R.id.tv_o2o_info, 12);
        sViewsWithIds.put(R.id.tv_o2o_title, 13);
        sViewsWithIds.put(R.id.tv_single_info, 14);
        sViewsWithIds.put(R.id.tv_store_distance, 15);
        sViewsWithIds.put(R.id.tv_swithc_store, 16);
        sViewsWithIds.put(R.id.tv_yunfei_b2c, 17);
        sViewsWithIds.put(R.id.tv_yunfei_o2o, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.viewe_bak, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCartHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the twenty ids from the table plus the root LinearLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutCartHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit no setter uses and is reserved for a full refresh; each block's
                // mask in executeBindings includes it, so after this call all three blocks run.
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
        // Dispatches on the BR id; the casts throw ClassCastException if a caller passes the wrong
        // type, and any id not listed leaves variableSet false so the caller knows it was not
        // taken.
        if (BR.cartHeadState == variableId) {
            setCartHeadState((com.example.yiyaoguan111.view.CartHeadState) variable);
        }
        else if (BR.o2oItemCartGroup == variableId) {
            setO2oItemCartGroup((com.example.yiyaoguan111.entity.ItemCartGroup) variable);
        }
        else if (BR.b2cItemCartGroup == variableId) {
            setB2cItemCartGroup((com.example.yiyaoguan111.entity.ItemCartGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartHeadState(@Nullable com.example.yiyaoguan111.view.CartHeadState CartHeadState) {
        // The value is stored first and the bit second, so a pass triggered by bit 0x1 reads the
        // new state; notifyPropertyChanged informs observers of this binding and requestRebind
        // schedules the pass.
        this.mCartHeadState = CartHeadState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartHeadState);
        super.requestRebind();
    }
    public void setO2oItemCartGroup(@Nullable com.example.yiyaoguan111.entity.ItemCartGroup O2oItemCartGroup) {
        // Sets bit 0x2, which only the o2o title and distance block checks, so changing this group
        // leaves visibility and the b2c title untouched.
        this.mO2oItemCartGroup = O2oItemCartGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.o2oItemCartGroup);
        super.requestRebind();
    }
    public void setB2cItemCartGroup(@Nullable com.example.yiyaoguan111.entity.ItemCartGroup B2cItemCartGroup) {
        // Bit 0x4 drives only the b2c title; a null group blanks that title on the next pass.
        this.mB2cItemCartGroup = B2cItemCartGroup;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.b2cItemCartGroup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a setter that runs during this pass
            // sets its bit afresh and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.yiyaoguan111.view.CartHeadState cartHeadState = mCartHeadState;
        com.example.yiyaoguan111.entity.ItemCartGroup o2oItemCartGroup = mO2oItemCartGroup;
        com.example.yiyaoguan111.entity.ItemCartGroup b2cItemCartGroup = mB2cItemCartGroup;
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: MULTI_O2O gives isMulti true and isB2c false, so the multi header and o2o
            // block show and the b2c block is gone. SINGLE_B2C gives isMulti false and isB2c true,
            // which hides the multi header and o2o block and shows the b2c block. A null or any
            // other state makes both false, hiding the multi header and showing the o2o block.
            boolean isMulti = cartHeadState == com.example.yiyaoguan111.view.CartHeadState.MULTI_O2O
                    || cartHeadState == com.example.yiyaoguan111.view.CartHeadState.MULTI_B2C;
            boolean isB2c = cartHeadState == com.example.yiyaoguan111.view.CartHeadState.MULTI_B2C
                    || cartHeadState == com.example.yiyaoguan111.view.CartHeadState.SINGLE_B2C;
            this.llMultiHead.setVisibility(isMulti ? android.view.View.VISIBLE : android.view.View.GONE);
            // The o2o and b2c info blocks always take opposite visibility, so exactly one of them
            // is visible after any pass that runs this block.
            this.clO2oInfo.setVisibility(isB2c ? android.view.View.GONE : android.view.View.VISIBLE);
            this.clB2cInfo.setVisibility(isB2c ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            String o2oGroupName = null;
            String o2oStoreDistance = null;
            // A null group leaves both strings null, which clears the o2o title and distance
            // instead of keeping stale text.
            if (o2oItemCartGroup != null) {
                o2oGroupName = o2oItemCartGroup.getGroupName();
                o2oStoreDistance = o2oItemCartGroup.getStoreDistance();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvO2oTitle, o2oGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreDistance, o2oStoreDistance);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            String b2cGroupName = null;
            if (b2cItemCartGroup != null) {
                b2cGroupName = b2cItemCartGroup.getGroupName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvB2cTitle, b2cGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartHeadState
        flag 1 (0x2L): o2oItemCartGroup
        flag 2 (0x4L): b2cItemCartGroup
        flag 3 (0x8L): null
    flag mapping end*/
}
