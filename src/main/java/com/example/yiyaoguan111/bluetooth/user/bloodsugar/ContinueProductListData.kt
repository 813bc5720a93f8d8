/*
 * Wraps a list of ContinueProductListDataItem entries as one response body.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

data class ContinueProductListData(
    val list: List<ContinueProductListDataItem>
)
