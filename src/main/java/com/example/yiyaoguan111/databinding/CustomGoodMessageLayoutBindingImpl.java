/*
 * Shows one LiveGoodItem as a card: its picture goes in ivGood, and its showName, order and
 * discount price go in three TextViews, with "¥" put before the price. setItem stores the item,
 * sets dirty bit 0x1 and asks for a rebind. invalidateAll replaces the flags with 0x2, which also
 * triggers the price text-size call. executeBindings takes and clears the flags under the object
 * lock and reads the item once. It then sets a branch bit, 0x8 when the picture path starts with
 * "http" and 0x4 otherwise, and writes every view from local values. Nothing inside the item is
 * observed, so changes to its fields show only after setItem or invalidateAll.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt;

public class CustomGoodMessageLayoutBindingImpl extends CustomGoodMessageLayoutBinding {

    /**
     * No included layouts are bound, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression are found by id; iv_close gets slot 5, which the
        // constructor passes to the base class as its first ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CustomGoodMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root ConstraintLayout, 1 to 4 are the bound views found by
        // tag, and 5 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomGoodMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivGood.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvOrder.setTag(null);
        this.tvPrice.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value and any earlier
                // bits become just 0x2; the 0x3 checks in executeBindings still include the item
                // reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setItem or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id that setItem notifies with. For any other id nothing is stored, and
        // returning false tells the caller that this layout has no such variable.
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
        // The reference is written outside the lock; executeBindings copies it into a local once,
        // so each pass sees a single item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Several setItem calls made before the next frame are served by one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means bits set by a concurrent
            // setItem are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item2DiscountPrice = null;
        com.jalnolia.live.bean.LiveGoodItem item = mItem;
        java.lang.String afterLoadItemAbb = null;
        java.lang.String item2Order = null;
        java.lang.String item2ShowName = null;
        boolean loadItemAbbreviationPictureStartsWithHttp = false;
        java.lang.String item2AbbreviationPicture = null;
        java.lang.String stringValueOfItemDiscountPrice = null;
        java.lang.String hostedItemAbbreviationPicture = null;

        // 0x3 means the item changed (0x1) or a full invalidation (0x2) happened.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four reads are skipped and those locals stay null.
                if (item != null) {
                    // read item.order
                    item2Order = item.getOrder();
                    // read item.discountPrice
                    item2DiscountPrice = item.getDiscountPrice();
                    // read item.abbreviationPicture
                    item2AbbreviationPicture = item.getAbbreviationPicture();
                    // read item.showName
                    item2ShowName = item.getShowName();
                }


                // read ("¥") + (item.discountPrice)
                stringValueOfItemDiscountPrice = ("¥") + (item2DiscountPrice);
                // read item.abbreviationPicture.startsWith("http")
                if (item2AbbreviationPicture != null) {
                    // Example: "img/a.jpg" gives false, and a path beginning with "http" gives
                    // true; a null path leaves the value false.
                    loadItemAbbreviationPictureStartsWithHttp = item2AbbreviationPicture.startsWith("http");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadItemAbbreviationPictureStartsWithHttp) {
                        // These are local branch bits: 0x8 means the path is used as it is, and
                        // 0x4 means it needs the prefix. Only the 0x4 case builds the prefixed
                        // string.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: "img/a.jpg" becomes the host prefix followed by "img/a.jpg".
        if ((dirtyFlags & 0x4L) != 0) {

                // relative picture paths are resolved against the image host
                hostedItemAbbreviationPicture = ("https://img.shop.example/") + (item2AbbreviationPicture);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read item.abbreviationPicture.startsWith("http") ? item.abbreviationPicture : image host + item.abbreviationPicture
                afterLoadItemAbb = loadItemAbbreviationPictureStartsWithHttp ? item2AbbreviationPicture : hostedItemAbbreviationPicture;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the resolved picture string and the drawable resource id to the shared
            // adapter method, which receives the drawable as its default image.
            CommonDataBindingAdapterKt.loadImageWithDefault(this.ivGood, afterLoadItemAbb, com.example.yiyaoguan111.R.drawable.jiazaiditufang);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same item does not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item2ShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, item2Order);
            // Example: a discount price of "12.50" shows as "¥12.50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfItemDiscountPrice);
        }
        // This runs only after invalidateAll, which includes the first bind, and never after
        // setItem alone.
        if ((dirtyFlags & 0x2L) != 0) {

            CommonDataBindingAdapterKt.changeTextSize(this.tvPrice, (float) 16.0, 0, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
