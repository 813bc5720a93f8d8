/*
 * Fills the video item layout from a TopNewsItem. The comment, share and like counts go through
 * the shared handleViewCount adapter, and the subtitle goes into an ExpandableTextView. Views with
 * no binding expression, such as the player and the like animation, are only located through
 * sViewsWithIds and handed to the base class. setItem sets a dirty bit and requests a rebind, and
 * executeBindings later clears the bits under this object's lock and applies the values.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemHealthoneVideoBindingImpl extends ItemHealthoneVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag take slots 5 to 10, after the root at 0 and
        // the four bound views at 1 to 4, so mapBindings fills an array of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 5);
        sViewsWithIds.put(R.id.ll_handle, 6);
        sViewsWithIds.put(R.id.iv_star, 7);
        sViewsWithIds.put(R.id.flow_like_view, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.tv_doc, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHealthoneVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHealthoneVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in numeric order; for
        // example, tvStar comes from slot 1 while tvComment comes from slot 2.
        super(bindingComponent, root, 0
            , (com.jalnolia.live.flowlike.FlowLikeView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (cn.carbs.android.expandabletextview.library.ExpandableTextView) bindings[4]
            , (com.example.yiyaoguan111.topnews.ui.widget.PortraitListPlayerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four bound text views carried binding tags, so only their tags are
        // cleared here.
        this.tvComment.setTag(null);
        this.tvShare.setTag(null);
        this.tvStar.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and replaces the all-ones initial value.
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
        // Accepts only variable id 25 and sends it to setItem; any other id reports false.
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
            // 0x1 marks the item as changed before observers of property 25 are notified and a
            // rebind is scheduled.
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
            // The flags are read and reset under the lock, so bits set by a concurrent setItem
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // shareCount and likeCount are read as boxed Long and stay null when item is null, while
        // commentCount is a primitive that falls back to 0.
        java.lang.Long itemShareCount = null;
        long itemCommentCount = 0;
        java.lang.String itemSubTitle = null;
        com.example.yiyaoguan111.topnews.bean.TopNewsItem item = mItem;
        java.lang.Long itemLikeCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.shareCount
                    itemShareCount = item.getShareCount();
                    // read item.commentCount
                    itemCommentCount = item.getCommentCount();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // handleViewCount receives the primitive comment count here and the boxed share and
            // like counts on the next two lines.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleViewCount(this.tvComment, itemCommentCount);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleViewCount(this.tvShare, itemShareCount);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleViewCount(this.tvStar, itemLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
