/*
 * Sends a batch of goods comments for one order and reports the outcome as a cold flow of
 * ResponseResult. batchSummitComment builds a JSON body from the goods list and order data, posts
 * it through the CommonApi service from CommonNetWorkApi, and emits one result. Nothing runs until
 * the flow is collected. The work then runs on the IO dispatcher.
 */
package com.example.yiyaoguan111

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.Goods
import com.example.yiyaoguan111.entity.ResponseResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class CommentModel {
    fun batchSummitComment(
        dataList: List<Goods>,
        orderId: String,
        tokey: String,
    ): Flow<ResponseResult<CommonEntity>> {
        return flow<ResponseResult<CommonEntity>> {
            // The TypeToken keeps the element type for Gson, and re-parsing the text as a
            // JSONArray nests it as a real array rather than a quoted string.
            val gs = Gson().toJson(dataList, object : TypeToken<List<Goods>>() {}.type)
            val json = JSONObject()
            json.put("evaluateItemList", JSONArray(gs))
            json.put("fromType", "2")
            json.put("orderId", orderId)
            // The tokey argument is sent under the "userId" key.
            json.put("userId", tokey)
            val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val server =
                CommonNetWorkApi.getService(CommonApi::class.java).batchSummitComment(body)
            // Any server reply is wrapped as Success; the status code is checked by the collector,
            // not here.
            emit(
                ResponseResult.Success(server)
            )
        }
            .catch { e ->
                emit(ResponseResult.Failure(Throwable(e.message)))
            }.flowOn(Dispatchers.IO)
    }


}
