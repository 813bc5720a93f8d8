package com.example.yiyaoguan111.bluetooth.user.xindian

import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmModel
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.util.CacheUtils

class UserXinDianModel(measureId: String): BaseHealthMvvmModel<GetWeightListlEntity, DetailList>(measureId, true) {
    override fun load() {
        var recordId = ""
        // Without a measureId the cached USER_RECORD_ID filters the query; with one, recordId
        // stays empty. The !! throws if the cache returns null despite the default.
        if(measureId.isEmpty()) {
            recordId = CacheUtils.getString(BaseApplication.getInstance(), "USER_RECORD_ID", "")!!
        }
        // Page, pageSize and userId come from the base model. Results come back through
        // BaseObserver, which gets this model for both arguments.
        CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
            .getHealthDetail (
                page.toString(),
                pageSize.toString(),
                "2",
                userId,
                "xindian",
                recordId
            )
            .compose(CommonNetWorkApi.getInstance().applySchedulers(
                BaseObserver(this, this)
            ))
    }

    override fun onSuccess(t: GetWeightListlEntity, isFromCache: Boolean) {
        // Only statusCode "1" counts as success.
        if(t.statusCode == "1") {
            val list = arrayListOf<DetailList>()
            // Each result carries its own detailList, and they are joined in order. For example,
            // results with 3 and 2 items give one 5-item list.
            t.resultList.forEach {
                list.addAll(it.detailList)
            }
            notifyResultToListener(t, list, isFromCache)
        } else {
            // Any other status goes down the failure path, with the response msg as the error
            // text.
            onFailure(Throwable(t.msg))
        }
    }

    override fun onFailure(e: Throwable?) {
        loadFail(e?.message)
    }
}
