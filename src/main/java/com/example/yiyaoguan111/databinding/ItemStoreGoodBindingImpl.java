/*
 * Binds one StoreGoodInfo to a store-item layout: it fills the product image, the name with its
 * promotion marker and a tag reading prescription or OTC, and toggles a prescription mask over the
 * image. setGoodInfo and invalidateAll set bits in mDirtyFlags and request a rebind. The framework
 * later calls executeBindings, which takes and clears those bits under the lock, derives every
 * display value from goodsType, picture, shortName and isPromPrice, then writes them to the views.
 * Bit 0x1 means the item changed and bit 0x2 means a full refresh; either one redoes every
 * item-driven view, while only 0x2 reloads the fixed mask image.
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemStoreGoodBindingImpl extends ItemStoreGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The price view has an id but no binding expression, so mapBindings finds it by id and
        // puts it in slot 5, which the constructor passes to the base class as price.
        sViewsWithIds.put(R.id.price, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.TextView tvTag;

    public ItemStoreGoodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, one slot per view this
        // binding knows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStoreGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // handle; slots 1, 2, 5 and 4 become ivGood, ivRxMask, price and tvGoodName, while slots 0
        // and 3 are kept here.
        super(bindingComponent, root, 0
            , (com.example.yiyaoguan111.view.MLImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivGood.setTag(null);
        this.ivRxMask.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[3];
        this.tvTag.setTag(null);
        this.tvGoodName.setTag(null);
        setRootTag(root);
        // The field initializer sets every dirty bit first; invalidateAll then narrows that to
        // 0x2, so the first executeBindings both binds the item and loads the mask image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which is harmless because 0x2
                // alone passes every 0x3 check in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the id setGoodInfo reports through notifyPropertyChanged, is accepted; any
        // other id returns false and stores nothing, and a value of the wrong type fails the cast.
        if (11 == variableId) {
            setGoodInfo((com.example.yiyaoguan111.fragment.newhome.model.StoreGoodInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodInfo(@Nullable com.example.yiyaoguan111.fragment.newhome.model.StoreGoodInfo GoodInfo) {
        // The item is stored before the dirty bit is set, so a rebind that sees 0x1 also sees the
        // new item; null is allowed.
        this.mGoodInfo = GoodInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock the setters use, so a setGoodInfo
            // arriving mid-bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodInfoShortName = null;
        java.lang.String goodInfoIsPromPrice = null;
        java.lang.String goodInfoGoodsType = null;
        java.lang.String goodInfoPicture = null;
        java.lang.String imgUrl = null;
        com.example.yiyaoguan111.fragment.newhome.model.StoreGoodInfo goodInfo = mGoodInfo;
        boolean goodInfoGoodsTypeEquals4 = false;
        boolean goodInfoGoodsTypeEquals2 = false;
        boolean goodInfoGoodsTypeRx = false;
        int tagVisibility = 0;
        int rxMaskVisibility = 0;
        android.graphics.drawable.Drawable tagBackground = null;
        java.lang.String tagText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item all four strings stay null and every equals check is false, so the
            // tag shows the OTC text and background and the mask stays hidden.
            if (goodInfo != null) {
                // read goodInfo.shortName
                goodInfoShortName = goodInfo.getShortName();
                // read goodInfo.isPromPrice
                goodInfoIsPromPrice = goodInfo.isPromPrice();
                // read goodInfo.goodsType
                goodInfoGoodsType = goodInfo.getGoodsType();
                // read goodInfo.picture
                goodInfoPicture = goodInfo.getPicture();
            }

            // read ("4").equals(goodInfo.goodsType)
            goodInfoGoodsTypeEquals4 = ("4").equals(goodInfoGoodsType);
            // read ("2").equals(goodInfo.goodsType)
            goodInfoGoodsTypeEquals2 = ("2").equals(goodInfoGoodsType);
            // read image host + goodInfo.picture
            imgUrl = "https://img.shop.example/" + goodInfoPicture;

            if((dirtyFlags & 0x3L) != 0) {
                if(goodInfoGoodsTypeEquals4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Bit 0x4 records that goodsType is not "2" and gates the "3" comparison that follows.
            if((dirtyFlags & 0x3L) != 0) {
                if(goodInfoGoodsTypeEquals2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read ("4").equals(goodInfo.goodsType) ? View.GONE : View.VISIBLE
            tagVisibility = goodInfoGoodsTypeEquals4 ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                // read ("3").equals(goodInfo.goodsType)
                goodInfoGoodsTypeRx = ("3").equals(goodInfoGoodsType);
        }
        // Prescription means goodsType "2" or "3": "2" forces it true here, anything else keeps
        // the "3" result from the 0x4 step. For example "3" shows the mask, plan_ethical_drug and
        // shape_75e5ba_2fc9ca_lt_rb_8r; "1" hides the mask and shows otc with
        // shape_ff921f_fd2ab4_lt_rb_8r; "4" hides tvTag altogether.
        if ((dirtyFlags & 0x3L) != 0) {

            // read ("2").equals(goodInfo.goodsType) ? true : ("3").equals(goodInfo.goodsType)
            if(goodInfoGoodsTypeEquals2) {
                    goodInfoGoodsTypeRx = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodInfoGoodsTypeRx) {
                        dirtyFlags |= 0x2a0L;
                }
                else {
                        dirtyFlags |= 0x150L;
                }
            }
            // read rx ? View.VISIBLE : View.GONE
            rxMaskVisibility = goodInfoGoodsTypeRx ? View.VISIBLE : View.GONE;
            // read rx ? @drawable/shape_75e5ba_2fc9ca_lt_rb_8r : @drawable/shape_ff921f_fd2ab4_lt_rb_8r
            tagBackground = goodInfoGoodsTypeRx ?
                  androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTag.getContext(), R.drawable.shape_75e5ba_2fc9ca_lt_rb_8r)
                : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTag.getContext(), R.drawable.shape_ff921f_fd2ab4_lt_rb_8r);
            // read rx ? @string/plan_ethical_drug : @string/otc
            tagText = goodInfoGoodsTypeRx ? tvTag.getResources().getString(R.string.plan_ethical_drug) : tvTag.getResources().getString(R.string.otc);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // read CommonDataBindingAdapterKt.loadImageWithBlur(ivGood, image host + goodInfo.picture, goodInfo.goodsType)
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImageWithBlur(this.ivGood, imgUrl, goodInfoGoodsType);
            // Only the mask's visibility follows the item; its image is a constant URL loaded
            // after this block, and only when bit 0x2 is set.
            this.ivRxMask.setVisibility(rxMaskVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTag, tagBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagText);
            // read ("4").equals(goodInfo.goodsType) ? View.GONE : View.VISIBLE
            this.tvTag.setVisibility(tagVisibility);
            // read CommonDataBindingAdapterKt.displayPromPriceName(tvGoodName, goodInfo.isPromPrice, goodInfo.shortName)
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.displayPromPriceName(this.tvGoodName, goodInfoIsPromPrice, goodInfoShortName);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // read Urls.RX_GOODS_MASK
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImage(this.ivRxMask, com.example.yiyaoguan111.params.Urls.RX_GOODS_MASK);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodInfo
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): ("2").equals(goodInfo.goodsType) == false
        flag 3 (0x8L): ("2").equals(goodInfo.goodsType) == true
    flag mapping end*/
}
