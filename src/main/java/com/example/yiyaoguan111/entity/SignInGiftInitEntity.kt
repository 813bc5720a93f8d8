/*
 * Wraps one SignInGiftInitEntityData with non-null string message and statusCode.
 */
package com.example.yiyaoguan111.entity

data class SignInGiftInitEntity(
    val data: SignInGiftInitEntityData,
    val message: String,
    val statusCode: String
)
