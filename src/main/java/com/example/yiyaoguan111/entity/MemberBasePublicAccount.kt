/*
 * One public_account entry that pairs an appname with its follow_status, both non-null strings.
 */
package com.example.yiyaoguan111.entity

data class MemberBasePublicAccount(val appname: String, val follow_status: String)
