/*
 * Shows a paged list of coupons for one channel, 20 per page, and lets a logged-in user claim a
 * coupon from its row. onViewCreated reads the channel argument, sets up the list and its
 * load-more footer, subscribes to three LiveData streams from the view model and then requests
 * page 1. pageNo is shared by the load-more listener, the list observer and the failure handler.
 * It is raised before a load-more request and lowered again if that request fails, and the
 * observer uses it to choose between replacing and appending rows. changeChannel clears the list
 * and starts again from page 1.
 */
package com.example.yiyaoguan111.healthone.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentHealthoneCouponListBinding
import com.example.yiyaoguan111.healthone.model.HealthOneCoupon
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneCouponListViewModel
import com.example.yiyaoguan111.healthone.widget.HealthOneCouponItemView
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

class HealthOneCouponListFragment : Fragment() {

    private lateinit var dataBinding: FragmentHealthoneCouponListBinding
    private val viewModel by viewModels<HealthOneCouponListViewModel>()
    private lateinit var waitDialog: WaitDialog

    /**
     * Used when the fragment was created without a channel argument.
     */
    private var channel: String = "0"

    // The cached login token doubles as the member id
    private val memberId get() = CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")

    private var pageNo = 1
    private val pageSize = 20

    /**
     * Lazy, so requireContext is first called from initRecyclerView, when the fragment is
     * attached. Tapping claim on a row runs the login check. Only a successful login passes that
     * row's coupon and the member id to viewModel.getCoupon.
     */
    private val commonAdapter: CommonAdapter<HealthOneCoupon> by lazy {
        CommonAdapter(headCount = 1) {
            HealthOneCouponItemView(requireContext()) { coupon ->
                LoginUtilsActivity.checkLogin(requireContext(), object : LoginUtilsActivity.LoginCallBack {
                    override fun onLogin(data: Intent?) {
                        viewModel.getCoupon(coupon, memberId)
                    }

                    // A user who does not log in gets no claim and no message.
                    override fun unLogin() {
                    }

                }, null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_healthone_coupon_list, container, false)
        return dataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        channel = arguments?.getString("channel") ?: "0"
        waitDialog = WaitDialog(requireActivity())
        initRecyclerView()
        subscribeUi()
        getData()
    }

    private fun initRecyclerView() {
        dataBinding.couponList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = LRecyclerViewAdapter(commonAdapter)

            // Only load-more is enabled, so the list goes back to page 1 only through
            // changeChannel.
            setPullRefreshEnabled(false)

            setOnLoadMoreListener {
                getNextPage()
            }
        }
    }

    private fun subscribeUi() {
        viewModel.getCouponLiveData.observe(viewLifecycleOwner) {
            // The claimed coupon is found among the current rows by equality, and only that row is
            // redrawn.
            val position = commonAdapter.dataList.indexOf(it)
            commonAdapter.notifyItemChanged(position)
        }

        viewModel.couponListLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty().not()) {
                dataBinding.empty.visibility = View.GONE
                dataBinding.couponList.visibility = View.VISIBLE
                // Page 1 replaces the rows and later pages append. For example, a second page of
                // 20 items gives 40 rows.
                if (pageNo == 1) {
                    commonAdapter.setDataList(list)
                } else {
                    commonAdapter.addAll(list)
                }
                // A page shorter than pageSize is taken as the last one. For example, 12 items is
                // below 20, so the footer shows the end and setNoMore stops further load-more
                // calls.
                if (list.size < pageSize) {
                    RecyclerViewStateUtils.setFooterViewState(
                        activity,
                        dataBinding.couponList,
                        LoadingFooter.State.TheEnd
                    )
                    dataBinding.couponList.setNoMore(true)
                } else {
                    RecyclerViewStateUtils.setFooterViewState(
                        dataBinding.couponList,
                        LoadingFooter.State.Normal
                    )
                }
            } else {
                // The empty view appears only when nothing is shown yet. An empty later page just
                // ends paging and keeps the existing rows.
                if (commonAdapter.dataList.size == 0) {
                    dataBinding.empty.visibility = View.VISIBLE
                    dataBinding.couponList.visibility = View.GONE
                }
                RecyclerViewStateUtils.setFooterViewState(
                    requireActivity(),
                    dataBinding.couponList,
                    LoadingFooter.State.TheEnd
                )
                dataBinding.couponList.setNoMore(true)
            }
        }

        viewModel.viewStatus.observe(viewLifecycleOwner) { status ->
            if (status == ViewStatus.LOADING) {
                waitDialog.showDialog()
            } else if (status == ViewStatus.LOAD_COMPLETE) {
                waitDialog.closeDialog()
            } else if (status == ViewStatus.LOADING_FAIL) {
                ToastUtils.showShort(status.content)
                // A failed load-more gives its page back so the next attempt asks for it again.
                if (pageNo > 1 && RecyclerViewStateUtils.getFooterViewState(dataBinding.couponList) === LoadingFooter.State.Loading) {
                    pageNo--
                }
                // Resetting the footer to Normal lets the user scroll to the bottom again to
                // retry.
                RecyclerViewStateUtils.setFooterViewState(
                    dataBinding.couponList,
                    LoadingFooter.State.Normal
                )
            }
        }
    }

    private fun getNextPage() {
        val state = RecyclerViewStateUtils.getFooterViewState(dataBinding.couponList)
        // A footer already in Loading means a request is in flight. Ignoring the repeat keeps
        // pageNo from skipping a page.
        if (state === LoadingFooter.State.Loading) {
            return
        }
        if (ActivityUtil.NetworkAvailable(context)) {
            // pageNo is raised before the request so getData asks for the next page. When the
            // network is unavailable, pageNo stays unchanged and only a toast appears.
            pageNo++
            RecyclerViewStateUtils.setFooterViewState(
                activity, dataBinding.couponList, pageSize, LoadingFooter.State.Loading, null
            )
            getData()
        } else {
            ActivityUtil.showToast(activity, "请检查网络")
        }
    }

    private fun getData() {
        // This is the same cached token that memberId reads.
        val token = CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")
        viewModel.getCouponList(
            channel,
            pageNo, pageSize, token
        )
    }

    fun changeChannel(channel: String) {
        this.channel = channel
        refresh()
    }

    private fun refresh() {
        // The size is captured before clearing so the removal notice covers every old row.
        val size = commonAdapter.dataList.size
        commonAdapter.dataList.clear()
        commonAdapter.notifyItemRangeRemoved(0, size)
        pageNo = 1
        // Turns load-more back on after an earlier short or empty page switched it off.
        dataBinding.couponList.setNoMore(false)
        RecyclerViewStateUtils.setFooterViewState(
            dataBinding.couponList,
            LoadingFooter.State.Normal
        )
        getData()
    }

    companion object {
        fun getFragment(channel: String): HealthOneCouponListFragment {
            val fragment = HealthOneCouponListFragment()
            val bundle = Bundle()
            // The String is stored as a Serializable, and onViewCreated reads it back with
            // getString.
            bundle.putSerializable("channel", channel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
