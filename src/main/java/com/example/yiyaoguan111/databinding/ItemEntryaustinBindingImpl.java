/*
 * Fills a goods row from an ApplyReturnListEntity. setGood stores the entity and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and either one requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock. If either bit is set, it rebuilds the labelled
 * strings and the image URL and applies them to all five views at once.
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
import com.example.yiyaoguan111.entity.ApplyReturnListEntity;
import com.example.yiyaoguan111.view.MLImageView;

public class ItemEntryaustinBindingImpl extends ItemEntryaustinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout is found by id alone, so every slot of the bindings array comes
        // from the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemEntryaustinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five child views at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEntryaustinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MLImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.ivGood.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodCount.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvGoodPrice.setTag(null);
        this.tvGoodSpec.setTag(null);
        setRootTag(root);
        // Runs one pass so the views are filled even if setGood is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's initial all-ones value. Bit 0x2 alone is enough to pass
                // the 0x3 mask in executeBindings.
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
        // 10 matches the id that setGood reports through notifyPropertyChanged; any other id
        // returns false.
        if (10 == variableId) {
            setGood((ApplyReturnListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGood(@Nullable ApplyReturnListEntity Good) {
        this.mGood = Good;
        synchronized(this) {
            // Bit 0x1 is enough to make the next pass refresh every view, because executeBindings
            // checks only the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Clearing inside the lock means a setGood that arrives mid-pass sets new bits and
            // schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyReturnListEntity good = mGood;
        String goodsName = null;
        String quantity = null;
        String price = null;
        String imagUrl = null;
        String guige = null;
        String stringQuantity = null;
        String stringPrice = null;
        String stringImageUrl = null;
        String stringGuige = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity, every source field stays null and is joined as-is into the
                // labels below.
                if (good != null) {
                    goodsName = good.getGoodsName();
                    quantity = good.getQuantity();
                    price = good.getPrice();
                    imagUrl = good.getImagUrl();
                    guige = good.getGuige();
                }

                // Example: a quantity of "2" and a price of "9.90" give 数量：2 (quantity) and ¥9.90.
                // The spec gets the 规格： (spec) prefix the same way.
                stringQuantity = "数量：" + quantity;
                stringPrice = "\u00a5" + price;
                // The relative image path from the entity is appended to a fixed base URL.
                stringImageUrl = "https://img.pharmacy.example/" + imagUrl;
                stringGuige = "规格：" + guige;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The full URL and a drawable resource id are handed together to loadImageWithDefault.
            CommonDataBindingAdapterKt.loadImageWithDefault(this.ivGood, stringImageUrl, R.drawable.jiazaiditufang);
            TextViewBindingAdapter.setText(this.tvGoodCount, stringQuantity);
            TextViewBindingAdapter.setText(this.tvGoodName, goodsName);
            TextViewBindingAdapter.setText(this.tvGoodPrice, stringPrice);
            TextViewBindingAdapter.setText(this.tvGoodSpec, stringGuige);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): good
        flag 1 (0x2L): dummy
    flag mapping end*/
}
