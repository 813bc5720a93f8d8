/*
 * Cart summary model holding totals as strings, a canBuyFlag that decides whether an order may be
 * submitted, lists of ValetCartGood and ValetPlan, and flags for the submit or unlock button. It
 * holds data only and does not implement Serializable.
 */
package com.example.yiyaoguan111.entity;

import java.util.List;

public class CartInfo {
    /** 金额合计 */
    private String priceAll;
    /** 商品个数 */
    private String total;
    /** 0：可以提交订单，1：只能处方购买，2：代煎后才能购买*/
    private String canBuyFlag;
    /** 老价格合计*/
    private String oldPriceAll;
    /**判断对换购商品数加减时所传参数*/
    private String ifbeOnDuty;
    /**
     * Both lists stay null until set. Nothing here keeps total in step with the number of items in
     * goodsList.
     */
    private List<ValetCartGood> goodsList;
    private List<ValetPlan> planList;

    private String showUnlockBtn;   // 线上商品是否显示锁定提交按钮  0是显示解锁按钮，1是显示提交按钮
    private String remoteIds;       // 购物车中商品id

    public String getIfbeOnDuty() {
        return ifbeOnDuty;
    }

    public void setIfbeOnDuty(String ifbeOnDuty) {
        this.ifbeOnDuty = ifbeOnDuty;
    }

    /**
     * Returned as stored text. The documented codes are "0", "1" and "2", and null means the flag
     * was never set.
     */
    public String getCanBuyFlag() {
        return canBuyFlag;
    }
    public void setCanBuyFlag(String canBuyFlag) {
        this.canBuyFlag = canBuyFlag;
    }
    public String getOldPriceAll() {
        return oldPriceAll;
    }
    public void setOldPriceAll(String oldPriceAll) {
        this.oldPriceAll = oldPriceAll;
    }

    public String getPriceAll() {
        return priceAll;
    }
    public void setPriceAll(String priceAll) {
        this.priceAll = priceAll;
    }
    public String getTotal() {
        return total;
    }
    public void setTotal(String total) {
        this.total = total;
    }
    public List<ValetCartGood> getGoodsList() {
        return goodsList;
    }
    public void setGoodsList(List<ValetCartGood> goodsList) {
        this.goodsList = goodsList;
    }
    public List<ValetPlan> getPlanList() {
        return planList;
    }
    public void setPlanList(List<ValetPlan> planList) {
        this.planList = planList;
    }

    public String getShowUnlockBtn() {
        return showUnlockBtn;
    }

    public void setShowUnlockBtn(String showUnlockBtn) {
        this.showUnlockBtn = showUnlockBtn;
    }

    public String getRemoteIds() {
        return remoteIds;
    }

    public void setRemoteIds(String remoteIds) {
        this.remoteIds = remoteIds;
    }
}
