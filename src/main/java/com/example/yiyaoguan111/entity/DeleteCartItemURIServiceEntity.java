/*
 * Pairs a status code with a heji string in a serializable bean, filled through the two-argument
 * constructor or through setters after the no-argument one.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

public class DeleteCartItemURIServiceEntity implements Serializable {

    private static final long serialVersionUID = 6164996713499395176L;
    
    private String statusCode;
    private String heji;
    
    public String getStatusCode() {
        return statusCode;
    }
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
    public String getHeji() {
        return heji;
    }
    public void setHeji(String heji) {
        this.heji = heji;
    }
    /**
     * Takes the status code first and heji second; swapping the arguments still compiles but mixes
     * up the values.
     */
    public DeleteCartItemURIServiceEntity(String statusCode, String heji) {
        super();
        this.statusCode = statusCode;
        this.heji = heji;
    }
    public DeleteCartItemURIServiceEntity() {
        super();
    }
    
}
