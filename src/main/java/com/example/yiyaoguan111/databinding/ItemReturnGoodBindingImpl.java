/*
 * Fills a goods row from a ReturnOrderGoodEntity: name, spec, quantity, price and a thumbnail
 * image. setEntity or setVariable stores the entity and sets dirty bit 0x1, invalidateAll sets
 * 0x2, and each requests a rebind. executeBindings then copies and clears the flags under the
 * lock, reads the entity once and writes all five bound views. Spec, quantity and the image path
 * are joined to fixed prefixes, and the price gets a currency sign after a null price is turned
 * into "".
 */
package com.example.yiyaoguan111.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yiyaoguan111.R;

public class ItemReturnGoodBindingImpl extends ItemReturnGoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_good_info receives no bound value, so it is located by its id and placed at slot 6,
        // after the bound views in slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_good_info, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReturnGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 is the root LinearLayout, 1 to 5 are the image and four text views,
        // and 6 is the id-only container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReturnGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the root and the five bound views; setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderGoodsGuide.setTag(null);
        this.orderGoodsName.setTag(null);
        this.orderGoodsSum.setTag(null);
        this.orderImage.setTag(null);
        this.orderTotalMoney.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still satisfies the 0x3 test, so a full rewrite of the views
                // follows.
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
        // Only variable id 9 maps to the entity. Other ids return false without changing state.
        if (9 == variableId) {
            setEntity((com.example.yiyaoguan111.entity.ReturnOrderGoodEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.example.yiyaoguan111.entity.ReturnOrderGoodEntity Entity) {
        // The entity is stored before the 0x1 bit is set, so the scheduled pass reads the new
        // value.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setEntity and invalidateAll start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock keeps bits set by a concurrent setEntity for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String entityQuantity = null;
        java.lang.String EntityAbbreviationPicture = null;
        java.lang.String entitySpec = null;
        boolean EntityPriceIsNull = false;
        java.lang.String EntityAbbreviationPictureString = null;
        // mEntity is read once, so all five values come from one object.
        com.example.yiyaoguan111.entity.ReturnOrderGoodEntity Entity = mEntity;
        java.lang.String entitySpecString = null;
        java.lang.String EntityPriceString = null;
        java.lang.String entityQuantityString = null;
        java.lang.String EntityPrice = null;
        java.lang.String entityGoodsNameString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, every string stays null before the prefixes are added.
                if (Entity != null) {
                    // read entity.quantity
                    entityQuantity = Entity.getQuantity();
                    // read entity.abbreviationPicture
                    EntityAbbreviationPicture = Entity.getAbbreviationPicture();
                    // read entity.spec
                    entitySpec = Entity.getSpec();
                    // read entity.price
                    EntityPrice = Entity.getPrice();
                    // read entity.goodsName
                    entityGoodsNameString = Entity.getGoodsName();
                }


                // read entity.price == null
                EntityPriceIsNull = (EntityPrice) == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(EntityPriceIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "数量：" + entity.quantity
                entityQuantityString = "数量：" + entityQuantity;
                // read "https://img.pharmacy-images.example/" + entity.abbreviationPicture
                EntityAbbreviationPictureString = "https://img.pharmacy-images.example/" + EntityAbbreviationPicture;
                // read "规格：" + entity.spec
                entitySpecString = "规格：" + entitySpec;
                // read entity.price == null ? "" : entity.price
                EntityPriceString = EntityPriceIsNull ? "" : EntityPrice;
                // read "¥" + (entity.price == null ? "" : entity.price)
                EntityPriceString = "¥" + EntityPriceString;
        }
        // Only bits 0x1 and 0x2 decide whether the views are rewritten; all five are written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderGoodsGuide, entitySpecString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderGoodsName, entityGoodsNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderGoodsSum, entityQuantityString);
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImage(this.orderImage, EntityAbbreviationPictureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalMoney, EntityPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
