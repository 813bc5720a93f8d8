/*
 * A response wrapper with a code and message plus a mutable ArrayList of MemberPlanItem entries.
 */
package com.example.yiyaoguan111.entity

data class MemberPlanEntity(val code: String, val message: String, val data: ArrayList<MemberPlanItem>)
