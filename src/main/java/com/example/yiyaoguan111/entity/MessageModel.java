package com.example.yiyaoguan111.entity;

/**
 * 医客收的消息实体
 * 
 */
public class MessageModel {
	// 消息类型
	public String type;
	// 消息推送的title
	public String name;
	// 消息推送的消息体
	public String info;
	// 消息推送的时间
	public String time;
	// 消息推送图片
	public String pic;
}
