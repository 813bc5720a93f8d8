/*
 * Builds a short-lived Retrofit client and forwards to the endpoint interfaces, one method per
 * remote call. Every method creates a fresh ServiceCreate, so each call gets its own Retrofit and
 * OkHttpClient with the common interceptor, and nothing is reused between calls. Methods that take
 * a json string wrap it as an application/json body. Observable results come back unsubscribed,
 * while saleInfoRemind and getLatestHeight start their request at once through enqueue.
 */
package com.example.yiyaoguan111.retrofit

import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.changecard.ChangeCardListEntity
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ExpiredIntergralEntity
import com.example.yiyaoguan111.entity.GetUpdateMemberInfoEntity
import com.example.yiyaoguan111.entity.InquryCount
import com.example.yiyaoguan111.entity.LatestHeightEntity
import com.example.yiyaoguan111.entity.MemberPlanEntity
import com.example.yiyaoguan111.entity.MemberpointEntity_V2
import com.example.yiyaoguan111.entity.MyReceivedFamilyList
import com.example.yiyaoguan111.entity.OrderCancelBean
import com.example.yiyaoguan111.entity.SaleInfoReminEntity
import com.example.yiyaoguan111.entity.StoreBuyStatus
import com.example.yiyaoguan111.healthone.HealthOneApi
import com.example.yiyaoguan111.healthone.model.MyStarCountEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.jalnolia.live.network.Response
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback

object RequestNetWork {
    /**
     * Fetches update.json from the OSS host and rewrites the result only when the value from
     * getPhoneInfo(…, 4) equals reviewVersion; any other version passes through unchanged.
     */
    fun getStoreBuyStatus() : Observable<StoreBuyStatus>{
        val createObservable =
            ServiceCreate("https://oss.example/UniApplets/").create(IRequestInterface::class.java).getStoreBuyStatus()
        return createObservable.map { storybuy: StoreBuyStatus ->
            //版本控制
            val versionCode =
                ActivityUtil.getPhoneInfo(BaseApplication.instance, 4)
            // If reviewVersion is null, the two values differ unless versionCode is also null, so
            // the data is returned as fetched.
            val review_version: String? = storybuy.reviewVersion
            // copy takes its arguments in constructor order, so passing component1 to component10
            // keeps those fields and sets only the eleventh and twelfth to false; reordering the
            // data class fields would change which values are cleared.
            if (versionCode != review_version) {
                storybuy
            } else {
                // for the version under review, the two flags following the first ten fields are switched off
                storybuy.copy(
                    storybuy.component1(), storybuy.component2(), storybuy.component3(),
                    storybuy.component4(), storybuy.component5(), storybuy.component6(),
                    storybuy.component7(), storybuy.component8(), storybuy.component9(),
                    storybuy.component10(), false, false
                )
            }
        }
    }

    /**
     * The caller must subscribe to the returned Observable for the request to run.
     */
    fun getChangeCardList(sessinId:String) : Observable<ChangeCardListEntity?>?{
      return ServiceCreate("https://dos-router.example/").create(IRequestInterface::class.java).getChnageCardList(sessinId)
    }

    /**
     * Goes through HealthOneApi instead of IRequestInterface, on the same host as the calls around
     * it.
     */
    fun getMyStarCount(sessinId:String) : Observable<Response<MyStarCountEntity>>?{
        return ServiceCreate("https://dos-router.example/").create(HealthOneApi::class.java).getMyStartCount(sessinId)
    }

    /**
     * The json string is sent verbatim as the body, with no validation here.
     */
    fun getExpiredIntegral(json: String) : Observable<ExpiredIntergralEntity?>?{
        val body =
            json.toRequestBody("application/json".toMediaTypeOrNull())
        return ServiceCreate("https://dos-router.example/").create(IRequestInterface::class.java).getExpiredIntegral(body)
    }

    /**
     * Wraps the session id in a one-entry map, which Gson sends as {"sessionId":"..."}.
     */
    fun getInquryCount(sessionId:String) : Observable<Response<InquryCount?>?>?{
        val params = HashMap<String?, String?>()
        params["sessionId"] = sessionId
        return ServiceCreate("https://dos-router.example/")
            .create(IRequestInterface::class.java).getInquryCount(params)
    }

    /**
     * Uses the health-manage host, and the interface also forces a Content-Type header of
     * application/json.
     */
    fun memberPlan(json: String): Observable<MemberPlanEntity?>? {
        //创建RequestBody实例
        val body =
            json.toRequestBody("application/json".toMediaTypeOrNull())
       return ServiceCreate("https://health-manage.example/").create(IRequestInterface::class.java).memberPlan(body)
    }

    /**
     * memberSource is always "1"; a HashMap keeps no key order, so the order of the JSON fields
     * may vary.
     */
    fun myReceivedFamilyList(memberId:String): Observable<Response<List<MyReceivedFamilyList?>?>?>? {
        val value =HashMap<String,String>()
        value["memberId"]=memberId
        value["memberSource"]="1"
        return ServiceCreate("https://health-manage.example/").create(IRequestInterface::class.java).myReceivedFamilyList(value)
    }

    fun memberCenter(json: String): Observable<MemberpointEntity_V2?>? {
        val body =
            json.toRequestBody("application/json".toMediaTypeOrNull())
        return ServiceCreate("https://dos-router.example/").create(IRequestInterface::class.java).memberCenter(body)
    }

    fun updateMemberInfo(json: String): Observable<GetUpdateMemberInfoEntity?>? {
        val body =
            json.toRequestBody("application/json".toMediaTypeOrNull())
        return ServiceCreate("https://dos-router.example/").create(IRequestInterface::class.java).updateMemberInfo(body)
    }

    fun appBindWx(oneId: String, uid: String): Observable<CommonEntity?>? {
        return ServiceCreate("https://dos-router.example/").create(IRequestInterface::class.java).appBindWx(oneId,uid)
    }

    /**
     * platformType is fixed to "app", and all three values are sent form-encoded.
     */
    fun getOrderCancelPrice(orderId: String,userId:String): Observable<OrderCancelBean?>? {
        return ServiceCreate("https://dos-router.example/").create(IRequestInterface::class.java)
            .getOrderCancelPrice(orderId,userId,"app")
    }

    /**
     * Builds {"orderId": orderId} with JSONObject, posts it to the scrm host and enqueues the
     * call. Both callbacks are empty, so the response and any failure are discarded and the
     * function just returns Unit.
     */
    fun saleInfoRemind(orderId: String){
        val postJson = JSONObject()
        postJson.put("orderId",orderId)
        val json = postJson.toString()
        //转 application/json 字符串
        val requestBody =
            json.toRequestBody("application/json".toMediaTypeOrNull())
        return ServiceCreate("https://scrm.example:9082").create(IRequestInterface::class.java).saleInfoRemid(requestBody).enqueue(object :Callback<SaleInfoReminEntity?>{
            override fun onFailure(call: Call<SaleInfoReminEntity?>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<SaleInfoReminEntity?>,
                response: retrofit2.Response<SaleInfoReminEntity?>
            ) {

            }
        })
    }

    /**
     * A null sId is sent as an empty string rather than left out, and the caller's callback
     * receives the response or failure.
     */
    fun getLatestHeight(sId: String?,callback: Callback<LatestHeightEntity?>) {
        ServiceCreate("https://router.example/").create(IRequestInterface::class.java).getLatestHeight(sId?:"").enqueue(callback)
    }
}
