/*
 * Holds the detail of one exchange goods item: a nested ExchangeGoodsInfoEntity, a list of
 * ImageExchangeEntity entries in plist, and flag, message and status strings. Only the implicit
 * no-argument constructor exists, so every field starts null and is filled through setters.
 * Getters return the stored references, so the nested object and the list are shared with whoever
 * set them.
 */
package com.example.yiyaoguan111.entity;

import java.io.Serializable;
import java.util.List;

public class GetExchangeGoodsDetailEntity implements Serializable{

	private static final long serialVersionUID = 4676874585581762188L;
	private String comment;
	/**
	 * A plain String that holds no collection.
	 */
	private String data;
	private ExchangeGoodsInfoEntity goodsInfo;
	private String goodsType;
	private String integral;
	private String isPrompt;
	private String isShowExchange;
	/**
	 * The snake_case name is kept as it is, so its accessors are getIs_instruction and
	 * setIs_instruction.
	 */
	private String is_instruction;
	private String message;
	/**
	 * Shared list reference, null until it is set. Check for null before iterating.
	 */
	private List<ImageExchangeEntity> plist;
	private String statusCode;
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public ExchangeGoodsInfoEntity getGoodsInfo() {
		return goodsInfo;
	}
	/**
	 * Stores the nested object by reference. Later changes to it through either holder are visible
	 * to both.
	 */
	public void setGoodsInfo(ExchangeGoodsInfoEntity goodsInfo) {
		this.goodsInfo = goodsInfo;
	}
	public String getGoodsType() {
		return goodsType;
	}
	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}
	public String getIntegral() {
		return integral;
	}
	public void setIntegral(String integral) {
		this.integral = integral;
	}
	public String getIsPrompt() {
		return isPrompt;
	}
	public void setIsPrompt(String isPrompt) {
		this.isPrompt = isPrompt;
	}
	public String getIsShowExchange() {
		return isShowExchange;
	}
	public void setIsShowExchange(String isShowExchange) {
		this.isShowExchange = isShowExchange;
	}
	public String getIs_instruction() {
		return is_instruction;
	}
	public void setIs_instruction(String is_instruction) {
		this.is_instruction = is_instruction;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public List<ImageExchangeEntity> getPlist() {
		return plist;
	}
	public void setPlist(List<ImageExchangeEntity> plist) {
		this.plist = plist;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	
}
