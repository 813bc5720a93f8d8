/*
 * Starts an IM consultation and opens the matching chat web page. A Builder collects the
 * consultation type, session id, inquiry id and an optional JSON payload, then constructs the
 * manager. The call path is build, then openConsultService, then the login proxy, then toLogin,
 * then WangYiChatLoginManager.imLogin, and finally openChatActivity in the login callback.
 * openChatActivity merges cached values, app-wide location settings and the parsed payload into
 * query parameters, may re-derive imType, and picks one page address. The session id, imType and
 * inquiryId are mutable and can be overwritten along this path, so the final values may differ
 * from those given to the builder.
 */
package com.example.yiyaoguan111.netease.im

import android.app.Activity
import android.content.Context
import android.view.View
import com.example.yiyaoguan111.ActivityConfig
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.ChatWEBActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.dynamic_proxy.ILogin
import com.example.yiyaoguan111.dynamic_proxy.LoginProxyHandler
import com.example.yiyaoguan111.entity.ImInquryEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.TouchEventForUM
import com.example.yiyaoguan111.util.showDialogBeforeUpActivity
import com.google.gson.Gson

/**
 * The constructor is private, so only the nested Builder creates instances. startCallBack is
 * passed to the IM login call and is the only result the caller receives.
 */
class WangYiChatManager private constructor(
    val context: Context,
    var sessionId: String,
    var imType: ImType,
    var inquiryId: String,
    private val paramJson: String,
    private val startCallBack: (Boolean) -> Unit
    ): ILogin
    {
        // Built once per manager around this instance. Calls made on it are routed by
        // LoginProxyHandler, which receives both this object and the context.
        private val proxyLogin: ILogin =
            LoginProxyHandler().newProxyInstance(this, context) as ILogin

        fun openConsultService() {
            // Calls toLogin through the proxy rather than directly, with no view and a position of
            // -1.
            proxyLogin.toLogin(null, -1)
        }

        override fun toLogin(view: View?, position: Int) {
            // An empty session id is replaced by the currently cached token. The cache default is
            // also empty, so it can stay empty.
            if (sessionId.isEmpty()) {
                sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "")
            }
            // The trailing lambda is the only step that opens a page. The member id is read from
            // cache inside it, so it reflects whatever is cached when the lambda runs.
            WangYiChatLoginManager.imLogin(context, sessionId, startCallBack) {
                val memberId = CacheUtils.getString(context, "key_member_id", "")
                openChatActivity(memberId)
            }
        }

        /* Opens the chat web page matching the consultation type */
        private fun openChatActivity(memberId:String) {
            var accid = ""
            var isToTcm = false
            var existInquiry =  ""
            var inquiryStop : String? = null
            // Default store and card number before any payload is applied. The store comes from
            // the app's current address, and the card number comes from cache.
            var storeId = BaseApplication.getInstance().address.storeId
            var userId = ""
            var consultId = ""
            var ifHM = ""
            var isHis = "0"
            var isOver = ""
            var docId = ""
            var staffId = ""
            var staffgroupId = ""
            var staffGroup = ""
            var skillType = ""
            var seq = ""
            var isEvaluate = ""
            var cardNo = CacheUtils.getString(BaseApplication.getInstance(), StringUtil.CARDNO, "")
            var procedureName = ""
            val selfECode: String? = BaseApplication.getInstance().searchLocationConfig[ActivityConfig.SELF_LOCATION_E_CODE]
            val selfCCode: String? = BaseApplication.getInstance().searchLocationConfig[ActivityConfig.SELF_LOCATION_C_CODE]
            // Both location codes are required. For example, "E1" and "C2" give "E1,C2", while one
            // null or empty code gives an empty string.
            val mLnglat = if (selfECode.isNullOrEmpty() || selfCCode.isNullOrEmpty()) "" else "${selfECode},${selfCCode}"

            // Without a payload, the builder's imType and inquiryId stay unchanged and the other
            // parameters keep these defaults.
            if (paramJson.isNotEmpty()) {
                val imInquryEntity = Gson().fromJson(paramJson, ImInquryEntity::class.java)
                 accid = imInquryEntity.accid?:""
                 isToTcm = imInquryEntity.isToTcm?:false
                 existInquiry = imInquryEntity.existInquiry?:""
                 inquiryStop = imInquryEntity.inquiryStop
                 // This overwrites the manager's property, so a payload with no inquiryId clears
                 // any id set through the builder. Likewise, a payload with no storeId replaces
                 // the address store with an empty string.
                 inquiryId = imInquryEntity.inquiryId?:""
                 storeId = imInquryEntity.storeId?:""
                 consultId = imInquryEntity.consultId?:""
                 ifHM = imInquryEntity.ifHM?:""
                 isHis = imInquryEntity.isHis?:"0"
                 isOver = imInquryEntity.isOver?:""
                 docId = imInquryEntity.docId?:""
                 userId = imInquryEntity.userId?:""
                 staffGroup = imInquryEntity.staffGroup?:""
                 skillType = imInquryEntity.skillType?:""
                 seq = imInquryEntity.seq?:""
                 isEvaluate = imInquryEntity.isEvaluate?:""
                 procedureName = imInquryEntity.procedureName?:""
                // An inquiry id or a stopped inquiry switches to the matching detail page
                if (imType != ImType.EXPERT_CARD) {
                    // For example, inquiryId "7" gives WENZHEN whatever inquiryStop holds. An
                    // empty inquiryId with inquiryStop "1" gives INQURY_DETAIL, and with
                    // inquiryStop null it gives ZIXUN.
                    imType = if (inquiryId.isNotEmpty()) ImType.WENZHEN else {
                        if (inquiryStop.isNullOrEmpty()) ImType.ZIXUN else ImType.INQURY_DETAIL
                    }
                } else {
                    // An expert card type stays in the expert family; only a non-empty inquiryStop
                    // moves it to the expert detail page.
                    imType = if (inquiryStop.isNullOrEmpty()) ImType.EXPERT_CARD else ImType.EXPERT_CARD_DETAIL
                }
                staffId = imInquryEntity.staffId?:""
                staffgroupId = imInquryEntity.staffgroupId?:""
            }

            // isHis "1" takes precedence over imType. It opens the history dialogue page, which
            // also carries location and card number, and returns before the type switch. The
            // default "0" never reaches this branch.
            if (isHis == "1") {
                val mHisUrl = "https://router.pharmacy.example/html5/moduleWYyunxin_260303/index.html#/pages/netHospitalPage/inquiryDia/index?" +
                        "isOver=$isOver&sessionId=$sessionId&memberId=$memberId&fromType=app&inquiryId=$inquiryId&storeId=$storeId&docId=$docId&userId=$userId&fromSource=2&ifConnect=2&lnglat=$mLnglat&memcardno=$cardNo"
                ChatWEBActivity.upActivity(context, "家庭医生", mHisUrl)
                return
            }

            // Every branch builds its address from the same session, member, store and inquiry
            // parameters. Only the consultation and expert card branches record an analytics
            // event, passing the full address, before opening the page.
            when (imType) {
                ImType.ZIXUN -> {
                    val url = "https://router.pharmacy.example/html5/moduleWYyunxin_240315/index.html#/pages/consultPage/KuaiSuWenZhen/index?storeId=${storeId ?: ""}&sessionId=$sessionId&fromType=2&memberId=$memberId&inquiryId=$inquiryId"+
                            "&accid=$accid&existInquiry=$existInquiry&staffId=$staffId&staffgroupId=$staffgroupId&consultId=$consultId&inquiryStop=${inquiryStop ?: ""}&fromSource=2"
                    TouchEventForUM.MobEvent(context, "RapidConsultation", url, "")
                    ChatWEBActivity.upActivity(context, "家庭医生", url)
                }
                ImType.WENZHEN -> {
                    val url= "https://router.pharmacy.example/html5/moduleWYyunxin_240315/index.html#/pages/inquiryPage/inquiryDia/index?storeId=${storeId ?: ""}&sessionId=$sessionId&fromType=2&memberId=$memberId&inquiryId=$inquiryId"+
                            "&accid=$accid&existInquiry=$existInquiry&staffId=$staffId&staffgroupId=$staffgroupId&consultId=$consultId&inquiryStop=${inquiryStop ?: ""}"
                    ChatWEBActivity.upActivity(context, "家庭医生", url)
                }
                ImType.EXPERT_CARD -> {
                    // isToTcm selects a different module and page prefix; the rest of the expert
                    // address is shared.
                    val mSearchfrom = if (isToTcm) {
                        "html5/moduleWYyunxin_260303/index.html#/pages/specialPageTcm/"
                    } else {
                        "html5/moduleWYyunxin_240315/index.html#/pages/specialPage/"
                    }
                    // Unlike the consultation pages, this address also carries staff group, skill
                    // type, seq, evaluation flag, ifHM and procedure name.
                    val url = "https://router.pharmacy.example/${mSearchfrom}KuaiSuWenZhen/index?storeId=${storeId ?: ""}&sessionId=$sessionId&fromType=2&memberId=$memberId&inquiryId=$inquiryId"+
                            "&accid=$accid&existInquiry=$existInquiry&staffId=$staffId&staffgroupId=$staffgroupId&consultId=$consultId&inquiryStop=${inquiryStop ?: ""}"+
                            "&staffGroup=$staffGroup&skillType=$skillType&seq=$seq&isEvaluate=$isEvaluate&ifHM=$ifHM&procedureName=$procedureName"
                    TouchEventForUM.MobEvent(context, "SpecialistConsultation", url, "")
                    ChatWEBActivity.upActivity(context, "家庭医生", url)
                }
                ImType.INQURY_DETAIL -> {
                    val url="https://router.pharmacy.example/html5/moduleWYyunxin_240315/index.html#/pages/consultPage/consultDia/index?storeId=${storeId ?: ""}&sessionId=$sessionId&fromType=2&memberId=$memberId&inquiryId=$inquiryId&accid=$accid&existInquiry=$existInquiry&staffId=$staffId&staffgroupId=$staffgroupId&consultId=$consultId&inquiryStop=$inquiryStop"
                    ChatWEBActivity.upActivity(context, "家庭医生", url)
                }
                ImType.EXPERT_CARD_DETAIL -> {
                    // The expert detail page carries the expert parameters except ifHM and
                    // procedure name.
                    val url="https://router.pharmacy.example/html5/moduleWYyunxin_240315/index.html#/pages/specialPage/consultDia/index?storeId=${storeId ?: ""}&sessionId=$sessionId&fromType=2&memberId=$memberId&inquiryId=$inquiryId&accid=$accid&existInquiry=$existInquiry&staffId=$staffId&staffgroupId=$staffgroupId&consultId=$consultId&inquiryStop=$inquiryStop"+
                            "&staffGroup=$staffGroup&skillType=$skillType&seq=$seq&isEvaluate=$isEvaluate"
                    ChatWEBActivity.upActivity(context, "家庭医生", url)
                }
            }

        }

        // Collects settings with chained setters. None of them is required, because every field
        // has a default.
        class Builder(val context: Context) {
            private var imType = ImType.ZIXUN
            /**
             * Read once when the builder is created. setSessionId replaces this value.
             */
            private var sessionId: String = CacheUtils.getString(context, StringUtil.TOKEN, "")
            private var inquiryId = ""
            internal var paramJson = ""

            fun setInquiryId(inquiryId: String): Builder{
                this.inquiryId = inquiryId
                return this
            }
            fun setParamJson(paramJson: String): Builder{
                this.paramJson = paramJson
                return this
            }

            fun setImType(imType: ImType) = apply{
                this.imType = imType
            }

            fun setSessionId(sessionId: String) = apply{
                this.sessionId = sessionId
                // Setting a session id also logs out the current IM session at once, before build
                // runs. Call this setter only when the session should really change.
                WangYiChatLoginManager.imLogout(context, true)
            }

            /**
             * Returns nothing; the outcome reaches the caller only through startCallBack.
             */
            fun build(startCallBack: (Boolean) -> Unit){
                // With an Activity context, a consent dialog is shown first and the manager is
                // created only in its second callback; the first callback does nothing.
                if(context is Activity){
                    showDialogBeforeUpActivity(context, "https://m.pharmacy.example/static/about/about_us_consultation.html", R.string.inqury_private_content, R.string.inqury_private_str, StringUtil.PROTOCOL_INQURY_AGREE, {
                    }, {
                        WangYiChatManager(context, sessionId, imType, inquiryId, paramJson, startCallBack).openConsultService()
                    })
                }else{
                    // Contexts that are not an Activity skip the consent dialog and start the
                    // login flow directly.
                    WangYiChatManager(context, sessionId, imType, inquiryId, paramJson, startCallBack).openConsultService()

                }

            }

        }
    }
