/*
 * Response wrapper pairing non-null TemplateData with a message and a string status code.
 */
package com.example.yiyaoguan111.entity

data class TemplateEntity (
    val data: TemplateData,//指内容到data
    val message: String,
    val statusCode: String
)
