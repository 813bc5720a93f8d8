/*
 * Holds one news item as a serializable data class; its counters, likeStatus, isSlected and
 * currentPosition are var, so they can be updated in place, and currentPosition defaults to
 * "00:00" when omitted.
 */
package com.example.yiyaoguan111.topnews.bean

import java.io.Serializable

/**
 * Java serialization of an instance works only if every AudioTextContent in textContent is
 * serializable too, and changing any var field also changes equals and hashCode.
 */
data class TopNewsItem(

    val articleText: String,
    val collectCount: Long,
    var commentCount: Long,
    val duration: Long,
    val fileUrl: String?,
    val height: Int,
    val id: Long,
    var likeCount: Long?,
    val mainImageHeight: Long?,
    val mainImageUrl: String ,
    val mainImageWidth: Long?,
    var shareCount: Long?,
    val newsType: Int,
    val publishTime: String ,
    val screenType: Int,
    val shareImageUrl: String ,
    val shareTitle: String ,
    val status: Int,

    val classNos: List<String>?,
    val subTitle: String ,
    val title: String
,    val textContent: ArrayList<AudioTextContent>,
    val viewCount: Long,
    val width: Int,
    val isAdv:String?,
    var likeStatus: Boolean?,
    var isSlected: Boolean,
    var currentPosition: String = "00:00"

) : Serializable
