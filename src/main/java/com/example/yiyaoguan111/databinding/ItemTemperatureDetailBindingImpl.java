/*
 * Binds one temperature-detail row: a nullable checked flag and a DetailList item are pushed into
 * a checkbox, a transfer panel and two text views. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x1 stands for the checked flag,
 * 0x2 for the item and 0x4 for a full invalidation, so the masks 0x5 and 0x6 each mean "this
 * input, or everything".
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemTemperatureDetailBindingImpl extends ItemTemperatureDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expression get fixed slots 5 and 6, after the tagged
        // slots 0 to 4, which is why mapBindings is sized 7.
        sViewsWithIds.put(R.id.swipe_layout, 5);
        sViewsWithIds.put(R.id.ll_delete, 6);
    }
    // views
    @NonNull
    private final com.example.yiyaoguan111.view.AdaptWidthLinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which
     * still counts as a pending binding.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTemperatureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTemperatureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (com.example.yiyaoguan111.view.swipe.SwipeRevealLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried once it has been mapped into the bindings array;
        // swipeLayout and llDelete were found by id and are left alone.
        this.llTransfer.setTag(null);
        this.mboundView0 = (com.example.yiyaoguan111.view.AdaptWidthLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopCarCheck.setTag(null);
        this.tvDate.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views show the state for null variables before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone passes both the 0x5 and 0x6 masks
                // and makes every view be rewritten.
                mDirtyFlags = 0x4L;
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
        // These ids are the same ones the two setters pass to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, so the caller can tell the variable does not belong
        // here.
        if (18 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (7 == variableId) {
            setDetailItem((com.example.yiyaoguan111.entity.DetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Setting the bit before requestRebind means the scheduled pass sees the new flag even
            // if it runs at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDetailItem(@Nullable com.example.yiyaoguan111.entity.DetailList DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Taking and resetting the bits under the lock means a setter that runs while the
            // views are being written sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsChecked = mIsChecked;
        com.example.yiyaoguan111.entity.DetailList DetailItem = mDetailItem;
        boolean isPoint = false;
        boolean isShowTransfer = false;
        java.lang.String tvResultGetTepJavaLangString = null;
        boolean isChecked = false;
        java.lang.String tvDateGetDateJavaLangString = null;
        int llTransferAndroidVisibility = 0;
        int shopCarCheckAndroidVisibility = 0;

        // safeUnbox turns a null Boolean into false, so an unset flag leaves the checkbox
        // unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isChecked
            isChecked = androidx.databinding.ViewDataBinding.safeUnbox(IsChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every local keeps its default: both texts become null and both
                // the checkbox and the transfer panel become GONE.
                if (DetailItem != null) {
                    // read DetailItem.tep
                    tvResultGetTepJavaLangString = DetailItem.getTep();
                    // read DetailItem.editMode
                    isPoint = DetailItem.isEditMode();
                    // read DetailItem.showTransfer
                    isShowTransfer = DetailItem.isShowTransfer();
                    // read DetailItem.date
                    tvDateGetDateJavaLangString = DetailItem.getDate();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isPoint) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowTransfer) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isPoint ? View.VISIBLE : View.GONE
                shopCarCheckAndroidVisibility = ((isPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowTransfer ? View.VISIBLE : View.GONE
                llTransferAndroidVisibility = ((isShowTransfer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // showTransfer true gives VISIBLE, false gives GONE, so a hidden panel also takes no
            // space; editMode likewise shows or hides the checkbox.
            this.llTransfer.setVisibility(llTransferAndroidVisibility);
            this.shopCarCheck.setVisibility(shopCarCheckAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateGetDateJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, tvResultGetTepJavaLangString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The checked state is written only when the flag or a full invalidation is dirty, so
            // replacing the item alone leaves the checkbox ticked or unticked as before.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCarCheck, isChecked);
        }
    }

}
