/*
 * Holds three strings (status code, logistics company and express number) that are filled by
 * setters after the implicit no-arg constructor, since no other constructor is declared.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * 获得售后-物流信息 实体类
 */
public class GetReturnsLogisticsEntity implements Serializable {

    private static final long serialVersionUID = -4305321475825715776L;

    private String statusCode;
    private String logisticsCompany;
    /**
     * Keeping the number as a String preserves leading zeros, so "0012345" stays intact, whereas a
     * numeric type would drop them.
     */
    private String expressNo;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }
}
