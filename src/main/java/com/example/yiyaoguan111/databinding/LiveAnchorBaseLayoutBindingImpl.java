/*
 * Implements the live anchor layout binding, which has no variables of its own but embeds the
 * binding of an included top-bar layout. mapBindings fills 17 slots and places the include's
 * binding in slot 2, inside the container in slot 1. The constructor registers that child as local
 * field 0, and from then on invalidation, pending checks, the lifecycle owner and binding passes
 * are all forwarded to it. A full change reported by the child sets flag 0x1 and triggers a rebind
 * of this binding, which runs the child's pending bindings.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class LiveAnchorBaseLayoutBindingImpl extends LiveAnchorBaseLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1 is the ConstraintLayout that holds the include tag; the included layout's binding
        // goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_include_room_top"},
            new int[] {2},
            new int[] {com.example.yiyaoguan111.R.layout.view_include_room_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.preview_anchor, 4);
        sViewsWithIds.put(R.id.fl_msg_group, 5);
        sViewsWithIds.put(R.id.crv_msg_list, 6);
        sViewsWithIds.put(R.id.text_switch, 7);
        sViewsWithIds.put(R.id.tv_room_msg_input, 8);
        sViewsWithIds.put(R.id.lly_control, 9);
        sViewsWithIds.put(R.id.iv_virtual_bak, 10);
        sViewsWithIds.put(R.id.iv_beauty_on, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.iv_shop_bag, 13);
        sViewsWithIds.put(R.id.tv_shaop_count, 14);
        sViewsWithIds.put(R.id.et_room_msg_input, 15);
        sViewsWithIds.put(R.id.fly_container, 16);
    }

    public LiveAnchorBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root at slot 0, the container and the include at 1 and 2, and the 14
        // id-only views at 3 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LiveAnchorBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested roomTop binding, observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jalnolia.live.anchor.ui.widget.ChatRoomMsgRecyclerView) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalnolia.live.anchor.ui.widget.AnchorPreview) bindings[4]
            , (com.example.yiyaoguan111.databinding.ViewIncludeRoomTopBinding) bindings[2]
            , (com.example.yiyaoguan111.view.TextSwitchView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[3]
            );
        this.clyAnchorInfo.setTag(null);
        this.flRoot.setTag(null);
        // Links the child to this binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.roomTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The child is invalidated too, so both rebind
                // together.
                mDirtyFlags = 0x2L;
        }
        roomTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has unbound changes.
        if (roomTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as the parent.
        roomTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomTop((com.example.yiyaoguan111.databinding.ViewIncludeRoomTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomTop(com.example.yiyaoguan111.databinding.ViewIncludeRoomTopBinding RoomTop, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child's pending bindings run. A change that arrives
        // meanwhile sets a fresh bit for the next pass.
        executeBindingsOn(roomTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomTop
        flag 1 (0x2L): null
    flag mapping end*/
}
