/*
 * Serializable holder of one requirement line for display: an image value, a name, and four
 * descriptive strings for vender, guide, money and quantity. Each is set and read through plain
 * accessors.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class CheckRequirementEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable as long as it is unchanged.
     */
    private static final long serialVersionUID = -2123256016841920461L;
    /**
     * Every field, including money and quantity, is a String kept exactly as set. No parsing,
     * defaults or validation happen here, so unset fields read as null.
     */
    private String requirement_img;
    /**药品名字*/
    private String requirement_name ;
    /**库存 */
    private String requirement_vender;

    /**手册 */
    private String requirement_guide;

    /**价钱 */
    private String requirement_money;

    /**数量*/
    private String requirement_quantity;

    public String getRequirement_img() {
        return requirement_img;
    }

    public void setRequirement_img(String requirement_img) {
        this.requirement_img = requirement_img;
    }

    public String getRequirement_name() {
        return requirement_name;
    }

    public void setRequirement_name(String requirement_name) {
        this.requirement_name = requirement_name;
    }

    public String getRequirement_vender() {
        return requirement_vender;
    }

    public void setRequirement_vender(String requirement_vender) {
        this.requirement_vender = requirement_vender;
    }

    public String getRequirement_guide() {
        return requirement_guide;
    }

    public void setRequirement_guide(String requirement_guide) {
        this.requirement_guide = requirement_guide;
    }

    public String getRequirement_money() {
        return requirement_money;
    }

    public void setRequirement_money(String requirement_money) {
        this.requirement_money = requirement_money;
    }

    /**
     * Returns the text as set, e.g. "3" rather than a number, so convert it before any arithmetic.
     */
    public String getRequirement_quantity() {
        return requirement_quantity;
    }

    public void setRequirement_quantity(String requirement_quantity) {
        this.requirement_quantity = requirement_quantity;
    }


}
