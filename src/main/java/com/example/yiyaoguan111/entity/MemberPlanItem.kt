/*
 * One plan entry that holds a memberId and an ext1 string, both non-null.
 */
package com.example.yiyaoguan111.entity

data class MemberPlanItem(val ext1: String, val memberId: String)
