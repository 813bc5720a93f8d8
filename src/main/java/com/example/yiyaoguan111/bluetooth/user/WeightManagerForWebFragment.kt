/*
 * Collects a weight entry for a web-linked record and submits it through WeightManagerViewModel.
 * getFragment packs resultId and a height into the arguments, and onCreate unpacks them.
 * onViewCreated fills in the height field, wires the save button and observes the view model's
 * status. Saving sends the trimmed weight with resultId, and the observed status drives a wait
 * dialog, an error toast, or finishing the host activity on SHOW_CONTENT.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.viewmodel.WeightManagerViewModel
import com.example.yiyaoguan111.util.WaitDialog

class WeightManagerForWebFragment : Fragment() {
    private val viewModel: WeightManagerViewModel by viewModels()
    private var waitDialog: WaitDialog? = null
    private var resultId: String = ""
    private var questionHeight: String = ""
    private lateinit var et_weight: EditText

    companion object {
        @JvmStatic
        fun getFragment(resultId: String, questionHeight: String?) =
            WeightManagerForWebFragment().apply {
                arguments = Bundle().apply {
                    putString("resultId", resultId)
                    putString("questionHeight", questionHeight)
                }
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The "" default is returned for a missing key or a null value, so a null
            // questionHeight from getFragment becomes an empty string.
            resultId = it.getString("resultId", "") ?: ""
            questionHeight = it.getString("questionHeight", "") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_weight_recode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waitDialog = WaitDialog(requireActivity())
        et_weight = view.findViewById(R.id.et_weight)
        view.findViewById<EditText>(R.id.et_height).setText(questionHeight)

        view.findViewById<View>(R.id.tv_save).setOnClickListener {
            submitSpOData()
        }

        // Observing with viewLifecycleOwner ties the observer to this view, so status updates stop
        // reaching it once the view is destroyed.
        viewModel.viewStatusLiveData.observe(viewLifecycleOwner) {
            run {
                when (it) {
                    ViewStatus.LOADING -> waitDialog?.showDialog()
                    ViewStatus.LOAD_COMPLETE -> waitDialog?.closeDialog()
                    ViewStatus.LOADING_FAIL -> ToastUtils.showShort(it.content)
                    // SHOW_CONTENT closes the whole host activity, not just this fragment.
                    ViewStatus.SHOW_CONTENT -> requireActivity().finish()
                    else -> {}
                }
            }
        }
    }

    private fun submitSpOData() {
        // A blank or whitespace-only weight is rejected before any request; nothing here checks
        // that the text is a number.
        if (et_weight.text.toString().trim().isEmpty()) {
            ToastUtils.showShort("请补全数据")
            return
        }

        // Only resultId and the trimmed weight text are sent; the height field's contents are not
        // part of the request.
        viewModel.addWeightForWeb(
            1, resultId, et_weight.text.toString().trim()
        )

    }
}
