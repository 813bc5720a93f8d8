/*
 * Pairs a hasStock string with a mutable ArrayList of SkipStoreItem entries.
 */
package com.example.yiyaoguan111.healthone.model

data class SkipStoreEntity(
        val hasStock:String,
        val storeList:ArrayList<SkipStoreItem>

)
