/*
 * The data part of MemberBase, holding the add_qiwei flag plus one follow_status entry per public
 * account app.
 */
package com.example.yiyaoguan111.entity

data class MemberBaseData(val add_qiwei: String, val public_account: List<MemberBasePublicAccount>)
