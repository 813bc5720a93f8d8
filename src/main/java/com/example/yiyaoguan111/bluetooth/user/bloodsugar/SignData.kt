/*
 * Body of SugarApi.getUniqueId, which carries a single uniqueId string.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

data class SignData(
    val uniqueId: String
)
