/*
 * Binds an IMMessageItemEntiity to the message row. The tips, the latest time and a title go to
 * three text views, and an icon resource goes to the image. Both the title and the icon depend on
 * whether the entity's msgType equals MessageType.KAIFANG. setData sets a dirty bit and requests a
 * rebind; executeBindings reads and clears the bits under this object's lock, then applies the
 * values.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemImMessageBindingImpl extends ItemImMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemImMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 all hold bound views, so no view needs an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemImMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the root ConstraintLayout comes from slot 0 and
        // fills the root field, the title is at 2, the content at 3 and the date at 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMessage.setTag(null);
        this.root.setTag(null);
        this.tvCreateDate.setTag(null);
        this.tvMessageContent.setTag(null);
        this.tvMessageTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the row is filled even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full rebind and replaces the all-ones start value.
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
        // Only variable id 5 is accepted, and it goes to setData; any other id returns false.
        if (5 == variableId) {
            setData((com.example.yiyaoguan111.entity.IMMessageItemEntiity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.example.yiyaoguan111.entity.IMMessageItemEntiity Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 flags data as changed, and observers of property 5 are told before the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The flags are copied and cleared together under the lock, so data set during binding
            // is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipsValueString = null;
        java.lang.String latestOneTimeValue = null;
        int ivMessageAndroidDrawableIcRecordKaifang_recordIcWenzhen_record = 0;
        java.lang.String messageTitle = null;
        com.example.yiyaoguan111.entity.IMMessageItemEntiity data = mData;
        boolean msgTypeKaifang = false;
        java.lang.Object msgType = null;

        // When data is null the three reads are skipped, so tips and time stay null and msgType
        // stays null; the equals test then returns false and the non-KAIFANG branch is used.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.tips
                    tipsValueString = data.getTips();
                    // read data.getLatestOneTime()
                    latestOneTimeValue = data.getLatestOneTime();
                    // read data.msgType
                    msgType = data.getMsgType();
                }
                // read com.example.yiyaoguan111.entity.MessageType.KAIFANG.equals(data.msgType)
                msgTypeKaifang = com.example.yiyaoguan111.entity.MessageType.KAIFANG.equals(msgType);
            if((dirtyFlags & 0x3L) != 0) {
                if(msgTypeKaifang) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read MessageType.KAIFANG.equals(data.msgType) ? R.drawable.ic_kaifang_record : R.drawable.ic_wenzhen_record
                ivMessageAndroidDrawableIcRecordKaifang_recordIcWenzhen_record = ((msgTypeKaifang) ? (com.example.yiyaoguan111.R.drawable.ic_kaifang_record) : (com.example.yiyaoguan111.R.drawable.ic_wenzhen_record));
                // read MessageType.KAIFANG.equals(data.msgType) ? "问诊记录" : "咨询记录"
                messageTitle = ((msgTypeKaifang) ? ("问诊记录") : ("咨询记录"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImageRes gets a drawable id rather than a URL: ic_kaifang_record for KAIFANG
            // messages and ic_wenzhen_record for any other type.
            com.example.base.commonadapter.CommonBindingAdapters.loadImageRes(this.ivMessage, ivMessageAndroidDrawableIcRecordKaifang_recordIcWenzhen_record);
            // A null time or tips is passed straight to TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateDate, latestOneTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageContent, tipsValueString);
            // The title is one of two fixed strings chosen by the same KAIFANG test as the icon,
            // so the icon and the title always match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTitle, messageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
