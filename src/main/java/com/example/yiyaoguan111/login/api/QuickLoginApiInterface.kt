/*
 * Declares a Retrofit GET call to app/QuickRegister that sends mobile registration details as
 * query parameters and emits a RegisterMobileEntity through an RxJava Observable.
 */
package com.example.yiyaoguan111.login.api

import com.example.yiyaoguan111.entity.RegisterMobileEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface QuickLoginApiInterface {
    /**
     * Null arguments are left out of the query, and channel_sn and newVersion default to "2" and
     * "true" when a Kotlin caller omits them.
     */
    @GET("app/QuickRegister")
    fun quickRegist(
        @Query("client_type") clientType: String?,
        @Query("mobile") mobile: String?,
        @Query("code") code: String?,
        @Query("store_id") store_id: String?,
        @Query("auth_code") auth_code: String?,
        @Query("channel") channel: String?,
        @Query("token") token: String?,
        @Query("channel_sn") channel_sn: String = "2",
        @Query("newVersion") version: String = "true"
    ): io.reactivex.Observable<RegisterMobileEntity>
}
