/*
 * Retrofit interface that posts a login log entry as form fields and returns the reply as an
 * RxJava stream.
 */
package com.example.yiyaoguan111.api

import com.example.yiyaoguan111.entity.CommonEntity

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SaveLoginApi {

    /**
     * The path is resolved against the Retrofit base URL, and the HTTP call only runs once the
     * returned Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("appStart/saveLoginLog")
    fun saveLogin(
        @Field("client_version") clientVersion:String,
        @Field("memberId") memberId:String,
        @Field("uuid")uuid:String
    ): Observable<CommonEntity>
}
