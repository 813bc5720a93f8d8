/*
 * Fetches a template list for a given path and hands its items to a listener. getTemplateList
 * starts the request, and the BaseObserver built around this model feeds the response back into
 * onSuccess or onFailure. Those callbacks pass either the items or a failure message to the
 * listener. If the listener reference returns null, nothing is reported.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.entity.TemplateEntity
import com.example.yiyaoguan111.entity.TemplateItem
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface

class TemplateListModel : BaseMvvmModel<TemplateEntity, TemplateItem>(false) {
    override fun onSuccess(t: TemplateEntity, isFromCache: Boolean) {
        mReferenceIBaseModelListener?.get()?.let {
            // Only a status code of "1" counts as success; any other code fails with the server's
            // message.
            if (t.statusCode == "1") {
                // A successful status with a null or empty item list is still reported as a
                // failure, with an empty message.
                if (t.data.item.isNullOrEmpty()) {
                    it.onLoadFail(this,"")
                } else {
                    it.onLoadSuccess(
                        this, t.data.item
                    )
                }
            } else {
                it.onLoadFail(this, t.message)
            }
        }

    }

    override fun onFailure(e: Throwable?) {
        mReferenceIBaseModelListener?.get()?.onLoadFail(this, e?.message)
    }

    override fun load() {
    }

    fun getTemplateList(
        path: String
    ) {
        CommonNetWorkApi.getService(NewHomeApiInterface::class.java)
            .getTemplate(path)
            .compose(
                CommonNetWorkApi.getInstance()
                    .applySchedulers(BaseObserver<TemplateEntity, TemplateItem>(this@TemplateListModel, this@TemplateListModel))
            )
    }

}
