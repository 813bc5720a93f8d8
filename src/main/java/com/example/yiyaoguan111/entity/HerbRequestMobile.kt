/*
 * Wraps a single mobile number as a data object with value equality.
 */
package com.example.yiyaoguan111.entity

data class HerbRequestMobile(val mobile: String) {

}
