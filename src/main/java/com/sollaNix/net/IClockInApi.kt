/*
 * Declares Retrofit suspend endpoints for medicine plans, ware search, sleep reports, sleep events
 * and categorized audio lists, each returning a Response wrapper. Every POST call takes its full
 * address as a defaulted @Url argument, so callers pass only the body or field and the base URL is
 * bypassed.
 */
package com.sollaNix.net

import com.sollaNix.model.ClockInData
import com.sollaNix.model.HealthPLanWareEntity
import com.sollaNix.model.WareDrug
import com.sollaNix.net.request.AddDrugRequestParams
import com.sollaNix.net.request.CreatePlanRequest
import com.sollaNix.net.request.HealthPlanWareRequest
import com.sollaNix.net.request.SleepEventRequestParams
import com.evteria.mode.MusicItem
import com.jalnolia.live.network.Response

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface IClockInApi {

    @POST
    suspend fun createPlan(
        @Url hostUrl: String = "https://health-api.example/member/plan/medicine/create",
        @Body params: CreatePlanRequest
    ):Response<Any>

    @FormUrlEncoded
    @POST
    suspend fun healthWare(
        @Url hostUrl: String = "https://health-api.example/health/ware",
        @Field("wareName") wareName: String
    ):Response<List<WareDrug>>


    /**
     * Each map entry becomes a query parameter, and the absolute address here bypasses the base
     * URL.
     */
    @GET("https://health-api.example/getSleepDailyReport")
    suspend fun getSleepDailyReport(@QueryMap params:HashMap<String,String>):Response<ClockInData>


    @POST
    suspend fun healthPlanWare(
        @Url hostUrl: String = "https://health-api.example/health/planWare",
        @Body params: HealthPlanWareRequest
    ):Response<HealthPLanWareEntity>


    @POST
    suspend fun addDrug(
        @Url hostUrl: String = "https://health-api.example/member/plan/record/add",
        @Body params: AddDrugRequestParams
    ):Response<Any>

    @POST
    suspend fun sleepEvent(
        @Url hostUrl: String = "https://health-api.example/do/sleep/event",
        @Body params: SleepEventRequestParams
    ):Response<Any>

    /**
     * This is a relative path, so it resolves against the Retrofit base URL. categoryNos goes as
     * one string, and the reply maps keys to item lists.
     */
    @GET("api/sleep/videoListByCategoryNos")
    suspend fun videoListByCategoryNos(
        @Query("categoryNos") categoryNos: String
    ):Response<HashMap<String,ArrayList<MusicItem>>>

}
