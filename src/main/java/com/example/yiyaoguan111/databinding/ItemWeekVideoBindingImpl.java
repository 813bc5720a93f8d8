/*
 * Binds one TopNewsItem to a video list row. setItem stores the item, raises a dirty bit and
 * schedules a rebind, and executeBindings later reads the item's fields and writes them into the
 * views. Setters and executeBindings share the single mDirtyFlags long and only touch it under
 * synchronized(this). The low bits say what changed, and higher bits are added during a pass to
 * record which side of each conditional was taken. An image URL that does not start with "http"
 * gets a fixed host prefix. A group and the like counter are shown or hidden from the item's news
 * type and like count.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class ItemWeekVideoBindingImpl extends ItemWeekVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_video_flag is found by its id, in slot 7. The views that carry bound expressions
        // occupy slots 0 to 6 and are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_video_flag, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;

    public ItemWeekVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 8 slots, which must cover
        // the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWeekVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, for example bindings[1] becomes
        // imageView. A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that each bound view carried for mapping, so those tags no longer show on
        // the views.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCount.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvVideoTime.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Until this call, mDirtyFlags still holds its all-ones initial value. invalidateAll
        // replaces that value, so the first pass runs every assignment, even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Assigning instead of OR-ing drops any leftover
                // branch bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a branch bit, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only variable id this binding accepts, and it matches the id that setItem
        // passes to notifyPropertyChanged. Any other id returns false, so a caller can tell the
        // variable is not part of this layout.
        if (25 == variableId) {
            setItem((com.example.yiyaoguan111.topnews.bean.TopNewsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.yiyaoguan111.topnews.bean.TopNewsItem Item) {
        // requestRebind only schedules executeBindings, so several setter calls in a row lead to
        // one binding pass.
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits on the cleared field. That starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long itemLikeCount = null;
        long itemDuration = 0L;
        long itemViewCount = 0L;
        int itemNewsType = 0;
        boolean itemNewsTypeInt1 = false;
        java.lang.String itemMainImageUrl = null;
        java.lang.String imageViewMainImage = null;
        int itemNewsTypeInt1ViewVISIBLEViewGONE = 0;
        java.lang.String itemTitle = null;
        boolean itemLikeCountNotNull = false;
        int itemLikeCountNotNullViewVISIBLEViewGONE = 0;
        boolean itemMainImageUrlStartsWithHttp = false;

        com.example.yiyaoguan111.topnews.bean.TopNewsItem item = mItem;

        // 0x3 matches either "item changed" (0x1) or "full invalidate" (0x2). With a null item the
        // defaults stay: view count 0, title null, news type 0 (group GONE) and like count null
        // (tvLike GONE).
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.viewCount
                    itemViewCount = item.getViewCount();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.newsType
                    itemNewsType = item.getNewsType();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.mainImageUrl
                    itemMainImageUrl = item.getMainImageUrl();
                }


                // read (item.newsType) == (1)
                itemNewsTypeInt1 = ((itemNewsType) == (1));
                // read (item.likeCount) != (null)
                itemLikeCountNotNull = ((itemLikeCount) != (null));
            // The branch bits 0x10/0x20, 0x40/0x80 and 0x4/0x8 record which side of each ternary
            // was chosen. Of these, only 0x4 is read later, to decide whether the prefixed URL is
            // built.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNewsTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLikeCountNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // A URL starting with "http" (which also covers "https") is used as it is. For
            // example, "img/a.jpg" fails the test, sets 0x4, and becomes the host prefix followed
            // by "img/a.jpg".
            if (itemMainImageUrl != null) {
                // read item.mainImageUrl.startsWith("http")
                itemMainImageUrlStartsWithHttp = (itemMainImageUrl).startsWith("http");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMainImageUrlStartsWithHttp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (item.newsType) == (1) ? View.VISIBLE : View.GONE
            itemNewsTypeInt1ViewVISIBLEViewGONE = ((itemNewsTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (item.likeCount) != (null) ? View.VISIBLE : View.GONE
            itemLikeCountNotNullViewVISIBLEViewGONE = ((itemLikeCountNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // read image host prefix + (item.mainImageUrl)
            imageViewMainImage = ("https://img.media-host.example/") + (itemMainImageUrl);
        }

        // When the URL starts with "http", imageViewMainImage is still null at this point, and the
        // ternary picks itemMainImageUrl instead.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.mainImageUrl.startsWith("http") ? item.mainImageUrl : image host prefix + item.mainImageUrl
                imageViewMainImage = ((itemMainImageUrlStartsWithHttp) ? (itemMainImageUrl) : (imageViewMainImage));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view update runs together whenever 0x1 or 0x2 is set. tvLike's visibility is
            // set before handleViewCount writes its text. The like count is passed as a Long that
            // may be null.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithDefault(this.imageView, imageViewMainImage, R.drawable.jiazaiditufang);
            this.mboundView3.setVisibility(itemNewsTypeInt1ViewVISIBLEViewGONE);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleViewCount(this.tvCount, itemViewCount);
            this.tvLike.setVisibility(itemLikeCountNotNullViewVISIBLEViewGONE);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleViewCount(this.tvLike, itemLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTitle);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleVideoTime(this.tvVideoTime, itemDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.mainImageUrl.startsWith("http") ? item.mainImageUrl : image host prefix + item.mainImageUrl
        flag 3 (0x8L): item.mainImageUrl.startsWith("http") ? item.mainImageUrl : image host prefix + item.mainImageUrl
        flag 4 (0x10L): item.newsType == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.newsType == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.likeCount != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.likeCount != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
