/*
 * Retrofit GET whose @Url argument replaces the base URL, returning the raw response body.
 */
package com.example.yiyaoguan111.retrofit

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface IDownloadInterface {
    @GET
    fun downloadImge(@Url imgUrl:String):Observable<ResponseBody>
}
