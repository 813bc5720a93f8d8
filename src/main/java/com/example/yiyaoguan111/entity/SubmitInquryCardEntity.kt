/*
 * Plain class bundling six strings, with no generated equals or copy, unlike the data classes
 * here.
 */
package com.example.yiyaoguan111.entity

class SubmitInquryCardEntity(val cardCategory: String, val paymentMethodId: String, val receiverId: String, val sessionId: String, val remark: String, val source: String) {
}
