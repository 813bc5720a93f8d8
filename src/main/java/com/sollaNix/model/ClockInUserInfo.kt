/*
 * Four read-only strings describe a user; even age is kept as text.
 */
package com.sollaNix.model

data class ClockInUserInfo(
    val realName:String,
    val sex:String,
    val mobile:String,
    val age:String
)
