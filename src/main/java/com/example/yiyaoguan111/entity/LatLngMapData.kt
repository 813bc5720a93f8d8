/*
 * Holds two coordinate pairs, one for the store, plus ids and a name, all as strings.
 */
package com.example.yiyaoguan111.entity

data class LatLngMapData(
        val deliveryId: String,
        val latitude: String,
        val longitude: String,
        val mtPeisongId: String,
        val name: String,
        val storeLat: String,
        val storeLng: String,
        val storeId: String
)
