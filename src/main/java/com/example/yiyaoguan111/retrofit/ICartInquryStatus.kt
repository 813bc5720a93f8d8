/*
 * Retrofit GET on cart/inquiryInfo passing inquiryNo and remoteId as query parameters; Retrofit
 * leaves either one out of the URL when it is null.
 */
package com.example.yiyaoguan111.retrofit

import com.example.yiyaoguan111.entity.InquryStatusEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 问诊单成交状态
 */
interface ICartInquryStatus {
    @GET("cart/inquiryInfo")
    fun getCartInquryStatus(
        @Query("inquiryNo") inquiryNo: String?,
        @Query("remoteId") remoteId: String?
    ): Observable<InquryStatusEntity?>?
}
