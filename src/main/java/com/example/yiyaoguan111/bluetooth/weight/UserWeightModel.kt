/*
 * Paged model that loads height/weight detail records from the health-detail API and flattens them
 * into one DetailList list for the base model's listeners. load sends the request, and
 * BaseObserver(this, this) routes the response back into onSuccess or onFailure on this same
 * object. A statusCode other than "1" is turned into a failure, so server errors and network
 * errors both end in loadFail.
 */
package com.example.yiyaoguan111.bluetooth.weight

import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmModel
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.util.CacheUtils

class UserWeightModel(sessionId: String) : BaseHealthMvvmModel<GetWeightListlEntity, DetailList>(sessionId, true) {

    override fun load() {

        // page, pageSize, userId and measureId come from BaseHealthMvvmModel; when measureId is
        // empty, the record id cached under USER_RECORD_ID is sent as the last argument, otherwise
        // an empty string.
        CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
                .getHealthDetail(
                        page.toString(),
                        pageSize.toString(),
                        "2",
                        userId,
                        "heightweight",
                        if (measureId.isEmpty())CacheUtils.getString(
                                BaseApplication.getInstance(),
                                "USER_RECORD_ID",
                                ""
                        ) else ""

                )
                .compose(CommonNetWorkApi.getInstance().applySchedulers(BaseObserver(this, this)))
    }

    override fun onFailure(e: Throwable?) {
        loadFail(e?.message)
    }

    override fun onSuccess(t: GetWeightListlEntity, isFromCache: Boolean) {
        if (t.statusCode == "1"){
            val weightList = ArrayList<DetailList>()
            // Each result group has its own detailList, and the groups are appended in order;
            // groups of 3 and 2 records give one list of 5.
            t.resultList.forEach {
                weightList.addAll(it.detailList)
            }
            notifyResultToListener(t, weightList, isFromCache)
        }else{
            // Wrapping msg in a Throwable sends server-reported errors through the same loadFail
            // path as transport errors.
            onFailure(Throwable(t.msg))
        }
    }


}
