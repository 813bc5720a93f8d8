/*
 * Holds two strings, memcard and integral, as a plain serializable bean; with no constructor
 * declared, both start null until their setters run.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class DataEntity implements Serializable {
    
    private static final long serialVersionUID = -7712476151187902298L;
    
    private String memcard;
    private String integral;
    
    public String getMemcard() {
        return memcard;
    }
    
    public void setMemcard(String memcard) {
        this.memcard = memcard;
    }
    
    public String getIntegral() {
        return integral;
    }
    
    public void setIntegral(String integral) {
        this.integral = integral;
    }
    
}
