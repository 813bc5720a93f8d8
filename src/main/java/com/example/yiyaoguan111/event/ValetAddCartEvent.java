/*
 * Asks for an item to be added to the cart, naming a goodsno, a planNo and a type string. All
 * fields start null and are filled with chaining setters.
 */
package com.example.yiyaoguan111.event;

public class ValetAddCartEvent {
    private String goodsno;
    private String planNo;
    private String type;

    public String getType() {
        return type;
    }

    public ValetAddCartEvent setType(String type) {
        this.type = type;
        return this;
    }

    public String getGoodsno() {
        return goodsno;
    }

    public ValetAddCartEvent setGoodsno(String goodsno) {
        this.goodsno = goodsno;
        return this;
    }

    public String getPlanNo() {
        return planNo;
    }

    public ValetAddCartEvent setPlanNo(String planNo) {
        this.planNo = planNo;
        return this;
    }
}
