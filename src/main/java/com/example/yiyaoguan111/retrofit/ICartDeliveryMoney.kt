/*
 * Retrofit GET on cart/deliveryMoney with storeId as a query parameter, emitting the parsed
 * DeliveryMoneyEntity through an Observable.
 */
package com.example.yiyaoguan111.retrofit

import com.example.yiyaoguan111.entity.DeliveryMoneyEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ICartDeliveryMoney {
    @GET("cart/deliveryMoney")
    fun getDeliveryMoney(@Query("storeId") storeId: String?): Observable<DeliveryMoneyEntity>
}
