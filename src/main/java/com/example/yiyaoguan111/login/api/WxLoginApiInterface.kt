/*
 * Declares a Retrofit GET call to wx/wxLogin that sends social-account details as query parameters
 * and emits a UnionLoginEntity through an RxJava Observable.
 */
package com.example.yiyaoguan111.login.api

import com.example.yiyaoguan111.entity.UnionLoginEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface WxLoginApiInterface {
    /**
     * Null arguments are left out of the query. uuid cannot be null, and channel and
     * social_channel default to "2" and "1".
     */
    @GET("wx/wxLogin")
    fun wxLogin(
        @Query("client_type") clientType: String?,
        @Query("uid") uId: String?,
        @Query("uidType") uidType: String?,
        @Query("source") source: String?,
        @Query("username") username: String?,
        @Query("imgUrl") imgUrl: String?,
        @Query("uuid") uuid: String,
        @Query("channel") channel: String = "2",
        @Query("social_channel") social_channel: String = "1"
    ): io.reactivex.Observable<UnionLoginEntity>
}
