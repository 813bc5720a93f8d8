/*
 * Shows a paged list of a member's used or past coupons and, when an item is tapped, sends the
 * user to wherever that coupon can be spent. Pages are requested from
 * HealthOneCouponHistoryListViewModel with pageNo and pageSize, and couponListLiveData either
 * replaces or appends the adapter data, switching the footer between Normal and TheEnd. A tap
 * fills fields such as storeId, nearStoreIds, couponStr, goodsId and wareName, then picks a target
 * from skipRule. One branch of that choice waits for couponSkipStoreListLiveData, and its observer
 * reads those same fields, so they must still hold the tapped coupon's values when the answer
 * arrives.
 */
package com.example.yiyaoguan111.healthone.fragment

import android.net.Uri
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
import com.example.uniapp.startApp
import com.example.yiyaoguan111.ActivityConfig
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.YaoHomeActivity
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.FragmentHealthoneCouponListBinding
import com.example.yiyaoguan111.event.HomeEvent
import com.example.yiyaoguan111.healthone.model.GouponHistoryItemEntity
import com.example.yiyaoguan111.healthone.viewmodel.HealthOneCouponHistoryListViewModel
import com.example.yiyaoguan111.healthone.widget.HealthOneCouponHistoryItemView
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter
import com.google.gson.Gson
import com.uniapp.TestModule

import de.greenrobot.event.EventBus

class HealthOneCouponHistoryListFragment : Fragment() {

