/*
 * Concrete binding for the landscape video layout: it places each view in a slot, keeps a bit set
 * of pending changes and, on rebind, copies the item's title into tvTitle. setItem and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the object lock, then applies the text when bit 0x1 or 0x2 is set. All other views are
 * only held as references.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class FragmentLandscapeVideoBindingImpl extends FragmentLandscapeVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and slot 1, the title view, has no entry here because the library finds it by the
        // binding tag it carries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.gesture_control, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.player_control, 6);
        sViewsWithIds.put(R.id.buffer_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLandscapeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are the root, the title view and the six ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLandscapeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.example.yiyaoguan111.topnews.ui.widget.PPImageView) bindings[4]
            , (com.example.test.aliyunvideo.view.gesture.GestureView) bindings[3]
            , (com.example.yiyaoguan111.topnews.ui.widget.TopNewsPlayerControlView) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // The root and title tags were needed only to find those views; once they are cleared,
        // setRootTag stores this binding on the root so that a later bind returns it.
        setRootTag(root);
        // Marks everything dirty so the first rebind shows the current title, which is null while
        // no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation replaces a pending item
                // bit, and that does no harm because mask 0x3 in executeBindings treats both bits
                // the same.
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
        // 25 is the same id that setItem reports through notifyPropertyChanged; any other id
        // returns false to show the variable is not part of this layout.
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.topnews.bean.TopNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.yiyaoguan111.topnews.bean.TopNewsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending full invalidation, so flags 0x2 become 0x3 and still lead to
            // a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observed fields exist and nothing
        // here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them inside the lock means a setItem that arrives
            // while views are being updated sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.yiyaoguan111.topnews.bean.TopNewsItem item = mItem;
        java.lang.String itemTitle = null;

        // For example, after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // title is read; with flags 0 nothing changes. A null item leaves itemTitle null, and that
        // null is still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
