/*
 * Supplies the concrete binding for the title layout: it locates the views once, hands them to
 * TitleBinding, and tracks pending work with a single dirty-flag word. The layout declares no
 * variables or expressions, so a rebind only clears the flag, while the flag still lets the base
 * class answer whether a rebind is pending.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class TitleBindingImpl extends TitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent here and is filled
        // by mapBindings from a tag instead, which is why title's tag is cleared below. These 16
        // entries plus that one slot give the 17 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_root, 1);
        sViewsWithIds.put(R.id.title_center_tv, 2);
        sViewsWithIds.put(R.id.title_left_ib, 3);
        sViewsWithIds.put(R.id.title_left_tv, 4);
        sViewsWithIds.put(R.id.title_right_tv, 5);
        sViewsWithIds.put(R.id.title_right_ll, 6);
        sViewsWithIds.put(R.id.title_left_guanzhu, 7);
        sViewsWithIds.put(R.id.title_right_text, 8);
        sViewsWithIds.put(R.id.title_right_ib, 9);
        sViewsWithIds.put(R.id.title_right_share, 10);
        sViewsWithIds.put(R.id.title_right_share1, 11);
        sViewsWithIds.put(R.id.title_right_tijiao_btn, 12);
        sViewsWithIds.put(R.id.title_right_OK_btn, 13);
        sViewsWithIds.put(R.id.title_im, 14);
        sViewsWithIds.put(R.id.im_health_weidushu, 15);
        sViewsWithIds.put(R.id.view_line, 16);
    }

    public TitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        // The tag on title served only to find it during mapping, so it is cleared; setRootTag
        // then links this binding to the root view so the binding can be looked up from that view.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the single binding group dirty, and requestRebind schedules
                // executeBindings.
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
        // With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
