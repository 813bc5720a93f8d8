/*
 * Fifteen read-only, non-null strings hold one ware record with ids, create and update audit
 * fields, and dosage details; times and amounts stay unparsed text.
 */
package com.sollaNix.model

data class HealthPLanWareEntity(
    val admission: String,
    val createTime: String,
    val createUser: String,
    val dosage: String,
    val drugDelivery: String,
    val drunit: String,
    val frequency: String,
    val hid: String,
    val id: String,
    val monitorTime: String,
    val updateTime: String,
    val updateUser: String,
    val wareCode: String,
    val wareName: String,
    val wareSpec: String
)
