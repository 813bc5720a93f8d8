/*
 * Declares Retrofit suspend GET calls for sleep audio: one fetches categories, the other fetches a
 * page of music for a category number.
 */
package com.evteria.net

import com.evteria.mode.MusicCategory
import com.evteria.mode.MusicList
import com.jalnolia.live.network.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 睡眠音频api
 */
interface ISleepMusicApi {
    @GET("api/sleep/categoryList")
    suspend fun getCategoryList(): Response<List<MusicCategory>>

    /**
     * Callers that omit isNext send 0 in the query.
     */
    @GET("api/sleep/videoList")
    suspend fun getSleepMusicList(
        @Query("categoryNo") categoryNo: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("isNext") isNext: Int = 0): Response<MusicList>

}
