/*
 * Pairs one Obj value with a status code, built either through the full constructor or through the
 * no-arg constructor followed by the setters.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
 * 根据售后订单编号获取售后订单信息 实体类
 */
public class GetReturnsInfoEntity implements Serializable {

    private static final long serialVersionUID = -3290827379039242500L;

    /**
     * Obj has no import, so Java resolves it from this same package.
     */
    private Obj obj;
    private String statusCode;

    public Obj getObj() {
        return obj;
    }

    public void setObj(Obj obj) {
        this.obj = obj;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Stores both arguments as given, and null is accepted for either.
     */
    public GetReturnsInfoEntity(Obj obj, String statusCode) {
        super();
        this.obj = obj;
        this.statusCode = statusCode;
    }

    public GetReturnsInfoEntity() {
        super();
    }
}
