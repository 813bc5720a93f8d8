package com.example.yiyaoguan111.topnews.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * description:文字转语音数据类
 */
@Keep
data class AudioTextContent(
    val end_time: String,
    val begin_time: String,
    val sentence_texts: String,
    val paragraph_index: String,

    var isSelected: Boolean,
) : Serializable {

}
