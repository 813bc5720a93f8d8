/*
 * Immutable store record with a canUse string, a store id and a store name, all non-null.
 */
package com.example.yiyaoguan111.healthone.model

data class UsableStore(val canUse: String, val storeId: String, val storeName: String)
