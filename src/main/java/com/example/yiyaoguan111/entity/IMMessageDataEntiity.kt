/*
 * Groups two IMMessageItemEntiity values, held in the fields wz and zx.
 */
package com.example.yiyaoguan111.entity

data class IMMessageDataEntiity(

    val wz :IMMessageItemEntiity,
    val zx :IMMessageItemEntiity

)
