/*
 * Shows a paged order list for one oneId in a load-more RecyclerView and fetches pages of five
 * through OnLineStoreViewModel. onViewCreated reads oneId from the arguments, builds the adapter
 * with pull-to-refresh turned off, and subscribes to the view model's status LiveData. It then
 * loads page 1, and each load-more event raises pageNo and loads the next page. pageNo is shared
 * state: getData uses it to choose between replacing and appending, and the status observer uses
 * it to decide on the dialog and to roll back a failed load-more.
 */
package com.example.yiyaoguan111.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import com.example.yiyaoguan111.databinding.FragmentOnlineStoreBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

/**
 * description：在线商店订单界面
 */
class OnLineStoreOrderFragment : Fragment() {
    private lateinit var dataBinding: FragmentOnlineStoreBinding
    private val viewModel: OnLineStoreViewModel by viewModels()
    private var dialog: WaitDialog? = null
    /**
     * This is a 1-based page index. It goes up before each load-more request and back down when
     * that request fails.
     */
    private var pageNo = 1
    private val pageSize = 5
    private var mAdapter: HealthPlanDetailAdapter<Visitable>? = null
    /**
     * Holds an empty string when the argument is missing, and that value is still sent to the view
     * model.
     */
    private var oneId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_online_store,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        oneId = arguments?.getString("oneId") ?: ""
        // The field outlives a destroyed view while the fragment instance lives, so a recreated
        // view starts again from the first page.
        pageNo = 1
        dialog = WaitDialog(requireActivity())
        mAdapter = HealthPlanDetailAdapter(requireContext(), ListTypeFactory())
        val adapter = LRecyclerViewAdapter(mAdapter!!)
        dataBinding.recy.setPullRefreshEnabled(false)
        dataBinding.recy.setAdapter(adapter)
        dataBinding.recy.setOnLoadMoreListener {
            // The event is ignored while the footer is already Loading, so one pending request
            // cannot advance pageNo twice.
            if (RecyclerViewStateUtils.getFooterViewState(dataBinding.recy) === LoadingFooter.State.Loading) {
                return@setOnLoadMoreListener
            }
            RecyclerViewStateUtils.setFooterViewState(
                requireActivity(),
                dataBinding.recy,
                pageSize,
                LoadingFooter.State.Loading,
                null
            )
            pageNo++
            getData()
        }
        viewModel._viewStatusLiveData.observe(viewLifecycleOwner) {
            when (it) {
                // Only the first page shows the blocking dialog; later pages show progress through
                // the footer instead.
                ViewStatus.LOADING -> if (pageNo == 1) {
                    dialog?.showDialog()
                }
                ViewStatus.LOAD_COMPLETE -> dialog?.closeDialog()

                ViewStatus.LOADING_FAIL -> {
                    ActivityUtil.showToast(requireContext(), it.content)
                    // The rollback happens only when the footer is Loading, which means a
                    // load-more failed. For example, a failed page 2 sets pageNo back to 1, and
                    // the next scroll asks for page 2 again; a failed first page leaves pageNo at
                    // 1.
                    if (RecyclerViewStateUtils.getFooterViewState(dataBinding.recy) === LoadingFooter.State.Loading) {
                        pageNo--
                        RecyclerViewStateUtils.setFooterViewState(
                            dataBinding.recy,
                            LoadingFooter.State.Normal
                        )
                    }
                }
                else -> {

                }
            }
        }
        getData()
    }

    private fun getData() {
        // Each call observes a new LiveData tied to viewLifecycleOwner, so its observer is removed
        // together with the view.
        val listLiveData = viewModel.getOrderListNewByOneId(pageNo,pageSize,oneId)
        listLiveData.observe(viewLifecycleOwner) {
            val size = it.size
            // An empty page marks the end of the list, and rows already shown stay in place.
            if (size == 0) {
                RecyclerViewStateUtils.setFooterViewState(
                    requireActivity(),
                    dataBinding.recy,
                    LoadingFooter.State.TheEnd
                )
            } else {
                // pageNo is read when the result arrives: page 1 replaces the list and later pages
                // are appended to it.
                if (pageNo == 1) {
                    mAdapter?.setDataList(it)
                } else {
                    mAdapter?.addAll(it)
                }
                RecyclerViewStateUtils.setFooterViewState(
                    dataBinding.recy,
                    LoadingFooter.State.Normal
                )
            }
        }
    }
}
