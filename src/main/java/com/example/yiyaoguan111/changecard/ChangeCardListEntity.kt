/*
 * Holds a card list response: the items, a status code and a message.
 */
package com.example.yiyaoguan111.changecard

data class ChangeCardListEntity (
    val data: java.util.ArrayList<ChangeCardItem>,
    val message: String,
    val statusCode: String
)
