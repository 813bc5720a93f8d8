/*
 * Immutable counts of comments, likes and shares held as Longs, plus a Boolean like status.
 */
package com.example.yiyaoguan111.healthone.model

data class VideoInfoEntity(val commentCount:Long,val likeCount: Long,val shareCount: Long,val likeStatus: Boolean)
