/*
 * Groups a list of ChangeCardEntity records with a message and status code.
 */
package com.example.yiyaoguan111.entity

data class ChangeCardDetail(
    val data: ArrayList<ChangeCardEntity>,
    val message: String,
    val statusCode: String
)
