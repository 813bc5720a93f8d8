/*
 * Binds one CurrentInquryEntity to a row's avatar image, name text and info text, and tracks
 * pending work in a long bit mask. Setting the item sets bit 0x1, invalidating everything sets bit
 * 0x2, and each then asks for a rebind. executeBindings later copies and clears the mask under the
 * object's lock, then pushes the item's values to the three views. The constructor maps five views
 * from the root and calls invalidateAll, so the first pass draws even before any item is set.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemSingleCurrentInquryBindingImpl extends ItemSingleCurrentInquryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvBackInqury takes slot 4 of the bindings array but has no expression, so it is only
        // looked up by id and its tag is left alone.
        sViewsWithIds.put(R.id.tvBackInqury, 4);
    }

    public ItemSingleCurrentInquryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 must cover the highest slot used, which is 4 here, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSingleCurrentInquryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.clInqurying.setTag(null);
        this.ivDocAvator.setTag(null);
        this.tvDocName.setTag(null);
        this.tvInquryInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "redraw everything"; executeBindings tests 0x3, so either this bit
                // or the item bit runs all three view updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted and any other id returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.entity.CurrentInquryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.yiyaoguan111.entity.CurrentInquryEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem that arrives during the view
            // updates marks a new rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDocHeadImg = null;
        com.example.yiyaoguan111.entity.CurrentInquryEntity item = mItem;
        java.lang.String itemDocName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the URL and name stay null, yet the views still update: the
                // image adapter gets null plus the default drawable, and setSessionMsg gets the
                // null item.
                if (item != null) {
                    // read item.docHeadImg
                    itemDocHeadImg = item.getDocHeadImg();
                    // read item.docName
                    itemDocName = item.getDocName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem(x) the mask is 0x1, and 0x1 & 0x3 is nonzero, so all three
            // adapters run with x's values.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithDefault(this.ivDocAvator, itemDocHeadImg, R.drawable.ic_family_doc_avtor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocName, itemDocName);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.setSessionMsg(this.tvInquryInfo, item);
        }
    }
    /**
     * Starts as all ones so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
