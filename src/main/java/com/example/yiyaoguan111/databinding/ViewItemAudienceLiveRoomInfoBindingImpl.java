/*
 * Binds a ConstraintLayout root that holds two nested layout bindings (`top` and `customGoodMsg`)
 * and 21 views found by id. The public constructor walks the root view once to fill a 24-slot
 * array and hands the typed slots to the superclass. It then registers the two nested bindings and
 * marks everything dirty. `setItem` and changes in the nested bindings set bits in `mDirtyFlags`
 * and request a rebind. `executeBindings` takes and clears those bits under the lock, passes the
 * item to `customGoodMsg` when needed, then runs both nested bindings.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

/**
 * 直播间信息组件
 */
public class ViewItemAudienceLiveRoomInfoBindingImpl extends ViewItemAudienceLiveRoomInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Size 24 covers the root at slot 0, the two included layouts at slots 1 and 2, and the
        // id'd views at slots 3 to 23; `setIncludes(0, ...)` places both includes directly under
        // the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"view_audience_room_top", "custom_good_message_layout"},
            new int[] {1, 2},
            new int[] {R.layout.view_audience_room_top,
                R.layout.custom_good_message_layout});
        // Maps each view id to its slot in the bindings array, so every index here must match the
        // cast applied to that slot in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_state_view, 3);
        sViewsWithIds.put(R.id.fl_msg_group, 4);
        sViewsWithIds.put(R.id.crv_msg_list, 5);
        sViewsWithIds.put(R.id.text_switch, 6);
        sViewsWithIds.put(R.id.tv_room_msg_input, 7);
        sViewsWithIds.put(R.id.iv_shop_bag, 8);
        sViewsWithIds.put(R.id.tv_shaop_count, 9);
        sViewsWithIds.put(R.id.iv_like, 10);
        sViewsWithIds.put(R.id.tv_like_count, 11);
        sViewsWithIds.put(R.id.iv_mute_user, 12);
        sViewsWithIds.put(R.id.iv_room_close, 13);
        sViewsWithIds.put(R.id.ll_room_msg_input, 14);
        sViewsWithIds.put(R.id.et_room_msg_input, 15);
        sViewsWithIds.put(R.id.tv_send, 16);
        sViewsWithIds.put(R.id.group_normal, 17);
        sViewsWithIds.put(R.id.flow_like_view, 18);
        sViewsWithIds.put(R.id.player_control, 19);
        sViewsWithIds.put(R.id.mediacontroller_play_pause, 20);
        sViewsWithIds.put(R.id.mediacontroller_time_current, 21);
        sViewsWithIds.put(R.id.mediacontroller_seekbar, 22);
        sViewsWithIds.put(R.id.mediacontroller_time_total, 23);
    }

    public ViewItemAudienceLiveRoomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewItemAudienceLiveRoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids watched (0 for `top`, 1 for `customGoodMsg`),
        // matching the cases in `onFieldChange`. Arguments follow the superclass parameter order,
        // not slot order, which is why slot 5 comes first.
        super(bindingComponent, root, 2
            , (com.jalnolia.live.anchor.ui.widget.ChatRoomMsgRecyclerView) bindings[5]
            , (com.example.yiyaoguan111.databinding.CustomGoodMessageLayoutBinding) bindings[2]
            , (com.jalnolia.live.audience.view.AudienceErrorStateView) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (com.jalnolia.live.flowlike.FlowLikeView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (com.example.yiyaoguan111.view.TextSwitchView) bindings[6]
            , (com.example.yiyaoguan111.databinding.ViewAudienceRoomTopBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Links the nested binding to this one; the same is done for `top` below.
        this.setContainedBinding(this.customGoodMsg);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.top);
        setRootTag(root);
        // Sets the initial dirty bit, so the first pass pushes the item into `customGoodMsg` even
        // if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value and any pending
                // bits; 0x8 alone is enough because `executeBindings` tests 0xc.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings keep their own dirty state, so they must be invalidated separately.
        top.invalidateAll();
        customGoodMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the lock, then asks each nested binding outside
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        if (customGoodMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the item variable. Any other id returns false to tell the caller the
        // variable does not belong to this layout; a value of the wrong type fails at the cast.
        if (25 == variableId) {
            setItem((com.jalnolia.live.bean.LiveGoodItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalnolia.live.bean.LiveGoodItem Item) {
        // Only the dirty bit is guarded by the lock; the field is written before it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.top.setLifecycleOwner(lifecycleOwner);
        this.customGoodMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two fields counted in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.example.yiyaoguan111.databinding.ViewAudienceRoomTopBinding) object, fieldId);
            case 1 :
                return onChangeCustomGoodMsg((com.example.yiyaoguan111.databinding.CustomGoodMessageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.example.yiyaoguan111.databinding.ViewAudienceRoomTopBinding Top, int fieldId) {
        // Only field id 0 marks `top` dirty; other ids return false and request no rebind.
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
    private boolean onChangeCustomGoodMsg(com.example.yiyaoguan111.databinding.CustomGoodMessageLayoutBinding CustomGoodMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true after setting bit 0x2 asks for a rebind pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while binding set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnolia.live.bean.LiveGoodItem item = mItem;
        // 0xc is 0x4 (item set) plus 0x8 (`invalidateAll`). After `setItem` alone, 0x4 & 0xc = 4,
        // so the item is pushed; after only a `top` change, 0x1 & 0xc = 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.customGoodMsg.setItem(item);
        }
        // Both nested bindings run on every pass, after the item was handed over, so
        // `customGoodMsg` binds the new item in the same pass.
        executeBindingsOn(top);
        executeBindingsOn(customGoodMsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): customGoodMsg
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
