/*
 * Loads the inquiry record list for a session and hands the records to a listener.
 * getInquryRecordList starts the call and passes the session id as the userId parameter. onSuccess
 * and onFailure turn the reply into onLoadSuccess or onLoadFail.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.entity.NewInquryListEntity
import com.example.yiyaoguan111.entity.NewInquryRecord
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface
import io.reactivex.Observer

class InquryListModel : BaseMvvmModel<NewInquryListEntity, NewInquryRecord>(false){

    fun getInquryRecordList(sessionId: String) {
        CommonNetWorkApi.getService(
            NewHomeApiInterface::class.java
        )
            .getInquryRecorde(userId = sessionId)
            .compose(CommonNetWorkApi.getInstance().applySchedulers(BaseObserver(this, this) as Observer<Any>))
    }


    override fun load() {

    }

    override fun onSuccess(t: NewInquryListEntity, isFromCache: Boolean) {
        t.let {
            mReferenceIBaseModelListener?.get()?.apply {
                if (t.statusCode =="1"){
                    // A null or empty list counts as failure with an empty message, while a status
                    // other than "1" passes the server's message on.
                    if(!it.data.list.isNullOrEmpty()) onLoadSuccess(this@InquryListModel,it.data.list) else onLoadFail(this@InquryListModel,"")

                }else{
                    onLoadFail(this@InquryListModel,it.message)
                }
            }
        }
    }

    /**
     * Network errors report the throwable's message, which may be null.
     */
    override fun onFailure(e: Throwable?) {
        mReferenceIBaseModelListener?.get()?.apply {
            onLoadFail(this@InquryListModel, e?.message)
        }
    }
}
