/*
 * Loads pages of blood pressure records over the network and passes them to the listeners of the
 * base model. load() sends the request through a BaseObserver, which is given this model twice.
 * onSuccess or onFailure then handles the reply. On success every detail row is flattened into one
 * list.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodpressure

import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmModel
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.util.CacheUtils

class UserBloodPressureModel(
    measureId: String
) : BaseHealthMvvmModel<GetWeightListlEntity, DetailList>(measureId, true) {
    override fun load() {
        // page, pageSize and userId come from the base model. If measureId is empty, the cached
        // USER_RECORD_ID is sent; otherwise an empty string is sent. The !! throws if the cache
        // returns null.
        CommonNetWorkApi.getService(HealthDetailApiInterface::class.java).getHealthDetail(page.toString(), pageSize.toString(), "2", userId, "xueya", if (measureId.isEmpty()) CacheUtils.getString(BaseApplication.instance, "USER_RECORD_ID", "")!! else "")
            .compose(CommonNetWorkApi.getInstance().applySchedulers(BaseObserver<GetWeightListlEntity, DetailList>(
                this, this)))
    }

    override fun onFailure(e: Throwable?) {
        loadFail(e?.message)
    }

    override fun onSuccess(t: GetWeightListlEntity, isFromCache: Boolean) {
        // Only statusCode "1" counts as success. Any other code goes to onFailure with the
        // server's msg.
        if (t.statusCode == "1") {
            val dataList = ArrayList<DetailList>()
            for (item in t.resultList) {
                for (detail in item.detailList){
                    // "-1" means no pulse value was measured
                    if (detail.pr == "-1") {
                        detail.pr = "--"
                    }
                }
                // Rows keep their result order, so results with 2 and 3 rows give a list of 5.
                dataList.addAll(item.detailList)
            }
            notifyResultToListener(t, dataList, isFromCache)
        } else {
            onFailure(Throwable(t.msg))
        }
    }
}
