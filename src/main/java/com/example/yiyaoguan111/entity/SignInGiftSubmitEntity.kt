/*
 * Same envelope shape as SignInGiftInitEntity, but its data holds a SignInGiftSubmitEntityData.
 */
package com.example.yiyaoguan111.entity

data class SignInGiftSubmitEntity(
    val data: SignInGiftSubmitEntityData,
    val message: String,
    val statusCode: String
)
