/*
 * Holds a message and status code plus four measurement groups, each of which may be null.
 */
package com.example.yiyaoguan111.entity

data class MultiParameterEntity(
    val message: String,       //返回的消息
    val statusCode: String,    //data返回的状态码
    val xueniaosuan: XueNiaoSuan?,
    val xueya: XueYa?,
    val xuetang: XueTang?,
    val xuetongti: XueTong?
)
