/*
 * Sends a request that marks the popup with the given id as read. Both callbacks are empty, so the
 * response and any error are dropped and callers get no result.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface

class UpdatePopHasReadModel : BaseMvvmModel<CommonEntity, CommonEntity>(false) {
    override fun onSuccess(t: CommonEntity, isFromCache: Boolean) {


    }

    override fun onFailure(e: Throwable?) {

    }

    override fun load() {
    }

    /**
     * The id may be null and is passed on to the request unchanged.
     */
    fun updatePopHasRead(
        id: String?
    ) {
        CommonNetWorkApi.getService(NewHomeApiInterface::class.java)
            .updatePopHasRead(id)
            .compose(
                CommonNetWorkApi.getInstance().applySchedulers<CommonEntity>(BaseObserver<CommonEntity, CommonEntity>(this@UpdatePopHasReadModel, this@UpdatePopHasReadModel))
            )
    }

}
