/*
 * Shows a centred dialog listing drugs that the user can tick, delete on the server or add to, and
 * passes the ticked names to onSure. Drugs come from the constructor list or from addDrug and all
 * live in one adapter. The adapter's list decides whether the empty text or the list is visible.
 * Deletions run in a coroutine scope that dismissal cancels and show rebuilds.
 */
package com.sollaNix.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sollaNix.model.WareDrug
import com.sollaNix.net.request.HealthPlanWareRequest
import com.sollaNix.net.resposity.ClockInResposity
import com.sollaNix.widget.AddDrugItemView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.DialogClockAdddrugBinding
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.view.CustomViewDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ClockAddDrugDialog(
    val mContext: Context,
    val drugList: List<WareDrug>?,
    val resultId: String,
    val searchDrug: () -> Unit,
    val onSure: (String) -> Unit
) :
    CustomViewDialog(mContext, R.style.center_dialog) {

    private val resposity: ClockInResposity by lazy { ClockInResposity() }

    /**
     * Reassigned rather than final so show can replace a scope that an earlier dismiss cancelled.
     */
    private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // First callback deletes the drug on the server, second toggles its selection.
    private val commonAdapter = CommonAdapter<WareDrug> {
        AddDrugItemView(
            mContext,
            { wareDrug ->
                val adapter = (dataBinding.audioList.adapter as CommonAdapter<WareDrug>)
                // Reads the scope field at click time, so a delete started after a re-show runs in
                // the fresh scope.
                scope.launch {
                    // The true flag and resultId are passed through as given; collectLatest
                    // cancels handling of an older emission when a newer one arrives.
                    resposity.healthPlanWare(
                        HealthPlanWareRequest(
                            wareDrug.wareCode,
                            wareDrug.wareName,
                            wareDrug.wareSpec ?: "",
                            wareDrug.id ?: ""
                        ), true, resultId
                    ).collectLatest {
                        when (it) {
                            is ResponseResult.Success -> {
                                // The item is removed only after the server reports success; if it
                                // was the last one, e.g. the only drug in the list, the view
                                // switches to the empty text.
                                adapter.dataList.remove(wareDrug)
                                adapter.notifyDataSetChanged()
                                if (adapter.dataList.isEmpty()) {
                                    dataBinding.tvEmpty.visibility = View.VISIBLE
                                    dataBinding.audioList.visibility = View.GONE
                                }
                            }
                            else -> {}
                        }
                        // A failure shows a toast and leaves the list as it was; any other result
                        // is ignored here.
                        when (it) {
                            is ResponseResult.Failure -> {
                                ActivityUtil.showToast(context, "删除失败")
                            }
                            else -> {}
                        }
                    }
                }
            },
            {
                it.isSelect = !it.isSelect
                (dataBinding.audioList.adapter as CommonAdapter<WareDrug>).notifyDataSetChanged()
            }
        )
    }

    private val dataBinding: DialogClockAdddrugBinding

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.dialog_clock_adddrug, null, false
        )
        setContentVw(dataBinding.root)
        val window = window
        if (window != null) {
            // Fixes the dialog at 315 by 342 dp, converted to pixels for the current screen.
            window.setLayout(
                ActivityUtil.dip2px(
                    window.context,
                    315f
                ),
                ActivityUtil.dip2px(window.context, 342f)
            )
            window.setGravity(Gravity.CENTER)
        }
        // Must run after dataBinding is assigned, because it attaches the adapter and loads the
        // initial list into the views.
        initView()
        setOnDismissListener {
            scope.cancel()
        }
    }

    fun initView() {
        dataBinding.ivClose.setOnClickListener {
            this.dismiss()
        }
        dataBinding.tvSure.setOnClickListener {
            // Only ticked items are sent, joined by commas; e.g. ticked drugs A and B give "A,B".
            // With none ticked the dialog stays open.
            val filter = commonAdapter.dataList.filter { it.isSelect }
            if (filter.isEmpty()) {
                ActivityUtil.showToast(context, "请选择药品")
                return@setOnClickListener
            }
            onSure.invoke(filter.joinToString(",") { it.wareName })
            dismiss()
        }
        dataBinding.tvAddDrug.setOnClickListener {
            searchDrug.invoke()
        }
        dataBinding.audioList.adapter = commonAdapter
        setDrugList(drugList)
    }

    /**
     * Duplicates are matched by wareCode alone; a new drug arrives already ticked and makes the
     * list visible even if it was empty.
     */
    fun addDrug(wareDrug: WareDrug) {
        val dataList = commonAdapter.dataList
        if (dataList.find { it.wareCode == wareDrug.wareCode } != null) {
            ActivityUtil.showToast(context, "已添加过该药品")
            return
        }
        wareDrug.isSelect = true
        dataBinding.tvEmpty.visibility = View.GONE
        dataBinding.audioList.visibility = View.VISIBLE
        commonAdapter.addAll(arrayListOf(wareDrug))
    }

    private fun setDrugList(wareDrug: List<WareDrug>?) {
        // Null or empty input keeps the empty-state view; otherwise the adapter's whole list is
        // replaced.
        if (wareDrug == null || wareDrug.isEmpty()) return
        dataBinding.tvEmpty.visibility = View.GONE
        dataBinding.audioList.visibility = View.VISIBLE
        commonAdapter.setDataList(wareDrug)
    }

    override fun show() {
        // A cancelled scope cannot launch new work, so each show needs a new one.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        super.show()
    }
}
