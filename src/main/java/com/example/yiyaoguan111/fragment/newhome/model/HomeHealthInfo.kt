/*
 * Holds one health-info item: its id, title, image and link.
 */
package com.example.yiyaoguan111.fragment.newhome.model

data class HomeHealthInfo(
    val id: String,
    val img_link: String,
    val img_url: String,
    val title: String
)
