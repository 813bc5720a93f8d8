/*
 * Form-encoded POST to api/address/orderReceivingAddressList; sessionid, storeId, timestamp and
 * sign are all non-null and go out as form fields, and the reply is parsed into GetUserAreaEntity.
 */
package com.example.yiyaoguan111.retrofit

import com.example.yiyaoguan111.entity.GetUserAreaEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IOrderAddressListInterface {
    @FormUrlEncoded
    @POST("api/address/orderReceivingAddressList")
    fun getOrderAddressList(
        @Field("sessionid") sessionid:String,
        @Field("storeId") storeId:String,
        @Field("timestamp") timestamp:String,
        @Field("sign") sign:String
    ): Observable<GetUserAreaEntity?>?
}
