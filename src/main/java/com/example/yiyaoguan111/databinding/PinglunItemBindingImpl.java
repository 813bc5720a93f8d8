/*
 * Binds a Goods value to a review item row: the image view gets a URL built from the goods image
 * path, and the text view gets the goods name. setGoods or setVariable stores the value, marks
 * flag 0x1 and asks for a rebind. executeBindings later reads the flags, builds the values and
 * pushes them through the binding adapters. Flag 0x2 stands for a full rebind and is set by
 * invalidateAll, including once from the constructor.
 */
package com.example.yiyaoguan111.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yiyaoguan111.R;

public class PinglunItemBindingImpl extends PinglunItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the rating bar and the input are listed by id; the image and name views fill slots
        // 1 and 2 without an entry here.
        sViewsWithIds.put(R.id.miaoshuxiangfu_star0, 3);
        sViewsWithIds.put(R.id.pinglun_et, 4);
    }
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public PinglunItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the image and name at 1 and 2, and the rating bar and input
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PinglunItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.yiyaoguan111.view.RatingBar) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        // These two views carry binding expressions, and their tags are cleared once they are
        // resolved.
        this.pinglunPicture.setTag(null);
        this.tvGoodName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the id of the "goods" variable
        if (12 == variableId) {
            setGoods((com.example.yiyaoguan111.entity.Goods) variable);
        }
        else {
            // Any other id is refused, which tells the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable com.example.yiyaoguan111.entity.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(12);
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
            // The flags are copied and cleared under the lock, so a setGoods during the pass sets
            // a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.yiyaoguan111.entity.Goods goods = mGoods;
        java.lang.String goodsImgUrl = null;
        java.lang.String goodsImg = null;
        java.lang.String goodsGoodName = null;

        // Mask 0x3 matches either a goods change or a full rebind; with neither bit set, nothing
        // is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null goods both values stay null. The name text becomes null, and the URL
                // ends in the word null, because Java writes a null operand that way when joining
                // strings.
                if (goods != null) {
                    // read goods.img
                    goodsImg = goods.getImg();
                    // read goods.goodName
                    goodsGoodName = goods.getGoodName();
                }


                // image host prefix + goods.img
                goodsImgUrl = ("https://img.shop.example/") + (goodsImg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written under the same mask, so a goods change always refreshes the
            // image and the name together.
            com.example.yiyaoguan111.commonadapter.CommonDataBindingAdapterKt.loadImage(this.pinglunPicture, goodsImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, goodsGoodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
