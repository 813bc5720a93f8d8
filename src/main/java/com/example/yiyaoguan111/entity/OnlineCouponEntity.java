/*
 * Models one coupon that may arrive in either of two JSON shapes. Gson's @SerializedName maps
 * camelCase keys and their upper-case alternates, such as availableFrom or START_DATE, onto the
 * same field, and writes the camelCase name back out. The receive flag, channel and skip rule
 * carry no annotation, so they bind only to their field names. The skip rule nests a list of rule
 * strings.
 */
package com.example.yiyaoguan111.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 优惠券实体类
 */
public class OnlineCouponEntity {
    //优惠券跳转规则
    private SkipUseRule SKIP_USE_RULE;
    //优惠券是否被领取(Y/N)
    private String RECEIVE_FLAG;
    //开始时间
    @SerializedName(value = "availableFrom", alternate = {"START_DATE"})
    private String availableFrom;
    //结束时间
    @SerializedName(value = "availableTo", alternate = {"END_DATE"})
    private String availableTo;
    //优惠券渠道
    private String CHANNEL;
    //优惠券名称
    @SerializedName(alternate = "COUPON_TYPECODE", value = "name")
    private String name;
    //优惠券金额
    @SerializedName(alternate = "COUPON_VALUE", value = "amount")
    private String amount;
    //优惠券id
    @SerializedName(alternate = "COUPON_TYPE_ID", value = "couponTypeId")
    private String couponTypeId;
    //最小使用金额
    @SerializedName(alternate = "COUPON_MIN_AMOUNT", value = "minUsignAmount")
    private String minUsignAmount;

    public SkipUseRule getSKIP_USE_RULE() {
        return SKIP_USE_RULE;
    }

    public void setSKIP_USE_RULE(SkipUseRule SKIP_USE_RULE) {
        this.SKIP_USE_RULE = SKIP_USE_RULE;
    }

    public String getRECEIVE_FLAG() {
        return RECEIVE_FLAG;
    }

    public void setRECEIVE_FLAG(String RECEIVE_FLAG) {
        this.RECEIVE_FLAG = RECEIVE_FLAG;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public String getAvailableTo() {
        return availableTo;
    }

    public void setAvailableTo(String availableTo) {
        this.availableTo = availableTo;
    }

    public String getCouponTypeId() {
        return couponTypeId;
    }

    public void setCouponTypeId(String couponTypeId) {
        this.couponTypeId = couponTypeId;
    }

    /**
     * The annotation fixes the JSON key as minUsignAmount, so renaming this field in Java leaves
     * the key unchanged, whereas renaming SKIP_USE_RULE, RECEIVE_FLAG or CHANNEL would change
     * theirs.
     */
    public String getMinUsignAmount() {
        return minUsignAmount;
    }

    public void setMinUsignAmount(String minUsignAmount) {
        this.minUsignAmount = minUsignAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCHANNEL() {
        return CHANNEL;
    }

    public void setCHANNEL(String CHANNEL) {
        this.CHANNEL = CHANNEL;
    }

    /**
     * Static so Gson can build it without an outer coupon; its list field is package-private,
     * unannotated, and null when the key useRuleList is absent.
     */
    public static class SkipUseRule {
        List<String> useRuleList;

        public List<String> getUseRuleList() {
            return useRuleList;
        }

        public void setUseRuleList(List<String> useRuleList) {
            this.useRuleList = useRuleList;
        }
    }
}
