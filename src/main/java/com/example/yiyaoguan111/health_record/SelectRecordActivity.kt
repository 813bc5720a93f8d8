/*
 * Shows the member records returned by getUserHomeList and works in one of two modes, chosen by
 * whether the dataIdStr extra is empty. With no ids, tapping a member saves it through
 * ActivityUtil, posts SelectRecordEvent and closes the screen. With ids, tapping only marks one
 * member, and the transfer button moves those ids to that member. For the gumidu and yandi file
 * types it does this by posting a TransferEvent; for other types it sends a rebindingHealthInto
 * request. initView and getRecordList both read dataIdStr, so they depend on getIntentValue having
 * filled it first.
 */
package com.example.yiyaoguan111.health_record

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.ActivitySelectRecordBinding
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.entity.UserHomeInfo
import com.example.yiyaoguan111.entity.UserHomeListInfo
import com.example.yiyaoguan111.event.SelectRecordEvent
import com.example.yiyaoguan111.event.TransferEvent
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnolia.live.network.Response
import de.greenrobot.event.EventBus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 选择档案activity
 */
class SelectRecordActivity : BaseNewActivity() {

    /**
     * Built on the first call to showCreateRecordFragment and added once; after that it is only
     * shown or hidden, never re-added.
     */
    private var createRecordFragment: CreateRecordFragment? = null
    private lateinit var dataBinding: ActivitySelectRecordBinding

    /**
     * Set by updataCheckUi to whether the tapped member has relation "0". It is sent only in the
     * gumidu/yandi TransferEvent.
     */
    private var isSelf = false

    /**
     * Stays null until setModel creates it, which is why every use goes through a safe call.
     */
    var waitDialog: WaitDialog? = null

    // 可以转让的数据的id
    var dataIdStr = ""

    private var reportIdStr = ""

    // 当前记录的id
    private var cacheRecordId = ""

    // 文件类型
    var fileType = ""

    // 最后选择的记录id
    var selectRecordId = ""


    /*档案列表的适配器*/
    private val commonAdapter: CommonAdapter<UserHomeInfo> =
        CommonAdapter(0, {
            // In transfer mode a tap only changes which member is marked. Otherwise the tap picks
            // a member, saves it, broadcasts it and closes the screen.
            RecordItemView(activity) {
                if (dataIdStr.isNotEmpty()) {
                    updataCheckUi(it)
                } else {
                    ActivityUtil.saveRecordInfo(activity, it)
                    EventBus.getDefault().post(SelectRecordEvent(it))
                    finish()
                }
            }
        })

