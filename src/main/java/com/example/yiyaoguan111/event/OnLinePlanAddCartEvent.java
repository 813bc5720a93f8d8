/*
 * Requests adding a plan to the cart, identified by planNoCommon, with a type and a count, built
 * through chaining setters.
 */
package com.example.yiyaoguan111.event;

public class OnLinePlanAddCartEvent {
    private String planNoCommon;
    private String type;
    /**
     * Kept as a String, so the receiver must parse it; nothing here checks that it is numeric or
     * positive.
     */
    private String count;

    public String getType() {
        return type;
    }

    public OnLinePlanAddCartEvent setType(String type) {
        this.type = type;
        return this;
    }

    public String getPlanNoCommon() {
        return planNoCommon;
    }

    public OnLinePlanAddCartEvent setPlanNoCommon(String planNoCommon) {
        this.planNoCommon = planNoCommon;
        return this;
    }

    public String getCount() {
        return count;
    }

    public OnLinePlanAddCartEvent setCount(String count) {
        this.count = count;
        return this;
    }
}
