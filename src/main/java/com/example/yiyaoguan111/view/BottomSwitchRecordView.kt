/*
 * Shows the current health record's name and relation, and opens the record picker when tapped.
 * After inflation it fills from cached record values, or, if no id is cached, fetches the member's
 * record list and shows and caches the first entry. While attached it listens on the default
 * EventBus for SelectRecordEvent, rereads the cache and notifies recordChangeCallBack. On reattach
 * it compares the cached id with the last shown id, so a change made while detached is reported
 * too.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.UserHomeListInfo
import com.example.yiyaoguan111.event.SelectRecordEvent
import com.example.yiyaoguan111.health_record.SelectRecordActivity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

import de.greenrobot.event.EventBus

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BottomSwitchRecordView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private var tvRealName: TextView? = null
    private var tvRelation: TextView? = null
    /**
     * Set on detach so that onAttachedToWindow can tell a reattach from the first attach.
     */
    private var isDetachedFromWindow: Boolean = false
    /**
     * Stays null until the cache or the network supplies an id; while null, the reattach check is
     * skipped.
     */
    private var mLastRecordId: String? = null
    //文件类型，打开选择档案页面时传入
    @JvmField var fileType = ""
    @JvmField var recordChangeCallBack: RecordChangeCallBack?= null

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.BottomSwitchRecordView)
        // The default layout is used when the attribute is unset.
        val layoutId = array.getResourceId(R.styleable.BottomSwitchRecordView_inflate_id,R.layout.bottom_switch_record_layout_default)
        array.recycle()
        LayoutInflater.from(context).inflate(layoutId, this,true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tvRealName = findViewById(R.id.tv_real_name)
        tvRelation = findViewById(R.id.tv_relation)
        setOnClickListener {
            SelectRecordActivity.openActivity(context,"","",fileType)
        }
        // The text views must be looked up before this runs, because both the cache path and the
        // network path write into them.
        getRecordList()
    }

    /**
     * Returns true only if a non-empty record id is cached; an empty cached name shows as "当前：--",
     * and the relation text is shown as stored.
     */
    fun getCacheRecordInfo(): Boolean {
        // 获取缓存里面当前的记录
        val recordId = CacheUtils.getString(context, "USER_RECORD_ID", "")
        if(!TextUtils.isEmpty(recordId)){
            mLastRecordId = recordId
            val name = CacheUtils.getString(context, "USER_RECORD_NAME", "")
            val relation = CacheUtils.getString(context, "USER_RECORD_RELATOIN", "")
            tvRealName?.apply {
                text = String.format("当前：%s", if (name.isEmpty()) "--" else name)
            }
            tvRelation?.text = relation
            return true
        }else{
            return false
        }
    }

    /**
     * True only when the relation text is exactly "本人"; if tvRelation is null, toString gives
     * "null" and the result is false.
     */
    val isSelf: Boolean get() = tvRelation?.text.toString() == "本人"

    private fun getRecordList() {
        // 如果存在当前就使用缓存中的内容
        if(getCacheRecordInfo())return
        // Reached only when nothing is cached; the request uses the stored member id, which falls
        // back to an empty string.
        val memberId = CacheUtils.getString(context, StringUtil.USER_MEMBERID, "")
        CommonNetWorkApi.getService(CommonApi::class.java)
            .getUserHomeList(memberId)
            .compose(CommonNetWorkApi.getInstance().applySchedulers(object : Observer<UserHomeListInfo> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(response: UserHomeListInfo) {
                    // Only a status code of "1" with at least one entry changes anything, and the
                    // first entry is treated as current. Errors are ignored, leaving the texts
                    // unchanged.
                    if ("1" == response.statusCode && response.dataList.isNotEmpty()) {
                        val info = response.dataList[0]
                        tvRealName?.text = java.lang.String.format("当前：%s", if (info.real_name.isNullOrEmpty()) "--" else info.real_name)
                        tvRelation?.text = ActivityUtil.getReleation(info.relation)
                        ActivityUtil.saveRecordInfo(context, info)
                        mLastRecordId = info.archives_id
                    }
                }
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            }))
    }

    /**
     * The greenrobot EventBus delivers to methods named onEventMainThread on the main thread.
     * Display and mLastRecordId are refreshed from the cache, but the callback receives the
     * event's record id.
     */
    fun onEventMainThread(eventData: SelectRecordEvent) {
        getCacheRecordInfo()
        recordChangeCallBack?.onRecordChange(eventData.record.archives_id)
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 从缓存中读取当前是谁的，更新界面
        val recordId = CacheUtils.getString(context, "USER_RECORD_ID", "")
        // For example, if the last id was "12" and the cache now holds "15" on reattach, the view
        // refreshes and reports "15". A first attach is skipped because the flag is still false.
        if (isDetachedFromWindow && mLastRecordId != null && mLastRecordId != recordId) {
            getCacheRecordInfo()
            recordChangeCallBack?.onRecordChange(recordId)
            mLastRecordId = recordId
        }
        isDetachedFromWindow = false
        // Registering here and unregistering on detach means events only reach the view while it
        // is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        isDetachedFromWindow = true
    }

    fun setRecordChangeCallBack(callBack: RecordChangeCallBack) {
        recordChangeCallBack = callBack
    }

    fun setFileType(fileType: String) {
        this.fileType = fileType
    }

    interface RecordChangeCallBack{
        fun onRecordChange(recordId: String)
    }
}
