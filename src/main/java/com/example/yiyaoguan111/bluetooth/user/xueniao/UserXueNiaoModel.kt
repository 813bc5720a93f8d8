/*
 * Fetches one page of xueniaosuan detail records for the current user and flattens the grouped
 * response into one list for the base model's listener. BaseObserver is given this model for both
 * of its arguments, and its results arrive in onSuccess and onFailure below.
 */
package com.example.yiyaoguan111.bluetooth.user.xueniao

import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmModel
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.util.CacheUtils

class UserXueNiaoModel (measureId:String) : BaseHealthMvvmModel<GetWeightListlEntity, DetailList>(
    measureId,true
) {
    override fun load() {
        // Without a measureId, the record id cached under USER_RECORD_ID is sent; with one, the
        // record id is an empty string.
        CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
            .getHealthDetail(page.toString(),pageSize.toString(),"2",userId,"xueniaosuan",if (measureId.isEmpty()) CacheUtils.getString(BaseApplication.getInstance(), "USER_RECORD_ID","") else "")
            .compose(
                CommonNetWorkApi.getInstance().applySchedulers(
                    BaseObserver<GetWeightListlEntity, DetailList>(this, this)
                )
            )
    }

    override fun onFailure(e: Throwable?) {
        loadFail(e?.message)
    }

    override fun onSuccess(t: GetWeightListlEntity, isFromCache: Boolean) {
        if (t.statusCode == "1"){
            val list = ArrayList<DetailList>()
            // Groups are joined in order, e.g. groups of 3 and 2 details give one list of 5.
            t.resultList.forEach {
                list.addAll(it.detailList)
            }
            notifyResultToListener(t,list,isFromCache)
        }else{
            // Any other statusCode becomes a failure carrying the server's msg.
            onFailure(Throwable(t.msg))
        }
    }

}
