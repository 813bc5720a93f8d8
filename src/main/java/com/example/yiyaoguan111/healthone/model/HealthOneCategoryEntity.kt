/*
 * Holds one home-page category entry as four non-null string properties, compared and copied by
 * value as a data class.
 */
package com.example.yiyaoguan111.healthone.model

data class HealthOneCategoryEntity(val bannerUrl:String,
                             val className:String,
                             val classNo:String,
                             val classType:String)//首页类目
