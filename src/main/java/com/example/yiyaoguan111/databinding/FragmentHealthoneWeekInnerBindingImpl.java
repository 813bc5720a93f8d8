/*
 * Concrete binding for fragment_healthone_week_inner, in which the root itself is the
 * LRecyclerView, so mapBindings needs one slot and no id table. Setting item only stores it.
 * executeBindings reads no variables and only clears the dirty flags, and setItem schedules no
 * rebind.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHealthoneWeekInnerBindingImpl extends FragmentHealthoneWeekInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentHealthoneWeekInnerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root sits at index 0, and sViewsWithIds is null because no other view
        // needs mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentHealthoneWeekInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[0]
            );
        // Clears the tag that mapBindings read on the root, which here is the list itself.
        this.mediaList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending full rebind; any non-zero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x2L;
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
        // 25 is the generated id of the "item" variable
        if (25 == variableId) {
            // A value that is not a TopNewsItem throws ClassCastException here rather than making
            // the method return false.
            setItem((com.example.yiyaoguan111.topnews.bean.TopNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.yiyaoguan111.topnews.bean.TopNewsItem Item) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        // executeBindings reads no variables either, so the views never reflect the item.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending work; no view is updated, because no expression is bound.
            mDirtyFlags = 0;
        }
    }
}
