package com.example.yiyaoguan111.topnews.bean

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Description:时政类型的新闻
 */

@Keep
data class TopNewsInfo(
    val count: Int,
    val isLastPage: Boolean,
    val page: Int,
    val size: Int,
    val totalPage: Int,
    val list: ArrayList<TopNewsItem>,
) {

}
