/*
 * Gathers Boolean show flags, text fields, a HealthOneOption list and image fields into one value.
 */
package com.example.yiyaoguan111.entity

/**
 * Every property is read-only, and only reviewVersion may be null, so readers must handle its
 * absence.
 */
data class StoreBuyStatus(
    val isShowAppStoreShop: Boolean,
    val healthOneOptions: List<HealthOneOption>,
    val healthOneMouthImg: String,
    val newHealthOneAndManage1: String,
    val newHealthOneAndManage2: String,
    val newHealthOneAndManage3: String,
    val newHealthOneAndManage4: String,
    val isShowStoreTools: Boolean,
    val storeToolsMsg: String,
    val andriod_update: Boolean,
    val isShowAiMenu: Boolean,
    val isShowAiBanner: Boolean,
    val isShowTcmImg: Boolean,
    val isShowInvoice: Boolean,
    val isShowInvoiceUrl: String,
    val reviewVersion: String?,
)
