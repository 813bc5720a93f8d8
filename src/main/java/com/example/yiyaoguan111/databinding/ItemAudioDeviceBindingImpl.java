/*
 * Fills one audio-device list row from an AudioDeviceEntity: an icon, a name label and a selection
 * mark. setItem and setVariable store the entity and raise bit 0x1 of mDirtyFlags, invalidateAll
 * raises bit 0x2, and each then schedules a rebind. executeBindings later takes and clears the
 * flags under the object lock. If either bit was set, it copies the entity's name, selected state
 * and icon resource onto the views. The constructor ends with invalidateAll, so the first pass
 * refreshes every view even before an item is given.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAudioDeviceBindingImpl extends ItemAudioDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemAudioDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the row's views into a four-slot array, slots 0 to 3, which the private
        // constructor casts to the four view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAudioDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used while the views were mapped; setRootTag then attaches this binding
        // to the root view.
        this.ivAudio.setTag(null);
        this.ivSelected.setTag(null);
        this.llItemAudio.setTag(null);
        this.tvAudio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so invalidation leaves only bit 0x2, and that bit alone
                // is enough for executeBindings to refresh all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted, with a cast that throws ClassCastException for an object that is
        // not an AudioDeviceEntity; any other id changes nothing and returns false.
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.teamchat.entity.AudioDeviceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.yiyaoguan111.teamchat.entity.AudioDeviceEntity Item) {
        // Null is allowed; the next pass then shows no name, hides the selection mark and passes
        // resource 0 to loadImage.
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
        // Copying and zeroing under the lock means a bit raised by a setter during this pass stays
        // in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAudioName = null;
        boolean itemSelected = false;
        int itemResId = 0;
        int ivSelectedVisibleInvisibleGone = 0;
        com.example.yiyaoguan111.teamchat.entity.AudioDeviceEntity item = mItem;

        // Mask 0x3 joins the item bit and the invalidate bit; for example, right after setItem the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.audioName
                    itemAudioName = item.getAudioName();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.resId
                    itemResId = item.getResId();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.selected ? View.VISIBLE : View.GONE
                ivSelectedVisibleInvisibleGone = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImage(this.ivAudio, itemResId);
            this.ivSelected.setVisibility(ivSelectedVisibleInvisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudio, itemAudioName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.selected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
