/*
 * Immutable holder of three non-null strings: data, message and statusCode.
 */
package com.example.yiyaoguan111.entity

data class HelloWordEntity(val data: String,val message: String,val statusCode:String)
