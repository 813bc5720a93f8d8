/*
 * Asks the server for a nearby store, based on longitude, latitude and the session id, and reports
 * the whole response to the listener. This model is built with caching enabled. onSuccess does not
 * read fromCache, so cached and fresh replies are handled the same way. A statusCode of "1" counts
 * as success.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.entity.GetStoreidByJingWeiEntity
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface

class GetStoreIdModel :
    BaseMvvmModel<GetStoreidByJingWeiEntity, GetStoreidByJingWeiEntity>(isNeedCache = true) {

    /**
     * 根据经纬度和用户信息自动选择附近门店
     */
    fun getStoreId(longitude: String, latitude: String,sessionId:String) {
        // The argument order here is longitude, then latitude, which is the reverse of the
        // nearby-store request.
        CommonNetWorkApi.getService(NewHomeApiInterface::class.java)
            .getStoreId(longitude, latitude, sessionId)
            .compose(CommonNetWorkApi.instance.applySchedulers(BaseObserver(this, this)))
    }

    override fun onSuccess(
        response: GetStoreidByJingWeiEntity,
        fromCache: Boolean,
    ) {
        // On success, the entire response object is the payload, wrapped as a one-element list;
        // any other status reports failure without a message.
        if (response.statusCode == "1") {
            val list = ArrayList<GetStoreidByJingWeiEntity>()
            list.add(response)
            mReferenceIBaseModelListener?.get()?.onLoadSuccess(this, list)
        } else {
            mReferenceIBaseModelListener?.get()?.onLoadFail(this, "")
        }
    }


    override fun onFailure(throwable: Throwable?) {
        mReferenceIBaseModelListener?.get()?.onLoadFail(this, throwable?.message)
    }

    override fun load() {

    }


}