    companion object {
        /**
         * Builds the fragment with an empty argument Bundle, so the channel lookup in
         * onViewCreated finds no value and falls back to "0".
         */
        fun getFragment(): HealthOneCouponHistoryListFragment {
            val fragment = HealthOneCouponHistoryListFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; any use before that throws because it is lateinit.
     */
    private lateinit var dataBinding: FragmentHealthoneCouponListBinding
    private lateinit var waitDialog: WaitDialog
    /**
     * 1-based page counter: 1 means the first page, whose result replaces the list, and every
     * higher value appends.
     */
    private var pageNo = 1
    /**
     * Sent as the request size and also used as the end test: a page shorter than this marks the
     * list as finished.
     */
    private val pageSize = 20
    private val viewModel by viewModels<HealthOneCouponHistoryListViewModel>()
    private var channel = "0"
    private var couponType = ""
    private var couponStr = ""
    //选择门店类型重新跳转参数
    private var nearStoreIds = ""
    private var storeId = ""
    //跳转指定商品详情参数
    private var goodsId = ""
    private var wareName = ""

    /**
     * Reads the cached member id, giving an empty string when none is stored.
     */
    private fun getMemberId(): String {
        return CacheUtils.getString(requireContext(), StringUtil.USER_MEMBERID, "")
    }

    /**
     * Created lazily so requireContext() is only called once the fragment is attached; each row is
     * a HealthOneCouponHistoryItemView whose click callback receives that row's coupon.
     */
    private val commonAdapter by lazy {
        CommonAdapter<GouponHistoryItemEntity>(1) {
            HealthOneCouponHistoryItemView(requireContext()) { data ->
                couponType = data.COUPON_TYPE
                val skipUseRule = data.SKIP_USE_RULE
                // The first usable ware supplies goodsId and wareName for the goods-detail and
                // search pages; with no usable wares both are empty.
                goodsId = if (skipUseRule.usableWareList.isEmpty()) "" else skipUseRule.usableWareList[0].goodsId
                wareName = if (skipUseRule.usableWareList.isEmpty()) "" else skipUseRule.usableWareList[0].wareName
                storeId = BaseApplication.getInstance().address.storeId
                val cityName = BaseApplication.getInstance().searchLocationConfig[ActivityConfig.SELF_LOCATION_E_CODE]
                val cityCode = BaseApplication.getInstance().searchLocationConfig[ActivityConfig.SELF_LOCATION_C_CODE]
                // storeScope "0" uses the application-wide nearby store ids; any other value joins
                // the coupon's own store ids, e.g. stores 5 and 9 give "5,9".
                nearStoreIds = if (skipUseRule.storeScope == "0") {
                    BaseApplication.getInstance().nearByStoreId
                } else {
                    skipUseRule.usableStoreList.joinToString(separator = ",") { it.storeId }
                }
                // The located store is kept only if it is in the allowed list: storeId "12" with
                // "5,12" stays, with "5,9" it becomes empty, and the later branches treat an empty
                // storeId as having no usable store.
                if (!nearStoreIds.split(",").contains(storeId)) {
                    storeId = ""
                }
                val usableWareCodeList = skipUseRule.usableWareList.joinToString(separator = ",") { it.wareCode }
                // The whole entity is serialised to JSON and placed as-is in the couponInfoStr
                // query of the mini-app paths below.
                couponStr = Gson().toJson(data)
                // currentStoreCanUse "0" stops the tap with a toast: one message when no allowed
                // store is located, another when the located store is excluded; other values go on
                // to skipRule.
                when (skipUseRule.currentStoreCanUse) {
                    "0" -> {
                        if (storeId.isEmpty()) {
                            ActivityUtil.showToast(requireContext(), "当前优惠券暂不可用")
                            return@HealthOneCouponHistoryItemView
                        } else {
                            ActivityUtil.showToast(requireContext(), "当前定位门店不可使用该优惠券")
                            return@HealthOneCouponHistoryItemView
                        }
                    }

                    else -> {}
                }
                // skipRule picks the destination; values outside 1 to 6 do nothing after the
                // fields above are updated.
                when (skipUseRule.skipRule) {
                    "1" -> {
                        // Brings YaoHomeActivity forward and posts a HomeEvent carrying R.id.home
                        // for its receivers.
                        BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity::class.java)
                        EventBus.getDefault().post(HomeEvent(R.id.home))
                    }

                    "2", "5" -> {
                        val redirectPath =
                            "pages/discount-coupon/usable-coupon/categoryGoods?couponInfoStr=${couponStr}&storeId=${storeId}&nearStoreIds=${nearStoreIds}"
                        // The path is saved on the application instance and passed to startApp.
                        BaseApplication.getInstance().redirectPath = redirectPath
                        startApp(
                            requireContext(),
                            "__UNI__APP_ID_PLACEHOLDER",
                            redirectPath,
                            TestModule::class.java
                        )
                    }

                    "3" -> {
                        // Without a cached city code and name the store lookup cannot be made, so
                        // the user is sent to the home screen with the fenlei id instead.
                        if (cityCode == null || cityCode.isEmpty() || cityName == null || cityName.isEmpty()) {
                            BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity::class.java)
                            EventBus.getDefault().post(HomeEvent(R.id.fenlei))
                        } else {
                            // More than one usable ware opens the multi-goods mini-app page
                            // directly; one or zero wares first asks the view model whether stock
                            // exists, and subscribeUi finishes the navigation.
                            if (skipUseRule.usableWareList.size > 1) {
                                val redirectPath =
                                    "pages/discount-coupon/usable-coupon/currentStore-noGoods?couponInfoStr=${couponStr}&nearStoreIds=${nearStoreIds}&storeId=${storeId}"
                                BaseApplication.getInstance().redirectPath = redirectPath
                                startApp(
                                    requireContext(),
                                    "__UNI__APP_ID_PLACEHOLDER",
                                    redirectPath,
                                    TestModule::class.java
                                )
                            } else {
                                viewModel.couponSkipStoreList(
                                    skipUseRule.couponTypeId,
                                    usableWareCodeList,
                                    cityName,
                                    nearStoreIds,
                                    storeId,
                                    cityCode
                                )
                            }
                        }
                    }

                    "4" -> {
                        // Rules "4" and "6" need a located allowed store; without one they fall
                        // back to the fenlei screen, otherwise they open the nearby-store list or
                        // store-detail web page for storeId.
                        if (storeId.isEmpty()) {
                            BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity::class.java)
                            EventBus.getDefault().post(HomeEvent(R.id.fenlei))
                        } else {
                            WEBActivity.upActivity(
                                requireContext(),
                                "附近门店列表",
                                "https://router.shop.example/html5/NewO2O_240112/index.html#/pages/nearby_store/index?storeId=${storeId}&from=2"
                            )
                        }
                    }

                    "6" -> {
                        if (storeId.isEmpty()) {
                            BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity::class.java)
                            EventBus.getDefault().post(HomeEvent(R.id.fenlei))
                        } else {
                            WEBActivity.upActivity(
                                requireContext(),
                                "门店详情页",
                                "https://router.shop.example/html5/NewO2O_240112/index.html#/pages/nearby_store_detail/index?storeId=${storeId}&from=2"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_healthone_coupon_list, container, false)
        return dataBinding.root
    }

    /**
     * Order matters: waitDialog must be assigned before subscribeUi, because the viewStatus
     * observer calls it, and the observers are registered before the first getData request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        channel = this.arguments?.getString("channel") ?: "0"//渠道
        waitDialog = WaitDialog(requireActivity())

        initRecyclerView()
        subscribeUi()
        getData()
    }

    /**
     * Pull-to-refresh is off, so paging happens only through the load-more listener calling
     * getNextPage.
     */
    private fun initRecyclerView() {
        dataBinding.couponList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = LRecyclerViewAdapter(commonAdapter)
            setPullRefreshEnabled(false)
            setOnLoadMoreListener {
                getNextPage()
            }
        }
    }

    /**
     * Returns true when the coupon type text contains either marker, so a coupon limited to
     * several goods or several stores takes the multi-goods page.
     */
    private fun checkString(str: String): Boolean {
        return when {
            str.contains("多商品") && str.contains("多门店") -> true
            str.contains("多商品") -> true
            str.contains("多门店") -> true
            else -> false
        }
    }

    private fun subscribeUi() {
        // Handles the stock check started by a tap, using the fields that tap set. hasStock "1"
        // opens the multi-goods mini-app page for multi-item coupon types, else the web goods
        // detail for goodsId. "2" always opens the mini-app page. "0" opens the web search for
        // wareName, encoded with Uri.encode. Other values do nothing.
        viewModel.couponSkipStoreListLiveData.observe(viewLifecycleOwner) { data ->
            when (data.hasStock) {
                "1" -> {
                    when {
                        checkString(couponType) -> {
                            val redirectPath =
                                "pages/discount-coupon/usable-coupon/currentStore-noGoods?couponInfoStr=${couponStr}&nearStoreIds=${nearStoreIds}&storeId=${storeId}"
                            BaseApplication.getInstance().redirectPath = redirectPath
                            startApp(
                                requireContext(),
                                "__UNI__APP_ID_PLACEHOLDER",
                                redirectPath,
                                TestModule::class.java
                            )
                        }

                        else -> {
                            WEBActivity.upActivity(
                                requireContext(),
                                "商品详情",
                                "https://router.shop.example/html5/NewO2O_240112/index.html#/pages/goods_detail/index?storeId=${storeId}&goodsId=${goodsId}&isO2O=1&from=2"
                            )
                        }
                    }
                }

                "2" -> {
                    val redirectPath =
                        "pages/discount-coupon/usable-coupon/currentStore-noGoods?couponInfoStr=${couponStr}&nearStoreIds=${nearStoreIds}&storeId=${storeId}"
                    BaseApplication.getInstance().redirectPath = redirectPath
                    startApp(
                        requireContext(),
                        "__UNI__APP_ID_PLACEHOLDER",
                        redirectPath,
                        TestModule::class.java
                    )
                }

                "0" -> {
                    WEBActivity.upActivity(
                        requireContext(),
                        "商品详情",
                        "https://router.shop.example/html5/NewO2O_240112/index.html#/pages/SearchAndCategory/index?keyword=${Uri.encode(wareName)}&switchStoreId=${storeId}&storeId=${storeId}&from=2"
                    )
                }
            }
        }
        viewModel.couponListLiveData.observe(
            viewLifecycleOwner
        ) {
            // A non-empty page hides the empty view; with pageSize 20, a page of 20 leaves loading
            // enabled, while a page of 13 sets TheEnd.
            if (it.isNotEmpty()) {
                dataBinding.empty.visibility = View.GONE
                dataBinding.couponList.visibility = View.VISIBLE
                if (pageNo == 1) {
                    commonAdapter.dataList = it
                } else {
                    commonAdapter.addAll(it)
                }
                if (it.size < pageSize) {
                    //禁用加载，底部View需要修改文字显示
                    RecyclerViewStateUtils.setFooterViewState(
                        activity,
                        dataBinding.couponList,
                        LoadingFooter.State.TheEnd
                    )
                } else {
                    //释放加载
                    RecyclerViewStateUtils.setFooterViewState(
                        dataBinding.couponList,
                        LoadingFooter.State.Normal
                    )
                }
            } else {
                // An empty page shows the empty view only when nothing was loaded before; in
                // either case the footer becomes TheEnd, so a later empty page keeps the rows
                // already shown.
                if (commonAdapter.dataList.size == 0) {
                    dataBinding.empty.visibility = View.VISIBLE
                    dataBinding.couponList.visibility = View.GONE
                }
                RecyclerViewStateUtils.setFooterViewState(
                    requireActivity(),
                    dataBinding.couponList,
                    LoadingFooter.State.TheEnd
                )
            }
        }
        // Maps view-model loading states onto the wait dialog; a failure shows the message and
        // resets the footer to Normal so load-more can be tried again.
        viewModel.viewStatus.observe(viewLifecycleOwner) {
            when (it) {
                ViewStatus.LOADING -> {
                    waitDialog.showDialog()
                }

                ViewStatus.LOAD_COMPLETE -> {
                    waitDialog.closeDialog()
                }

                ViewStatus.LOADING_FAIL -> {
                    ToastUtils.showShort(it.content)
                    // A failed load-more steps the page back so the same page is requested again.
                    if (RecyclerViewStateUtils.getFooterViewState(dataBinding.couponList) === LoadingFooter.State.Loading && pageNo > 1) {
                        --pageNo
                    }
                    RecyclerViewStateUtils.setFooterViewState(
                        dataBinding.couponList,
                        LoadingFooter.State.Normal
                    )
                }

                else -> {

                }
            }
        }
    }

    /**
     * The Loading footer state acts as an in-flight flag, so a second load-more during a request
     * is ignored.
     */
    private fun getNextPage() {
        if (RecyclerViewStateUtils.getFooterViewState(dataBinding.couponList) === LoadingFooter.State.Loading) {
            return
        }
        if (ActivityUtil.NetworkAvailable(context)) {
            // The page number is raised before the request; the LOADING_FAIL handler steps it
            // back. When the network is unavailable only a toast is shown and pageNo is unchanged.
            ++pageNo
            RecyclerViewStateUtils.setFooterViewState(
                activity,
                dataBinding.couponList,
                pageSize,
                LoadingFooter.State.Loading,
                null
            )
            getData()
        } else {
            ActivityUtil.showToast(activity, "请检查网络")
        }
    }

    /**
     * Requests page pageNo of the member's history, scoped to the application's nearby store ids.
     */
    private fun getData() {
        viewModel.getCouponHistoryList(
            getMemberId(),
            BaseApplication.getInstance().nearByStoreId,
            pageNo,
            pageSize
        )
    }

    /**
     * Resets paging. The size is read before clear() so the removal notice covers the old rows,
     * pageNo returns to 1 so the next result replaces the data, and the footer returns to Normal
     * before the first page is requested again.
     */
    private fun refresh() {
        val size: Int = commonAdapter.dataList.size
        commonAdapter.dataList.clear()
        commonAdapter.notifyItemRangeRemoved(0, size)
        pageNo = 1
        dataBinding.couponList.setNoMore(false)
        RecyclerViewStateUtils.setFooterViewState(
            dataBinding.couponList,
            LoadingFooter.State.Normal
        )
        getData()
    }
}
