/*
 * Retrofit declaration of one form-encoded POST to api/userRemind/deleteUserRemind carrying id,
 * sign and timestamp; the call runs when the returned Observable is subscribed.
 */
package com.example.yiyaoguan111.retrofit

import com.example.yiyaoguan111.entity.CommonEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 删除测量提醒时间
 */
interface ITimeDelete {
    /**
     * Retrofit leaves out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("api/userRemind/deleteUserRemind")
    fun deleteTime(
        @Field("id") id: String?,
        @Field("sign") sign: String?,
        @Field("timestamp") timestamp: String?
    ): Observable<CommonEntity>
}
