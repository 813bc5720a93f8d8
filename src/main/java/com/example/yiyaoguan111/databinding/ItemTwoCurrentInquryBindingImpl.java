/*
 * Renders one current-inquiry row from a CurrentInquryEntity: the doctor name with a fixed label
 * in front, and a message line whose content is left to setSessionMsgOrUnreadCount. setItem sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings rewrites both views whenever either bit is
 * dirty, since both fall inside the mask 0x3.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemTwoCurrentInquryBindingImpl extends ItemTwoCurrentInquryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvInquryStatus is mapped by id into slot 3 and has no binding expression, so its tag is
        // kept and it is never written here.
        sViewsWithIds.put(R.id.tvInquryStatus, 3);
    }
    /**
     * All bits set at first; the constructor's invalidateAll reduces this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTwoCurrentInquryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTwoCurrentInquryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view's mapping tag is cleared once the view is in the bindings array.
        this.rootContainer.setTag(null);
        this.tvDocNameRight.setTag(null);
        this.tvMsgInfo.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show the label with a null name before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2, which passes the 0x3 mask and makes both views
                // update.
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
        // Only id 25, the one setItem passes to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.entity.CurrentInquryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.yiyaoguan111.entity.CurrentInquryEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Copying and clearing the bits under the lock lets a setItem that arrives during
            // binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringIncludeItemDocNameGetDocNameJavaLangString = null;
        com.example.yiyaoguan111.entity.CurrentInquryEntity item = mItem;
        java.lang.String itemDocNameGetDocName = null;

        // The label is concatenated with the name; a null item or name gives the label followed by
        // the text "null", since Java concatenation renders null that way.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.docName
                    itemDocNameGetDocName = item.getDocName();
                }


                // read ("医生: ") + (item.docName)
                stringIncludeItemDocNameGetDocNameJavaLangString = ("医生: ") + (itemDocNameGetDocName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocNameRight, stringIncludeItemDocNameGetDocNameJavaLangString);
            // The whole entity, possibly null, is handed to the adapter, which reads from it
            // whatever it shows; this view is also refreshed on every item change or invalidation.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.setSessionMsgOrUnreadCount(this.tvMsgInfo, item);
        }
    }

}
