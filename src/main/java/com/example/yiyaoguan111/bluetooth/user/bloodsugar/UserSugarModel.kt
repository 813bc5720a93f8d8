/*
 * Wraps the blood-sugar network endpoints in cold flows. Each flow runs its request on the IO
 * dispatcher and turns every outcome into a ResponseResult, so collectors receive Success or
 * Failure instead of exceptions. Each method builds its request from its arguments or from values
 * read through CacheUtils, calls the lazily created SugarApi service (deletion of single data uses
 * HealthDetailApiInterface), checks the response, and emits one result. The only state is the
 * service and userId, both fixed per instance, and no request is made until a flow is collected.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserSugarModel(val measureId : String) {
    /**
     * Created on first access, so constructing the model does not touch CommonNetWorkApi.
     */
    private val sugarApi by lazy {
        CommonNetWorkApi.getService(SugarApi::class.java)
    }
    /**
     * An empty measureId falls back to the cached TOKEN value, or to "" if nothing is cached. A
     * non-empty measureId is used unchanged.
     */
    private val userId = (measureId.ifEmpty { CacheUtils.getString( BaseApplication.getInstance(), StringUtil.TOKEN, "") })

    fun getUserId(): String {
        return userId
    }

    /**
     * 获取用户最新一条血糖数据
     */
    fun getLatestData():Flow<ResponseResult<DetailList>> = flow{
        // The record id is read from the cache each time the flow is collected, not taken from
        // measureId.
        val response = sugarApi.getNewSugar(mapOf("recordId" to CacheUtils.getString(BaseApplication.getInstance(), "USER_RECORD_ID",""))
        )
        if(response.isSuccess){
            if(response.data!= null){
                val data = response.data!!
                // When dataType is "2", continueData is flattened into one DetailList. When it is
                // "1", singleData is passed through as is. Any other value, including null,
                // becomes a Failure.
                if(data.dataType == "2"){
                    val sugar = DetailList().also {
                        it.degree = "0"
                        it.degreeMsg = ""
                        it.sugarType = 1
                        // Index 0 supplies glu, date and deviceSn, so an empty continueData throws
                        // here, and the catch below turns that into a Failure.
                        it.glu = data.continueData[0].value
                        it.date = data.continueData[0].time
                        it.continueStatus = data.continueStatus
                        it.authorizationType = data.authorizationType
                        it.tel = data.tel
                        // The list is reversed before mapping. For example, values 7.1, 6.8, 6.5
                        // become 6.5f, 6.8f, 7.1f.
                        it.continueDatas = data.continueData.reversed().map { data ->  data.value.toFloat() }
                        it.deviceSn = data.continueData[0].deviceSn
                    }
                    emit(ResponseResult.Success(sugar))
                }else if(data.dataType == "1"){
                    emit(ResponseResult.Success(data.singleData))
                }else{
                    emit(ResponseResult.Failure(Throwable("无数据")))
                }
            }else{
                emit(ResponseResult.Failure(Throwable("数据获取失败")))
            }
        }else{
            emit(ResponseResult.Failure(Throwable(response.message)))
        }
    }.catch{ it ->
        emit(ResponseResult.Failure(Throwable(it.message)))
    }.flowOn(Dispatchers.IO)
    /**
     * 获取设备服务状态
     */
    fun getSignStatus():Flow<ResponseResult<CGMStatus>> = flow{
        // The memberId is read from the cache. A successful response whose data is null is
        // reported as a Failure.
        val response = sugarApi.getDeviceStatus(
            mapOf("memberId" to CacheUtils.getString(BaseApplication.getInstance(), StringUtil.USER_MEMBERID,""))
            )
        if(response.isSuccess){
            if(response.data!= null){
                emit(ResponseResult.Success(response.data!!))
            }else{
                emit(ResponseResult.Failure(Throwable("请求网络错误")))
            }
        }else{
            emit(ResponseResult.Failure(Throwable(response.message)))
        }
    }.catch{ it ->
        emit(ResponseResult.Failure(Throwable(it.message)))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取持续检测数据
     */
    fun getContinueHealthData(page: String, pageSize: String, authorizationType: String): Flow<ResponseResult<List<ContinueProductListDataItem>>> = flow{
            // The paging and authorization arguments are sent unchanged. Only data.list is
            // emitted.
            val response = sugarApi.getProducutList(
                mapOf("memberId" to CacheUtils.getString(BaseApplication.getInstance(), StringUtil.USER_MEMBERID,""),
                    "pageNum" to page,
                    "pageSize" to pageSize,
                    "authorizationType" to authorizationType
                )
            )
            if(response.isSuccess){
                if(response.data!= null){
                    emit(ResponseResult.Success(response.data!!.list))
                }else{
                    emit(ResponseResult.Failure(Throwable("请求网络错误")))
                }
            }else{
                emit(ResponseResult.Failure(Throwable(response.message)))
            }
    }.catch{ it ->
        emit(ResponseResult.Failure(Throwable(it.message)))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取非持续检测数据
     */
    fun getSingleHealthData(page: String, pageSize: String): Flow<ResponseResult<ArrayList<DetailList>>> = flow {
        // The arguments are positional. The cached record id is sent only when measureId is empty,
        // and "" is sent otherwise. getUserId supplies either measureId or the cached token.
        val response =  sugarApi.getHealthDetail(
            page,
            pageSize,
            "2",
            getUserId(),
            "xuetang",
            if(measureId.isEmpty()){
                CacheUtils.getString( BaseApplication.getInstance(), "USER_RECORD_ID","")
            }else{
                ""
            }
        )
        // This endpoint signals success with status code "1" rather than isSuccess. The detail
        // lists of all groups are concatenated in order, so groups of 3 and 2 give 5 entries, and
        // an empty result list gives an empty Success.
        if(response.getStatusCode()=="1"){
            val list = ArrayList<DetailList>()
            response.getResultList().forEach {
                list.addAll(it.getDetailList())
            }
            emit(ResponseResult.Success(list))
        }else{
            emit(ResponseResult.Failure(Throwable(response.getMsg())))
        }
    }.catch { it ->
        emit(ResponseResult.Failure(Throwable(it.message)))
    }.flowOn(Dispatchers.IO)

    /**
     * 非持续检测数据删除
     */
    fun deleteHealthData(dataId:String, dataName:String, memberId:String, reportId:String?, recordId:String): Flow<ResponseResult<CommonEntity>> = flow<ResponseResult<CommonEntity>>{
        // A new service is obtained on each call, and a null reportId is sent as "". The returned
        // entity is emitted as Success without inspecting its contents.
        val entity = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
            .deleteHealthData(dataId, dataName, memberId, reportId ?: "", recordId)
        emit(ResponseResult.Success(entity))
    }.catch { it ->
        emit(ResponseResult.Failure(Throwable(it.message)))
    }.flowOn(Dispatchers.IO)

    /**
     * 删除持续检测数据
     */
    fun delteContinueData(deviceSn: String, sessionId: String):Flow<ResponseResult<String>> = flow{
        val result = sugarApi.deleteContinueData(mapOf(
            "deviceSn" to deviceSn,
            "sessionId" to sessionId
        ))
        // On success the flow carries only an empty string. Otherwise it carries the server's
        // message.
        if(result.getStatusCode() == "1"){
            emit(ResponseResult.Success(""))
        }else{
            emit(ResponseResult.Failure(Throwable(result.getMessage())))
        }
    }.catch {
        // Only exceptions thrown upstream of catch reach this point. The message is copied into a
        // new Throwable, so the original exception type and stack trace are not kept.
        emit(ResponseResult.Failure(Throwable(it.message)))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取uniqueId
     */
    fun getUniqueId(): Flow<ResponseResult<SignData>> = flow{
        val response = sugarApi.getUniqueId(
            mapOf("memberId" to CacheUtils.getString(BaseApplication.getInstance(), StringUtil.USER_MEMBERID,""))
        )
        if(response.isSuccess){
            // Null data on a successful response becomes a Failure instead of a Success holding
            // null.
            emit(response.data?.let { ResponseResult.Success(it) } ?: ResponseResult.Failure(Throwable("签约失败")))
        }else{
            emit(ResponseResult.Failure(Throwable(response.message)))
        }
    }.catch {
        emit(ResponseResult.Failure(Throwable(it.message)))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取评估报告
     */
    fun getReport(deviceSn: String): Flow<ResponseResult<String>> = flow{
        val response = sugarApi.getReport(mapOf(
            "deviceSn" to deviceSn
        ))
        // All three conditions must hold. A hasFile other than 1 produces the same failure text as
        // an unsuccessful response.
        if(response.isSuccess && response.data!=null && response.data!!.hasFile == 1){
            emit(ResponseResult.Success( response.data!!.reportFile.filePath))
        }else{
            emit(ResponseResult.Failure(Throwable("获取评估报告失败")))
        }
    }.catch {
        // Unlike the other methods, this catch replaces the exception's message with fixed text.
        emit(ResponseResult.Failure(Throwable("获取评估报告失败")))
    }.flowOn(Dispatchers.IO)
}
