/*
 * Holds three status strings: account, device and accountStatusYuYue.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

data class CGMStatus(
    val accountStatus: String,
    val deviceStatus: String,
    val accountStatusYuYue: String
)
