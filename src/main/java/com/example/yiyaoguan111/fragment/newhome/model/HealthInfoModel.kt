/*
 * Fetches one health-info record for a session and record id and reports it to a listener as a
 * one-item list. getHealthInfo starts the request through OldNetWorkApi, not CommonNetWorkApi, and
 * the reply comes back through onSuccess or onFailure. Those turn it into onLoadSuccess or
 * onLoadFail on the listener, if one is still set.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.OldNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.entity.GetHealthInfoEntity
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface
import io.reactivex.Observer

class HealthInfoModel : BaseMvvmModel<GetHealthInfoEntity, GetHealthInfoEntity.HomeInfo>(false)  {
    fun getHealthInfo(sessionId: String, recordId: String) {
        OldNetWorkApi.getService(NewHomeApiInterface::class.java)
            .getHealthInfo(sessionId, recordId)
            .compose(CommonNetWorkApi.getInstance().applySchedulers(BaseObserver(this, this) as Observer<Any>))
    }

    override fun load() {

    }

    /**
     * Success needs statusCode "1" and a non-null info; if either is missing, onLoadFail gets an
     * empty message, so the server's message is not passed on.
     */
    override fun onSuccess(t: GetHealthInfoEntity, isFromCache: Boolean) {
        t.let {
            mReferenceIBaseModelListener?.get()?.apply {
                if (it.statusCode == "1") {
                    if(it.info!=null) onLoadSuccess(this@HealthInfoModel, arrayListOf(it.info)) else onLoadFail(this@HealthInfoModel,"")
                } else {
                    onLoadFail(this@HealthInfoModel, "")
                }
            }
        }
    }

    override fun onFailure(e: Throwable?) {
        mReferenceIBaseModelListener?.get()?.apply {
            onLoadFail(this@HealthInfoModel, e?.message)
        }
    }

}
