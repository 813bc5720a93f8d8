/*
 * Fetches the famous doctor list and reports the outcome to the registered model listener. The
 * model is wrapped in a BaseObserver and passed to the network pipeline, and the overrides below
 * receive the reply or the error.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface
import com.jalnolia.live.network.Response

class GetFamousDoctorListModel : BaseMvvmModel<Response<FamousDoctorListEntity>,FamousDoctorListEntity>(isNeedCache = false){
    override fun load() {

    }
    /**
     * The params map is forwarded unchanged as the request parameters.
     */
    fun getFamousDoctorList(params: Map<String, String>){
        CommonNetWorkApi.getService(NewHomeApiInterface::class.java)
            .getFamousDoctorList(params = params)
            .compose(CommonNetWorkApi.instance.applySchedulers(BaseObserver(this,this)))
    }

    override fun onSuccess(
        response: Response<FamousDoctorListEntity>,
        fromCache: Boolean,
    ) {
        // If there is no listener, or get() returns null, the result is dropped without notice.
        mReferenceIBaseModelListener?.get()?.run {
            // A reply only counts as success when isSuccess holds and data is non-null; the entity
            // is delivered as a one-element list.
            if (response.isSuccess && response.data != null) {
                onLoadSuccess(this@GetFamousDoctorListModel,arrayListOf(response.data!!))
            } else {
                onLoadFail(this@GetFamousDoctorListModel, response.message)
            }
        }
    }

    /**
     * Transport errors go to onLoadFail with the throwable's message, which may be null.
     */
    override fun onFailure(throwable: Throwable?) {
        mReferenceIBaseModelListener?.get()?.run {
            onLoadFail(this@GetFamousDoctorListModel, throwable?.message)
        }
    }


}
