/*
 * Reports that the selection state of cart products changed. The product ids, remote ids, O2O flag
 * string and selected state are set by the constructor, and a CartGoods can be attached
 * afterwards.
 */
package com.example.yiyaoguan111.event;

import com.example.yiyaoguan111.entity.CartGoods;

public class CartStateChangeEvent {
    private String productIds;
    private String remoteIds;
    private String isO2O;
    private boolean isSelect;
    private CartGoods cartGoods;

    /**
     * Argument order differs from field order, because the boolean select flag comes before the
     * O2O string.
     */
    public CartStateChangeEvent(String productIds, String remoteIds, boolean isSelect, String isO2O) {
        this.productIds = productIds;
        this.remoteIds = remoteIds;
        this.isSelect = isSelect;
        this.isO2O = isO2O;
    }

    public String getIsO2O() {
        return isO2O;
    }

    public void setIsO2O(String isO2O) {
        this.isO2O = isO2O;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRemoteIds() {
        return remoteIds;
    }

    public void setRemoteIds(String remoteIds) {
        this.remoteIds = remoteIds;
    }

    public CartGoods getCartGoods() {
        return cartGoods;
    }

    /**
     * Returns this so it can be chained onto the constructor call; cartGoods stays null unless
     * this is called.
     */
    public CartStateChangeEvent setCartGoods(CartGoods cartGoods) {
        this.cartGoods = cartGoods;
        return this;
    }
}
