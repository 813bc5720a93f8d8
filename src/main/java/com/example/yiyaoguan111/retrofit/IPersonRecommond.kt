/*
 * Two Retrofit GET calls under v002, checkRecommend with sessionId and updateRecommend with
 * sessionId plus status, each parsed into CommonEntity.
 */
package com.example.yiyaoguan111.retrofit

import com.example.yiyaoguan111.entity.CommonEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IPersonRecommond {
    @GET("v002/checkRecommend")
    fun checkRecommond(@Query("sessionId") sessionId:String?): Observable<CommonEntity?>?

    @GET("v002/updateRecommend")
    fun updateRecommond(
        @Query("sessionId") sessionId:String?,
        @Query("status") status:String?
    ): Observable<CommonEntity?>?
}
