/*
 * Holds the strings shown for one goods row of an order detail: image, name, spec, count, price
 * and order status, plus bottomItem for the row that closes its group. type() passes this row to
 * the TypeFactory overload for this class, which gives its view type. isFirstItem returns the
 * isFirstItem field inherited from Visitable.
 */
package com.example.yiyaoguan111.viewholder;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;

/**
 * One goods row of an order detail list (OrderDetailGoodHolder). isFirstItem marks the row that
 * carries the group title, bottomItem the row that closes the group.
 */
public class OrderGoodEntity extends Visitable {

    private String goodsImg;
    private String goodName;
    private String spec;
    private String count;
    private String goodPrice;
    private String orderStatus;
    private boolean bottomItem;

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getSpec() {
        return spec;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public boolean isBottomItem() {
        return bottomItem;
    }

    public void setBottomItem(boolean bottomItem) {
        this.bottomItem = bottomItem;
    }
}
