/*
 * Sends a record of a home page notice click, with a timestamp-based signature, through an Rx
 * request that this model observes itself. Success and failure are forwarded to the listener
 * reference, but only if it still yields a listener. A success passes the response on unchecked,
 * wrapped in a one-item list.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.OldNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.networkapi.utils.Md5Utils
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface

class SaveHomePageNoticeModel  :
    BaseMvvmModel<CommonEntity, CommonEntity> (false){
    fun saveHomePageNotice(
        sessionId: String,
        clickPosition: String,
        noticeId: String,
    ) {

        // The same timestamp string is both hashed into the key and sent in the request, so both
        // must come from this single value.
        val timeStamp = System.currentTimeMillis().toString()
        // request signature: MD5 of the shared sign secret followed by the timestamp
        val key = Md5Utils.MD5("YOUR_SIGN_SECRET" + timeStamp)
        // The key!! throws if Md5Utils.MD5 returns null.
        OldNetWorkApi.getService(NewHomeApiInterface::class.java)
            .saveHomePageNotice(  sessionId,  key!!,timeStamp, clickPosition,  noticeId)
            .compose(
                OldNetWorkApi.getInstance().applySchedulers(
                    BaseObserver<CommonEntity, CommonEntity>(
                        this,
                        this
                    )
                )
            )
    }

    override fun onFailure(e: Throwable?) {
        mReferenceIBaseModelListener?.get()
            ?.onLoadFail(this, e?.message)
    }

    /**
     * No status code check is made here, so any parsed response counts as a success.
     */
    override fun onSuccess(t: CommonEntity, isFromCache: Boolean) {
        mReferenceIBaseModelListener?.get()
            ?.onLoadSuccess(this, arrayListOf(t))
    }

    override fun load() {
    }

}
