/*
 * Binds the blood-pressure layout, which has no variables. Its whole job is to locate 13 views
 * once and keep the included title binding in step. Views are found through mapBindings: slot 0 is
 * the root LinearLayout, slot 1 is the title include, and slots 2–12 come from ids. Dirty bits
 * only track the title and the initial full pass, so executeBindings just clears them and runs the
 * title's bindings.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityBloodPressBindingImpl extends ActivityBloodPressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 13 slots. The root at slot 0 includes the title layout into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {com.example.yiyaoguan111.R.layout.title});
        // Ids map to slots 2 through 12. For example, bt_measure fills slot 7, which becomes
        // btMeasure.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.tv_select_device, 2);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.tvSwitchDevice, 3);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.iv_anim, 4);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.device_state, 5);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.device_info, 6);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.bt_measure, 7);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.llYaowei, 8);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.tvYaowei, 9);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.tv_recode_data, 10);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.tv_reconnect, 11);
        sViewsWithIds.put(com.example.yiyaoguan111.R.id.switch_record, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBloodPressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBloodPressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the title binding is observed, so the local field count is 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.yiyaoguan111.view.BottomSwitchRecordView) bindings[12]
            , (com.example.yiyaoguan111.databinding.TitleBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The root LinearLayout is kept only so its marker tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable and only marks that a full pass is due. The title is
                // invalidated separately.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so it stores nothing yet reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down to the included title so both observe under the same
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.example.yiyaoguan111.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the title sets bit 0x1, which only causes a rebind. Other field ids are
     * ignored.
     */
    private boolean onChangeTitle(com.example.yiyaoguan111.databinding.TitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // No views here depend on the flags, so they are cleared without being read.
        synchronized(this) {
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
