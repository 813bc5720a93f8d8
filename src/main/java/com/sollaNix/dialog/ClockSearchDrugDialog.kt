/*
 * Bottom-anchored search dialog: typed text is trimmed, pushed into a StateFlow, debounced and
 * handed to the search callback, while the caller pushes results back through setDataList into the
 * list adapter. Tapping a result sends a pick request through ClockInResposity tagged with
 * resultId. Only a Success reply forwards the drug to onItemClick, clears the query, hides the
 * keyboard, empties the list and dismisses. Coroutines run on scope, which dismiss cancels and
 * show replaces, so initView's wiring must run after the adapter and binding exist.
 */
package com.sollaNix.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.sollaNix.model.WareDrug
import com.sollaNix.net.request.HealthPlanWareRequest
import com.sollaNix.net.resposity.ClockInResposity
import com.sollaNix.widget.SearchDrugItemView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.DialogClockSearchdrugBinding
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.view.CustomViewDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * search gets each debounced trimmed query; onItemClick receives a drug only after its pick
 * request succeeds.
 */
class ClockSearchDrugDialog(
    val mContext: Context,
    val resultId: String,
    val search: (String) -> Unit,
    val onItemClick: (WareDrug) -> Unit,
) : CustomViewDialog(mContext, R.style.center_dialog) {

    private lateinit var dataBinding: DialogClockSearchdrugBinding
    /**
     * Starts at an empty string, so the collector gets an initial empty query; a StateFlow drops a
     * value equal to its current one, so unchanged trimmed text triggers no new search.
     */
    private val stateFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val resposity by lazy { ClockInResposity() }
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Main lets the results
     * touch views; reassigned in show.
     */
    private var scope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val commonAdapter =
        CommonAdapter<WareDrug>(block = {
            return@CommonAdapter SearchDrugItemView(mContext) { wareDrug ->
                scope.launch {
                    // A null spec or id is sent as an empty string.
                    resposity.healthPlanWare(
                        HealthPlanWareRequest(
                            wareDrug.wareCode,
                            wareDrug.wareName,
                            wareDrug.wareSpec.orEmpty(),
                            wareDrug.id.orEmpty()
                        ),
                        false,
                        resultId
                    ).collectLatest {
                        if (it is ResponseResult.Success) {
                            onItemClick(wareDrug)
                            dataBinding.etContent.setText("")
                            KeyboardUtil.hideKeyboard(dataBinding.etContent)
                            // The list's adapter is commonAdapter from initView; the safe cast
                            // skips the clearing if a different adapter were set.
                            dataBinding.audioList.adapter?.let { adapter ->
                                (adapter as? CommonAdapter<WareDrug>)?.let { commonAdapter ->
                                    commonAdapter.setDataList(emptyList())
                                }
                            }
                            dismiss()
                        }
                        // Any other ResponseResult kind is ignored.
                        if (it is ResponseResult.Failure) ActivityUtil.showToast(
                            context,
                            "选择失败"
                        )
                    }
                }
            }
        })

    init {
        // Runs after the property initializers above, so commonAdapter and scope already exist
        // when initView uses them.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.dialog_clock_searchdrug, null, false
        )
        setContentVw(dataBinding.root)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(context, 500f))
            setGravity(Gravity.BOTTOM)
        }
        initView()
    }

    fun initView() {
        dataBinding.ivClose.setOnClickListener { dismiss() }
        dataBinding.ivDelete.setOnClickListener {
            dataBinding.etContent.setText("")
            KeyboardUtil.hideKeyboard(dataBinding.etContent)
        }
        dataBinding.audioList.adapter = commonAdapter
        dataBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text such as two spaces hides the delete button.
                dataBinding.ivDelete.visibility = if (s.toString().trim().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                stateFlow.tryEmit(s.toString().trim())
            }
        })
        scope.launch {
            // Typing "a", "ab", "abc" with gaps under 100 ms searches only "abc".
            stateFlow.debounce(100).collectLatest {
                search(it)
            }
        }

        // Cancelling stops any pick request still waiting for a reply. The search collector runs on
        // the scope made at construction, so the reused dialog searches again when shown.
        setOnDismissListener { scope.cancel() }
    }

    /**
     * Replaces the whole shown list; the owner calls it with the results for a query.
     */
    fun setDataList(drugList: List<WareDrug>) {
        commonAdapter.setDataList(drugList)
    }

    override fun show() {
        // the previous scope is cancelled on dismiss
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        super.show()
    }
}
