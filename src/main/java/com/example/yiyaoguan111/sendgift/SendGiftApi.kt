/*
 * Declares two Retrofit POST calls that send a string map as the body and return gift-payment
 * parameters for WeChat or Alipay.
 */
package com.example.yiyaoguan111.sendgift

import com.jalnolia.live.network.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface SendGiftApi{
    @POST
    suspend fun sendGirftForWx(@Url hostUrl:String="https://api.shop.example/WXAppletsPayReward",@Body map: Map<String,String>):Response<SendGitWxEntity>

    @POST
    suspend fun sendGirftForAlipay(@Url hostUrl:String="https://api.shop.example/aliPayReward",@Body map: Map<String,String>):Response<String>
}
