package com.example.yiyaoguan111.login.api

import com.example.yiyaoguan111.entity.RegisterMobileEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LinkWxBindApiInterface {
    /**
     * A null parameter leaves its key out; type and social_channel default to "1" when a Kotlin
     * caller omits them.
     */
    @GET("wx/wxBing")
    fun linkWxLogin(
        @Query("auth_code") auth_code: String?,
        @Query("channel") channel: String?,
        @Query("client_type") clientType: String?,
        @Query("store_id") store_id: String?,
        @Query("mobile") mobile: String?,
        @Query("token") token: String?,
        @Query("uid") uid: String?,
        @Query("vcode") vcode: String?,
        @Query("type") type: String = "1",
        @Query("uuid") uuid: String,
        @Query("social_channel") social_channel: String = "1"
    ): io.reactivex.Observable<RegisterMobileEntity>

}
