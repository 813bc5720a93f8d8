/*
 * Bundles five Strings with five read-only Lists: one each of UsableCategory, UsableRegion,
 * UsableStore and UsableWare, plus useRuleList of Strings.
 */
package com.example.yiyaoguan111.healthone.model

/**
 * Generated equals compares list contents element by element.
 */
data class SkipUseRule(
        val channel: String,
        val couponTypeId: String,
        val currentStoreCanUse: String,
        val skipRule: String,
        val storeScope: String,
        val usableCategoryList: List<UsableCategory>,
        val usableRegionList: List<UsableRegion>,
        val usableStoreList: List<UsableStore>,
        val usableWareList: List<UsableWare>,
        val useRuleList: List<String>

)
