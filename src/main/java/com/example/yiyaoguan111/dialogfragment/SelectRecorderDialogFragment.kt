package com.example.yiyaoguan111.dialogfragment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.DialogSelectRecorderBinding
import com.example.yiyaoguan111.entity.UserHomeInfo
import com.example.yiyaoguan111.entity.UserHomeListInfo
import com.example.yiyaoguan111.event.SelectRecordEventForPhysical
import com.example.yiyaoguan111.fragment.ActivityCreateOrEditRecorderActivity
import com.example.yiyaoguan111.health_record.SelectRecordItemView
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.google.gson.Gson
import de.greenrobot.event.EventBus
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Bottom sheet of the user's records. Tapping a row passes it to onItemSelect, then dismisses.
 */
class SelectRecorderDialogFragment(val onItemSelect: (UserHomeInfo) -> Unit) :
    AllowStateLossDialogFragment() {

    /** Used by the system to re-create the sheet, which then closes: the caller's callback is gone. */
    constructor() : this({})

    private lateinit var dataBinding: DialogSelectRecorderBinding
    private var waitDialog: WaitDialog? = null
    private val gson = Gson()
    private val disposables = CompositeDisposable()

    /**
     * requireContext() runs inside these lambdas, so they must only be invoked while the fragment
     * is attached.
     */
    private val commonAdapter: CommonAdapter<UserHomeInfo> = CommonAdapter(0) {
        SelectRecordItemView(
            requireContext(), {
                requireContext().apply {
                    startActivity(
                        Intent(
                            this,
                            ActivityCreateOrEditRecorderActivity::class.java
                        ).apply {
                            // The record goes over as JSON under "infoStr". The receiving screen
                            // must parse the same shape.
                            this.putExtra("infoStr", gson.toJson(it))
                        }
                    )
                }
            }
        ) {
            onItemSelect.invoke(it)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate<DialogSelectRecorderBinding>(
            inflater, R.layout.dialog_select_recorder, container, false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window?.let {
            // Alpha 0x11 is 17/255, about 7% black. Height is fixed at 588dp.
            it.setBackgroundDrawable(ColorDrawable(0x11000000))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(requireContext(), 588f))
            it.setGravity(Gravity.BOTTOM)
        }
        waitDialog = WaitDialog(requireActivity())
        initView()
        getRecordList()
    }

    private fun initView() {
        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }
        dataBinding.recorderList.adapter = commonAdapter
        dataBinding.tvCreate.setOnClickListener {
            requireContext().apply { startActivity(Intent(this, ActivityCreateOrEditRecorderActivity::class.java)) }
        }
    }

    fun getRecordList() {
        // With no cached member id, the request is still sent with an empty string.
        val memberId = CacheUtils.getString(requireContext(), StringUtil.USER_MEMBERID, "")
        CommonNetWorkApi.getService(CommonApi::class.java).getUserHomeList(memberId).compose(
            CommonNetWorkApi.getInstance().applySchedulers(object : Observer<UserHomeListInfo> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    // Closed in onError or onComplete. onNext leaves it open.
                    waitDialog?.showDialog()
                }

                override fun onNext(t: UserHomeListInfo) {
                    // "1" is the only success code. Otherwise the server message is toasted and
                    // the list is left as it was.
                    if ("1" == t.statusCode) {
                        if (t.dataList.isEmpty()) {
                            // Old adapter data is hidden here, not cleared.
                            dataBinding.recorderList.visibility = View.GONE
                            dataBinding.llEmpty.visibility = View.VISIBLE
                        } else {
                            dataBinding.recorderList.visibility = View.VISIBLE
                            dataBinding.llEmpty.visibility = View.GONE
                            commonAdapter.setDataList(t.dataList)
                        }
                    } else {
                        ActivityUtil.showToast(activity, t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    waitDialog?.closeDialog()
                    ActivityUtil.showToast(activity, "网络请求失败")
                }

                override fun onComplete() {
                    waitDialog?.closeDialog()
                }
            })
        )
    }

    /**
     * Reloads the list on the main thread whenever a SelectRecordEventForPhysical is posted.
     */
    fun onEventMainThread(event: SelectRecordEventForPhysical) {
        getRecordList()
    }

    override fun onDestroyView() {
        disposables.clear()
        waitDialog?.closeDialog()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
