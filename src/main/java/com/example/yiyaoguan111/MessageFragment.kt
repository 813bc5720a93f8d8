/*
 * Shows the user's message list in a fragment backed by MessageViewModel. onCreateView inflates
 * the data-bound layout. onViewCreated attaches a CommonAdapter that builds one IMMessageItemView
 * per row, maps the view model's status LiveData to a wait dialog and the empty view, and requests
 * messages using the cached token. Both observers are bound to viewLifecycleOwner, so they stop
 * when the view is destroyed, while the fragment-scoped view model survives.
 */
package com.example.yiyaoguan111

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentMessageBinding
import com.example.yiyaoguan111.entity.IMMessageItemEntiity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.IMMessageItemView

/**
 * 消息
 */
class MessageFragment : Fragment() {

    private lateinit var dataBinding: FragmentMessageBinding
    /**
     * Scoped to the fragment by viewModels(), so the same instance outlives recreation of the
     * view.
     */
    private val viewMode:MessageViewModel by viewModels()
    private var dialog:WaitDialog? = null
    private lateinit var commonAdapter: CommonAdapter<IMMessageItemEntiity>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message,container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory creates each row view from the fragment's context.
        commonAdapter = CommonAdapter<IMMessageItemEntiity> { IMMessageItemView(requireContext()) }
        dataBinding.recy.adapter = commonAdapter

        // 加载框
        dialog = WaitDialog(requireActivity())
        // LOADING and LOAD_COMPLETE open and close the wait dialog. LOADING_FAIL shows the empty
        // view and toasts the status content. All other statuses are ignored.
        viewMode._viewStatusLiveData.observe(viewLifecycleOwner,Observer{status->
            when(status){
                ViewStatus.LOADING ->{
                    dialog?.showDialog()
                }
                ViewStatus.LOAD_COMPLETE ->{
                    dialog?.closeDialog()
                }
                ViewStatus.LOADING_FAIL ->{
                    dataBinding.llEmpty.visibility = View.VISIBLE
                    dataBinding.recy.visibility = View.GONE
                    ActivityUtil.showToast(requireContext(),status.content)
                }
                else ->{}
            }
        })
        // 获取消息
        val token = CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")
        // An empty token is sent when none is cached. A non-empty result replaces the adapter data
        // and shows the list. An empty result shows the empty view and leaves the earlier rows
        // hidden.
        viewMode.inquiryMessageType(token).observe(viewLifecycleOwner,{
            if(it.isEmpty()){
                dataBinding.llEmpty.visibility = View.VISIBLE
                dataBinding.recy.visibility = View.GONE
            }else{
                dataBinding.llEmpty.visibility = View.GONE
                dataBinding.recy.visibility = View.VISIBLE
                commonAdapter.setDataList(it)
            }
        })
    }
}
