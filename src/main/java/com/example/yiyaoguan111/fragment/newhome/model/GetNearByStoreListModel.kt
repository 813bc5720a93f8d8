/*
 * Requests stores near a latitude and longitude and passes the store list to the listener. Success
 * needs statusCode "1" and a non-empty data list. A null or empty list, or another status, is
 * reported as a failure with the server message.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface

class GetNearByStoreListModel : BaseMvvmModel<NearByStoreEntity,NearByStoreListEntity>(isNeedCache = false){

    override fun load() {

    }
    /**
     * Arguments are passed to the service in latitude, longitude order.
     */
    fun getNearByStore(latitude: String, longitude:  String){
        CommonNetWorkApi.getService(NewHomeApiInterface::class.java)
            .getNearByStore(latitude,longitude)
            .compose(CommonNetWorkApi.instance.applySchedulers(BaseObserver(this,this)))
    }

    /**
     * data is read once here, before the listener lookup, so both branches test the same value.
     */
    override fun onSuccess(t: NearByStoreEntity, fromCache: Boolean) {
        val data = t.data
        mReferenceIBaseModelListener?.get()?.run {
            if (t.statusCode == "1") {
                // An empty result is treated as a failure, so the caller never receives a
                // zero-length list through onLoadSuccess.
                if (data != null && data.isNotEmpty()) {
                    onLoadSuccess(
                        this@GetNearByStoreListModel,
                        data as ArrayList<NearByStoreListEntity>
                    )
                } else {
                    onLoadFail(this@GetNearByStoreListModel, t.message)
                }
            } else {
                onLoadFail(this@GetNearByStoreListModel, t.message)
            }
        }
    }


    /**
     * Request errors reach onLoadFail with the throwable's message.
     */
    override fun onFailure(throwable: Throwable?) {
        mReferenceIBaseModelListener?.get()?.run {
            onLoadFail(this@GetNearByStoreListModel, throwable?.message)
        }
    }
}
