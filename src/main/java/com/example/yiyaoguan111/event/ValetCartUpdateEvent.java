/*
 * Describes a change to one cart entry, identified by goodsno and planNoCommon, with a count and a
 * type. Each setter returns this, so an update can be built in one chained expression.
 */
package com.example.yiyaoguan111.event;

public class ValetCartUpdateEvent {
    private String type;
    private String planNoCommon;
    /**
     * Both isUpdate and isDelete are strings, so the receiver compares their text. An unset flag
     * is null rather than false, so the comparison must handle null.
     */
    private String isUpdate;
    private String isDelete;
    private String goodsno;
    private String count;

    public String getCount() {
        return count;
    }

    public ValetCartUpdateEvent setCount(String count) {
        this.count = count;
        return this;
    }

    public String getPlanNoCommon() {
        return planNoCommon;
    }

    public ValetCartUpdateEvent setPlanNoCommon(String planNoCommon) {
        this.planNoCommon = planNoCommon;
        return this;
    }

    public String getGoodsno() {
        return goodsno;
    }

    public ValetCartUpdateEvent setGoodsno(String goodsno) {
        this.goodsno = goodsno;
        return this;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public ValetCartUpdateEvent setIsDelete(String isDelete) {
        this.isDelete = isDelete;
        return this;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public ValetCartUpdateEvent setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
        return this;
    }

    public String getType() {
        return type;
    }

    public ValetCartUpdateEvent setType(String type) {
        this.type = type;
        return this;
    }
}
