/*
 * Binds the item_feature layout to a TemplateItem: its image URL is loaded into the ImageView at
 * slot 1. setNearStore stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags, and when either bit is set it
 * reads the URL and passes it to loadImage.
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

public class ItemFeatureBindingImpl extends ItemFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id alone; both views are bound through tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image view stays private, since it is reached only from executeBindings.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is distinct from the variable bit 0x1, but both fall inside the 0x3 mask
                // tested in executeBindings, so a full invalidation reloads the image.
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
        // Only BR.nearStore is accepted. Any other id returns false, and a variable that is not a
        // TemplateItem throws ClassCastException at the cast.
        if (BR.nearStore == variableId) {
            setNearStore((com.example.yiyaoguan111.entity.TemplateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is set, so the requested pass reads the new item,
     * including null.
     */
    public void setNearStore(@Nullable com.example.yiyaoguan111.entity.TemplateItem NearStore) {
        this.mNearStore = NearStore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nearStore);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a setNearStore call made during
            // the pass for the next pass.
            mDirtyFlags = 0;
        }
        com.example.yiyaoguan111.entity.TemplateItem nearStore = mNearStore;
        // Example: after only setNearStore(item), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // the image is reloaded. With flags 0, the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            String nearStoreImgUrl = null;
            // A null item leaves the URL null, and loadImage still runs with null for the view.
            if (nearStore != null) {
                nearStoreImgUrl = nearStore.getImg_url();
            }
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImage(this.mboundView1, nearStoreImgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nearStore
        flag 1 (0x2L): null
    flag mapping end*/
}