    override fun setupView() {
        initView()
        initListener()
        if (fileType == "xuetang") {
            dataBinding.tvTip.visibility = View.VISIBLE
        }
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_record)
        // Read before the list loads: getRecordList uses it to preselect a row, and transferData
        // uses it to refuse a move to the same record.
        cacheRecordId = CacheUtils.getString(this, "USER_RECORD_ID", "")
    }

    private fun initListener() {
        dataBinding.ivBack.setOnClickListener { onBackPressed() }
        dataBinding.tvAddRecord.setOnClickListener { showCreateRecordFragment() }
        dataBinding.tvTranfer.setOnClickListener { transferData() }
    }

    private fun transferData() {
        // An empty selectRecordId means no member has been tapped yet; a value equal to
        // cacheRecordId means the data would stay where it is.
        if (selectRecordId.isEmpty() || selectRecordId == cacheRecordId) {
            ActivityUtil.showToast(this, "当前成员和需要迁移的成员相同，请选择其他成员")
            return
        }
        // For these types no request is sent here. The ids, the target record and isSelf go to
        // EventBus subscribers, and the screen closes at once.
        if (fileType == "gumidu" || fileType == "yandi") {
            EventBus.getDefault().post(TransferEvent().apply {
                recordId = selectRecordId
                isSelfPerson = isSelf
                dataIds = dataIdStr
            })
            finish()
            return
        }
        lifecycleScope.launch {
            flow<ResponseResult<Response<Unit>>> {
                val typeToken = object : TypeToken<List<String>>() {}.type
                // Turns the comma-separated ids into a JSON string array. For example, "12,15"
                // becomes ["12","15"], which is then parsed back into a JSONArray for the body.
                val healthInfoIds = Gson().toJson(dataIdStr.split(","), typeToken)
                val jsonBody = JSONObject().apply {
                    put("healthInfoIds", JSONArray(healthInfoIds))
                    put("fileType", fileType)
                    put("recordId", selectRecordId)
                }
                val requestBody = jsonBody.toString().toRequestBody("application/json".toMediaTypeOrNull())
                val service = CommonNetWorkApi.getService(CommonApi::class.java)
                val response = service.rebindingHealthInto(requestBody)
                // A reply that is not a success is passed on as a Failure carrying the server
                // message, so the collector can show it in a toast.
                if (response.isSuccess) {
                    emit(ResponseResult.Success(response))
                } else {
                    emit(ResponseResult.Failure(Throwable(response.message)))
                }
            }.flowOn(Dispatchers.IO)
                .onStart { waitDialog?.showDialog() }
                .catch {
                    // Catches exceptions thrown while the request is built or sent on the IO
                    // dispatcher. It replaces them with a Failure so the user sees a generic toast
                    // and the screen stays open.
                    Log.e("ygj", "$it=========${it.message}")
                    emit(ResponseResult.Failure(Throwable("迁移失败")))
                }
                .onCompletion { waitDialog?.closeDialog() }
                .collectLatest { result ->
                    if (result is ResponseResult.Success) {
                        // Unlike the gumidu/yandi branch, this event carries no ids or record,
                        // because the server has already moved the data.
                        EventBus.getDefault().post(TransferEvent())
                        finish()
                    }
                    if (result is ResponseResult.Failure) {
                        ActivityUtil.showToast(activity, result.throwable?.message ?: "迁移失败")
                    }
                }
        }
    }

    private fun showCreateRecordFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // If the fragment does not exist yet, it is created and added to fl_container; otherwise
        // the existing one is shown again. In both cases the title becomes "新建档案".
        if (createRecordFragment == null) {
            createRecordFragment = CreateRecordFragment.getCreateRecordFragment()
            beginTransaction.add(R.id.fl_container, createRecordFragment!!)
        } else beginTransaction.show(createRecordFragment!!)
        dataBinding.tvTitle.text = "新建档案"
        beginTransaction.commit()
    }

    private fun hideCreateRecordFragment(): Boolean {
        // Returns false when there is nothing visible to hide, so onBackPressed falls through to
        // the default back action.
        if (createRecordFragment == null || createRecordFragment?.isVisible == false) return false
        createRecordFragment?.let {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.hide(it)
            dataBinding.tvTitle.text = "成员"
            beginTransaction.commit()
        }
        return true
    }

    private fun initView() {
        // The transfer button appears only in transfer mode, and the add button switches to a
        // lighter style there.
        dataBinding.tvTranfer.visibility = if (dataIdStr.isNotEmpty()) View.VISIBLE else View.GONE
        dataBinding.tvAddRecord.apply {
            if (dataIdStr.isNotEmpty()) {
                setBackgroundResource(R.drawable.shape_e1f3f3_20r)
                setTextColor(ContextCompat.getColor(activity, R.color.new_new_blue))
            } else {
                setBackgroundResource(R.drawable.shape_00c5c6_42d3d6_20r)
                setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
        }
        dataBinding.recordList.adapter = commonAdapter
    }

    override fun setModel() {
        waitDialog = WaitDialog(this)
        // The dialog is created before the request starts, so onSubscribe can show it.
        getRecordList()
    }

    /*获取成员列表*/
    fun getRecordList() {
        val userMemberId = CacheUtils.getString(this, StringUtil.USER_MEMBERID, "")
        val networkApi = CommonNetWorkApi.getService(CommonApi::class.java)
        networkApi.getUserHomeList(userMemberId)
            .compose(CommonNetWorkApi.instance
                .applySchedulers(object : Observer<UserHomeListInfo> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                    waitDialog?.showDialog()
                }

                override fun onNext(response: UserHomeListInfo) {
                    // Only a statusCode of "1" replaces the list; any other code shows the server
                    // message and leaves the current rows as they are.
                    if ("1" == response.statusCode) {
                        commonAdapter.setDataList(response.dataList.map { info ->
                            info.apply {
                                // Preselection rule: with no cached record id, every row whose
                                // relation is "0" is marked. Otherwise only the row whose
                                // archives_id matches the cached id is marked.
                                isSelected = if (cacheRecordId.isEmpty()) {
                                    relation == "0"
                                } else {
                                    cacheRecordId == archives_id
                                }
                                // Every row gets the same flag, true only when ids were passed in
                                // for transfer.
                                canTransfer = dataIdStr.isNotEmpty()
                            }
                        })
                    } else ActivityUtil.showToast(activity, response.message)
                }

                // Both error and completion just close the dialog, so a network error shows no
                // message and the list stays as it was.
                override fun onError(e: Throwable) { waitDialog?.closeDialog() }
                override fun onComplete() { waitDialog?.closeDialog() }
            }))
    }

    override fun getIntentValue(): Boolean {
        // A missing extra becomes an empty string, which selects the plain picking mode.
        dataIdStr = intent?.getStringExtra("dataIdStr").orEmpty()
        reportIdStr = intent?.getStringExtra("reportIdStr").orEmpty()
        fileType = intent?.getStringExtra("fileType").orEmpty()
        return true
    }

    override fun onBackPressed() {
        if (hideCreateRecordFragment()) return
        super.onBackPressed()
    }

    /*刷新选中状态的ui*/
    private fun updataCheckUi(userHomeInfo: UserHomeInfo) {
        // Keeps a single selection by clearing the first marked row before marking the tapped one.
        // Tapping the already marked row clears it and marks it again, so nothing changes.
        var currentSelected = commonAdapter.getDataList().find { it.isSelected }
        currentSelected?.isSelected = false
        userHomeInfo.isSelected = true
        selectRecordId = userHomeInfo.archives_id
        isSelf = userHomeInfo.relation == "0"
        commonAdapter.notifyDataSetChanged()
    }

    companion object {

        /**
         * Lets Java callers use this as SelectRecordActivity.openActivity without going through
         * Companion.
         */
        @JvmStatic
        fun openActivity(context: Context, dataIdStr: String, reportIdStr: String?, fileType: String) {
            context.startActivity(Intent(context, SelectRecordActivity::class.java).apply {
                putExtra("dataIdStr", dataIdStr)
                // A null reportIdStr is stored as an empty string, so getIntentValue reads the
                // same value either way.
                putExtra("reportIdStr", reportIdStr.orEmpty())
                putExtra("fileType", fileType)
            })
        }
    }
}
