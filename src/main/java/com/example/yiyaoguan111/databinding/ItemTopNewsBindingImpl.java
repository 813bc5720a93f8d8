/*
 * Fills a top-news row from one TopNewsItem: the title, a view count, a like count, a video
 * duration, an image and a video badge group. setItem stores the item, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings treats either bit, through the mask 0x3,
 * as a reason to redo every view. It reads the item once into locals, sets higher bits locally to
 * steer the image URL choice, and writes all views in one batch at the end.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemTopNewsBindingImpl extends ItemTopNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_video_flag takes slot 7, after the tagged slots 0 to 6; it goes to the base class but
        // has no binding expression, so its tag is not cleared below.
        sViewsWithIds.put(R.id.iv_video_flag, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A Group at slot 3; its visibility shows or hides all the views it references together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    /**
     * Every bit set at first; invalidateAll in the constructor narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTopNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTopNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCount.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvVideoTime.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so the views reflect a null item before setItem is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which falls inside the 0x3 mask, so the next pass
                // rewrites every view.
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
        // Only id 25 is accepted, the same id setItem reports through notifyPropertyChanged; any
        // other id returns false and changes nothing.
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
        // Copying and clearing under the lock lets a setItem during binding set a new bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMainImageUrl = null;
        long itemViewCount = 0;
        int boolitemNewsTypeInt1Int2View_GONE = 0;
        java.lang.String itemTitle = null;
        boolean itemMainImageUrlStartsWithHttp = false;
        java.lang.Long itemLikeCount = null;
        long itemDuration = 0;
        com.example.yiyaoguan111.topnews.bean.TopNewsItem item = mItem;
        java.lang.String itemMainImageUrlIageUrl = null;
        boolean isVideo = false;
        int boolitemLikeCountItemLikeCount1View_GONE = 0;
        boolean boolitemNewsTypeInt1Int2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults: counts of 0, a null title, like count and image
                // URL, and isVideo false.
                if (item != null) {
                    // read item.viewCount
                    itemViewCount = item.getViewCount();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.newsType == 1
                    boolitemNewsTypeInt1Int2 = (item.getNewsType()) == (1);
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.mainImageUrl
                    itemMainImageUrl = item.getMainImageUrl();
                }


                // read boolitemNewsTypeInt1
                isVideo = boolitemNewsTypeInt1Int2;


                // read itemLikeCount == null
                boolean itemLikeCountNull = (itemLikeCount) == (null);


                // read itemLikeCount != null
                boolean itemLikeCount1 = !itemLikeCountNull;
            // Only newsType equal to 1 marks a video, which later makes the badge group VISIBLE;
            // any other value makes it GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(isVideo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null likeCount hides tvLike; any present count, even 0, shows it.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLikeCount1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The null check keeps startsWith from running on a missing URL; a null URL is
                // treated as not starting with "http".
                if (itemMainImageUrl != null) {
                    // read itemMainImageUrl.startsWith("http")
                    itemMainImageUrlStartsWithHttp = itemMainImageUrl.startsWith("http");
                }
            // Bit 0x4 marks a path that still needs the host prefix and 0x8 one that is already
            // absolute; the prefix is built only under 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMainImageUrlStartsWithHttp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isVideo ? View.VISIBLE : View.GONE
                boolitemNewsTypeInt1Int2View_GONE = ((isVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemLikeCount != null ? View.VISIBLE : View.GONE
                boolitemLikeCountItemLikeCount1View_GONE = ((itemLikeCount1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                // read image host prefix + itemMainImageUrl
                itemMainImageUrlIageUrl = "https://img.images.example/" + itemMainImageUrl;
        }
        // The prefixed string has to exist before this choice. A URL beginning with "http",
        // including "https" ones, is used as is, while "news/a.jpg" becomes the fixed prefix
        // followed by "news/a.jpg". A null URL fails the test, so the prefix is joined with the
        // text "null".
        if ((dirtyFlags & 0x3L) != 0) {

                // read itemMainImageUrlStartsWithHttp ? itemMainImageUrl : itemMainImageUrlIageUrl
                itemMainImageUrl = ((itemMainImageUrlStartsWithHttp) ? (itemMainImageUrl) : (itemMainImageUrlIageUrl));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The chosen URL goes to the image loader together with a fallback drawable resource.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithDefault(this.imageView, itemMainImageUrl, R.drawable.jiazaiditufang);
            this.mboundView3.setVisibility(boolitemNewsTypeInt1Int2View_GONE);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleViewCount(this.tvCount, itemViewCount);
            // tvLike's visibility is set first, and handleViewCount is still called with the like
            // count even when that count is null.
            this.tvLike.setVisibility(boolitemLikeCountItemLikeCount1View_GONE);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleViewCount(this.tvLike, itemLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTitle);
            // The duration is passed as a long, so a null item yields 0.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.handleVideoTime(this.tvVideoTime, itemDuration);
        }
    }

}
