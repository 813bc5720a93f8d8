/*
 * Requests the home page pop-up notices for a session and reduces the response to a list of
 * NoticePop entries for a listener. getHomePageNotice signs each request with a fresh millisecond
 * timestamp, and the reply reaches onSuccess or onFailure. onSuccess picks one of three shapes in
 * priority order: a year-report pop, a report pop built from the top-level fields, or the server's
 * own notice list with the login coupon attached.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.networkapi.utils.Md5Utils
import com.example.yiyaoguan111.entity.MsgPopEntity
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface
import io.reactivex.Observer

class HomePageNoticeModel : BaseMvvmModel<MsgPopEntity, MsgPopEntity.NoticePop>(false) {

    fun getHomePageNotice(sessionId: String) {
        // Taken once and used for both the sign and the timestamp parameter, so the two always
        // agree.
        val timeStamp: String = System.currentTimeMillis().toString()
        // request signature: MD5 of the app key followed by the timestamp
        val sign = Md5Utils.MD5("YOUR_APP_KEY" + timeStamp);
        val service = CommonNetWorkApi.getService(
            NewHomeApiInterface::class.java
        )
        // The !! throws if Md5Utils.MD5 returns null, and the request is then never made.
        service.getHomePageNotice(sessionId = sessionId, sign = sign!!, timestamp = timeStamp)
            .compose(
                CommonNetWorkApi.getInstance().applySchedulers(
                    BaseObserver(
                        this, this
                    ) as Observer<Any>
                )
            )

    }

    override fun load() {

    }

    override fun onSuccess(t: MsgPopEntity, isFromCache: Boolean) {
        t.let {
            mReferenceIBaseModelListener?.get()?.apply {
                // Any status other than "1" fails with the server's message. An empty result from
                // any branch also fails, with an empty message.
                if (t.statusCode.equals("1")) {
                    val noticeList =
                        if (it.yearReport != null) {
                            val noticePop = MsgPopEntity.NoticePop();
                            noticePop.loginCoupon = it.loginCoupon
                            noticePop.continueShow = it.continueShow
                            noticePop.imageUrl = it.url
                            noticePop.yearReport = it.yearReport
                            arrayListOf(
                                noticePop
                            )
                        }

                        else if("1".equals(it.reportPop)){
                            // Evaluates as (length ?: 0) > 0, so a null or empty ruleNo takes the
                            // else branch. With a rule number the url is used as an image; without
                            // one it becomes the link address.
                            if(it.ruleNo?.length ?: 0 >0){
                                arrayListOf(
                                    MsgPopEntity.NoticePop().apply {
                                        title = it.title
                                        content = it.content
                                        reportPop = it.reportPop
                                        imageUrl = it.url
                                        id = it.id
                                        ruleNo=it.ruleNo
                                        loginCoupon = it.loginCoupon
                                        continueShow = it.continueShow
                                    }
                                )
                            }else{
                                arrayListOf(
                                    MsgPopEntity.NoticePop().apply {
                                        title = it.title
                                        content = it.content
                                        reportPop = it.reportPop
                                        linkAddress = it.url
                                        id = it.id
                                        loginCoupon = it.loginCoupon
                                        continueShow = it.continueShow
                                    }
                                )
                            }
                        }
                        else {
                            // Otherwise the server's list is reused and edited in place. The
                            // coupon and continueShow land on its first notice, so only that entry
                            // carries them.
                            var mNorticeList = it.noticeList
                            if(it.loginCoupon!=null){
                                if(!mNorticeList.isNullOrEmpty()){
                                    mNorticeList.get(0).loginCoupon = it.loginCoupon
                                    mNorticeList.get(0).continueShow = it.continueShow
                                }else{
                                    // With a coupon but no notices, a bare entry holding just the
                                    // coupon fields is added, so the list is not empty and the
                                    // listener still gets onLoadSuccess.
                                    val noticePop = MsgPopEntity.NoticePop();
                                    noticePop.loginCoupon = it.loginCoupon
                                    noticePop.continueShow = it.continueShow
                                    mNorticeList.add(noticePop)
                                }
                            }else{
                                // Without a coupon, only continueShow is copied, and only when a
                                // first notice exists.
                                if(!mNorticeList.isNullOrEmpty()) mNorticeList.get(0).continueShow = it.continueShow
                            }
                            mNorticeList
                        }
                    if(!noticeList.isNullOrEmpty()) onLoadSuccess(this@HomePageNoticeModel,noticeList) else onLoadFail(this@HomePageNoticeModel,"")
                } else {
                    onLoadFail(this@HomePageNoticeModel, t.message)
                }
            }
        }
    }

    override fun onFailure(e: Throwable?) {
        mReferenceIBaseModelListener?.get()?.apply {
            onLoadFail(this@HomePageNoticeModel, e?.message)
        }
    }

}
