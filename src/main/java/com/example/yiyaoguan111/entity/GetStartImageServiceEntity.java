/*
 * Holds a status code and one GetStartImageServiceListEntity, both set through setters after the
 * implicit no-arg constructor.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;

/**
* 查询需要加载的启动图片返回给页面的实体对象
*/

public class GetStartImageServiceEntity implements Serializable {
	
	
	private static final long serialVersionUID = -1689592539333279875L;
	
	private String  statusCode;//状态 
	/**
	 * img is null until setImg is called.
	 */
	private GetStartImageServiceListEntity img;//图片
	
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public String getStatusCode() {
		return statusCode;
	}
	
	public void setImg(GetStartImageServiceListEntity img) {
		this.img = img;
	}
	public GetStartImageServiceListEntity getImg() {
		return img;
	} 

		
}
