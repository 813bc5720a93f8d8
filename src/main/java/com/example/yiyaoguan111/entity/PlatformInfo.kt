/*
 * Pairs a resource ID, title and title color with a nullable Umeng SHARE_MEDIA platform.
 */
package com.example.yiyaoguan111.entity

import com.umeng.socialize.bean.SHARE_MEDIA

data class PlatformInfo(
    val resId: Int,
    val title: String,
    val platform: SHARE_MEDIA?,
    val titleColor: Int
)
