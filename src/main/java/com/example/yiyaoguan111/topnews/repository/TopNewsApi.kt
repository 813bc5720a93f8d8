/*
 * Retrofit interface for the health headline endpoints: a paged headline list, a media list
 * fetched relative to one item, and click reporting. Each method is a suspend GET that sends its
 * arguments as same-named query parameters and returns a Response wrapper.
 */
package com.example.yiyaoguan111.topnews.repository

import com.example.yiyaoguan111.topnews.bean.HeadLineClickInfo
import com.example.yiyaoguan111.topnews.bean.TopNewsInfo
import com.example.yiyaoguan111.topnews.bean.TopNewsMediaInfo
import com.jalnolia.live.network.Response

import retrofit2.http.GET
import retrofit2.http.Query

interface TopNewsApi {
    /**
     * pageNo and pageSize drive paging. user is sent as given.
     */
    @GET("api/health/headline/list")
    suspend fun getTopNewsList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("user") user: String,
    ): Response<TopNewsInfo>

    /**
     * aroundNum, id, newsType, seq and side are passed through unchanged.
     */
    @GET("api/health/headline/audioList")
    suspend fun getMediaList(
        @Query("aroundNum") aroundNum: Int,
        @Query("id") id: Long,
        @Query("newsType") newsType: Int,
        @Query("seq") seq: Int,
        @Query("side") side: Int,
    ): Response<TopNewsMediaInfo>

    /**
     * 点击头条
     */
    @GET("api/health/headline/click")
    suspend fun headlineClick(
        @Query("headlineId") headlineId: String,
        @Query("originalCount") originalCount: String,
        @Query("user") user: String,
    ): Response<HeadLineClickInfo>
}
