/*
 * Holds the refund screen response: a statusCode and a list of GetMeReturnsListEntity rows.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetMeReturnsEntity implements Serializable {
	/****
	 * 退款界面返回的数据实体类
	 */
    private static final long serialVersionUID = -4517136273497799573L;
    private List<GetMeReturnsListEntity> list;
    private String statusCode;

    public List<GetMeReturnsListEntity> getList() {
        return list;
    }

    public void setList(List<GetMeReturnsListEntity> list) {
        this.list = list;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Keeps the caller's list object rather than a copy. Declaring this constructor is why the
     * empty one has to be written out.
     */
    public GetMeReturnsEntity(List<GetMeReturnsListEntity> list, String statusCode) {
        super();
        this.list = list;
        this.statusCode = statusCode;
    }


    public GetMeReturnsEntity() {
        super();
    }

    /**
     * Builds the text from the list's own toString, so how each row prints depends on
     * GetMeReturnsListEntity.
     */
    @Override
    public String toString() {
        return "GetMeReturnsEntity [list=" + list + ", statusCode=" + statusCode
                + "]";
    }

}
