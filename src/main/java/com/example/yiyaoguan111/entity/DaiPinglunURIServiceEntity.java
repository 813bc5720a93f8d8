/*
 * Carries a response status code together with a list of DaiPinglunURIServiceListEntity items. It
 * is built either empty and filled by setters, or in one step by the two-argument constructor.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class DaiPinglunURIServiceEntity implements Serializable{
    
    private static final long serialVersionUID = 5586544710186294899L;

    private String statusCode;
    /*list*/
    private List<DaiPinglunURIServiceListEntity> list;

    public List<DaiPinglunURIServiceListEntity> getList() {
        return list;
    }

    public void setList(List<DaiPinglunURIServiceListEntity> list) {
        this.list = list;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }


    /**
     * Takes the list first and the status code second, the reverse of the field order.
     */
    public DaiPinglunURIServiceEntity(List<DaiPinglunURIServiceListEntity> list,
            String statusCode) {
        super();
        this.list = list;
        this.statusCode = statusCode;
    }

    public DaiPinglunURIServiceEntity() {
        super();
    }

}
