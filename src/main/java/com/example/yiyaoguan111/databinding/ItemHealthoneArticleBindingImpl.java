/*
 * Pushes a TopNewsItem into the article row views. setItem sets bit 0x1 and invalidateAll sets 0x2
 * in mDirtyFlags, and each requests a rebind. executeBindings takes and clears the bits under the
 * lock. When either bit is present, it reads the item's counts, title and image path. It then
 * decides the like view's visibility and the final image URL, recording each branch in bits 0x4 to
 * 0x20, and writes all four views at once.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt;
import com.example.yiyaoguan111.topnews.bean.TopNewsItem;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemHealthoneArticleBindingImpl extends ItemHealthoneArticleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view in this layout receives a bound value, so no ids need mapping; all views come
    // from the five tagged slots of the bindings array.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemHealthoneArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHealthoneArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, slot 1 the image, 2 the name, 3 the view count and 4 the like count.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCount.setTag(null);
    this.tvLike.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so the next pass rewrites every view.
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
    // 25 is the same id setItem passes to notifyPropertyChanged; any other id returns false.
    if (25 == variableId) {
      setItem((TopNewsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TopNewsItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen in one locked step, so an item set during the pass stays
      // pending for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopNewsItem item = mItem;
    String itemTitle = null;
    boolean mainImageUrlStartsWithHttp = false;
    int likeVisibility = 0;
    String fullImageUrl = null;
    Long itemLikeCount = null;
    long itemViewCount = 0L;
    String itemMainImageUrl = null;

    long itemDirty = dirtyFlags & 0x3L;
    if (itemDirty != 0) {
        // A null item leaves the view count at 0, the like count null and the title and image path
        // null.
        if (item != null) {
            itemViewCount = item.getViewCount();
            itemTitle = item.getTitle();
            itemLikeCount = item.getLikeCount();
            itemMainImageUrl = item.getMainImageUrl();
        }

        // The like count is a boxed Long: null hides the like view, while 0 still shows it.
        boolean hasLikeCount = itemLikeCount != null;
        if (itemDirty != 0) {
            if (hasLikeCount) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // Any path starting with "http", which includes "https", is used unchanged; anything else
        // sets 0x4 to request the prefixed form.
        if (itemMainImageUrl != null) {
            mainImageUrlStartsWithHttp = itemMainImageUrl.startsWith("http");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (mainImageUrlStartsWithHttp) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        likeVisibility = hasLikeCount ? View.VISIBLE : View.GONE;
    }
    // relative image paths are resolved against the image host
    if ((dirtyFlags & 0x4L) != 0) {
        fullImageUrl = "https://img.example/" + itemMainImageUrl;
    }
    long imageDirty = dirtyFlags & 0x3L;
    String imageUrl = null;
    if (imageDirty != 0) {
        imageUrl = mainImageUrlStartsWithHttp ? itemMainImageUrl : fullImageUrl;
    }
    if (imageDirty != 0) {
        // The adapter receives a fixed drawable resource along with the chosen URL.
        CommonDataBindingAdapterKt.loadImageWithDefault(this.imageView, imageUrl, R.drawable.jiazaiditufang);
        CommonDataBindingAdapterKt.handleViewCount(this.tvCount, itemViewCount);
        this.tvLike.setVisibility(likeVisibility);
        // Visibility is applied before the count is written, so a null like count reaches
        // handleViewCount on a view that is already GONE.
        CommonDataBindingAdapterKt.handleViewCount(this.tvLike, itemLikeCount);
        TextViewBindingAdapter.setText(this.tvName, itemTitle);
    }
  }
}
