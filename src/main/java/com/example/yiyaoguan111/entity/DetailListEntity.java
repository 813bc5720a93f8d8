/*
 * Holds one list entry with content, date, integral, integralNew and isAdd strings in a
 * serializable bean. All fields start null and are filled through setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * 功能描述：积分列表
 * 
 */
public class DetailListEntity implements Serializable {
    
    private static final long serialVersionUID = -2333505141777136447L;
    
    private String content;
    /**
     * integral and integralNew are kept apart; no method computes one from the other.
     */
    private String integralNew;
    private String date;
    private String integral;
    /**
     * This is a string, not a boolean, so callers decide its meaning by comparing text.
     */
    private String isAdd;
    
    public String getContent() {
        return content;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public String getIntegralNew() {
        return integralNew;
    }
    
    public void setIntegralNew(String integralNew) {
        this.integralNew = integralNew;
    }
    
    public String getDate() {
        return date;
    }
    
    public void setDate(String date) {
        this.date = date;
    }
    
    public String getIntegral() {
        return integral;
    }
    
    public void setIntegral(String integral) {
        this.integral = integral;
    }
    
    public String getIsAdd() {
        return isAdd;
    }
    
    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }
    
}
