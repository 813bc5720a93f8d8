/*
 * Runs the home screen: a two-column staggered goods list behind a large scrolling header, a
 * sticky category tab strip, location and store selection, and a queue of popup notices and
 * reports. Two view models feed it. Observers registered once in onViewCreated push their results
 * into the header view, the adapter and the floating icons. Lifecycle callbacks (onResume,
 * onHiddenChanged) and pull-to-refresh trigger the fetches. Location results arrive either as a
 * broadcast handled in doBrodEvent or as an EventBus AddressEvent, and both paths end in store
 * lookups and goods-list reloads keyed by the current store id and session token. Popups pass
 * through the host activity's TaskManager queue, and continueShow asks for the next notice after
 * one closes.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.ActivityConfig
import com.example.yiyaoguan111.AddressManageCenterActivity
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.HmsScanSearchActivity
import com.example.yiyaoguan111.MeasureInfoActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.RegCouponListActivity
import com.example.yiyaoguan111.ShangPin_InfoActivity
import com.example.yiyaoguan111.SousuoKeyResultActivity
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.YaoHomeActivity
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.app_init.AppInitManager
import com.example.yiyaoguan111.app_init.LocationManager
import com.example.yiyaoguan111.databinding.FragmentNewHomeBinding
import com.example.yiyaoguan111.dialogmanager.TaskManager
import com.example.yiyaoguan111.entity.Address
import com.example.yiyaoguan111.entity.CurrentOrderAndInquryData
import com.example.yiyaoguan111.entity.MsgPopEntity
import com.example.yiyaoguan111.entity.NewInquryRecord
import com.example.yiyaoguan111.entity.SelectIndexGood
import com.example.yiyaoguan111.entity.StoreBuyStatus
import com.example.yiyaoguan111.event.AddressEvent
import com.example.yiyaoguan111.fragment.BaseHomeFragment
import com.example.yiyaoguan111.fragment.newhome.dialog.NewerGiftDialog
import com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity
import com.example.yiyaoguan111.fragment.newhome.viewmodel.HomeViewModel
import com.example.yiyaoguan111.fragment.newhome.viewmodel.NewHomeListViewModel
import com.example.yiyaoguan111.healthone.HealthOneActivity
import com.example.yiyaoguan111.itemdecoration.CustomGrideItemDecoration
import com.example.yiyaoguan111.netease.im.WangYiChatManager
import com.example.yiyaoguan111.retrofit.RequestNetWork
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.DateUtil
import com.example.yiyaoguan111.util.PermissionUtil
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.TouchEventForUM
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.util.showDialogBeforeUpActivity
import com.example.yiyaoguan111.view.CountDownTextView
import com.example.yiyaoguan111.view.CustomViewDialog
import com.github.jdsjlzx.interfaces.OnItemClickListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter
import com.yanzhenjie.permission.AndPermission

import de.greenrobot.event.EventBus

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList

/**
 * Implements View.OnClickListener for the header and floating-icon buttons, and
 * LRecyclerView.LScrollListener so scroll offsets drive the header fade and the sticky tab strip.
 */
class NewHomeFragment : BaseHomeFragment(), View.OnClickListener, LRecyclerView.LScrollListener {
    private lateinit var dataBinding: FragmentNewHomeBinding
    /**
     * Key passed to the activity's requestPermission for the location prompt, used both at
     * start-up and from the location tip's set button.
     */
    private val location_key = "Home_Location_Dialog"
    /**
     * Last known address, refreshed from BaseApplication in onResume, doBrodEvent and
     * onEventMainThread. Its storeId chooses between O2O web pages and native pages, and it is
     * sent with every goods-list request (as an empty string when null).
     */
    private var address: Address? = null
    private lateinit var dialog: WaitDialog
    private var viewModel: NewHomeListViewModel? = null
    private var headView: NewHomeHeadView? = null
    private var locationTip: PopupWindow? = null
    private var cityPop: PopupWindow? = null
    /**
     * isRxUserShow and isShowStoreTools are written by different paths (chageHomeIconDisplay and
     * getBanner). The check-channel icon is visible only when both are true, so whichever result
     * arrives last sets the final state.
     */
    private var isRxUserShow = false
    /**
     * Set once the user closes the registration gift group; changeHomeRegist then keeps the group
     * from being shown even while logged out.
     */
    private var isClose = false
    private var isShowStoreTools: Boolean = false
    private var mPopiDialog: CustomViewDialog? = null
    private var newerGiftDialog: NewerGiftDialog? = null
    /**
     * True only for a pull-to-refresh started here, so refreshOk calls refreshComplete for those
     * refreshes and not for loads started by lifecycle callbacks.
     */
    private var isRefresh: Boolean = false
    /**
     * Read from the cache in onViewCreated before the view model factory is built; onResume
     * compares it with the cached token to notice a login, a logout or an account change. An empty
     * value means logged out.
     */
    private lateinit var sessionId: String
    /**
     * Guards the notice and goods load in onResume, so it runs once per fragment instance unless
     * the token changes.
     */
    private var hasGetMonthReport = false
    /**
     * Set by showBackInqury when an active consultation exists; while it is null, the
     * back-to-consultation button only shows a failure toast.
     */
    private var staffId: String? = null
    /**
     * True while a delivery-info poll is scheduled; onResume and onHiddenChanged skip their own
     * request then, so a second 30-second loop is not started.
     */
    private var isRequestDeliveryInfoing = false
    /**
     * Two-column vertical staggered layout, set in initRecyclerView. Tab clicks, backToTop and
     * headView.setTabClick use it to jump to adapter positions.
     */
    private lateinit var staggerLayoutManager: StaggeredGridLayoutManager

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so the loading observers can show and close it.
        dialog = WaitDialog(activity)
        // Registers for the location broadcast that the base class routes to doBrodEvent. The
        // EventBus registration lets onEventMainThread receive AddressEvent, and onDestroy undoes
        // it.
        registerBoradcastReceiver(ActivityConfig.LOCATION_TEPY)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated through data binding; every view access in this class goes through dataBinding.
        dataBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_new_home,
            container,
            false
        )
        return dataBinding.root
    }

    /**
     * Goods adapter wrapped by LRecyclerViewAdapter in initRecyclerView; onItemClick reads its
     * dataList directly by position.
     */
    private var adapter: HealthPlanDetailAdapter<SelectIndexGood>? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token must be read before the factory is built, because the factory receives it.
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "")
        viewModel = ViewModelProvider(
            this,
            NewHomeListViewModel.NewHomeListViewModelFactory(sessionId)
        )[NewHomeListViewModel::class.java]
        // initRecyclerView must run before dataLiveData. The observers use headView, the adapter
        // and the lateinit staggerLayoutManager, and the manager would throw if it were still
        // unset when refreshLiveData delivers.
        initRecyclerView(view)
        dataLiveData()
        // The location flow only starts once the privacy agreement is accepted. If the agreement
        // is missing, or the location permissions are not held, denyLocation loads nearby stores
        // and goods with no coordinates and no store.
        if (AppInitManager.isAgreePrivacy(view.context)) {
            if (AndPermission.hasPermissions(
                    this.context,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                (this.context as YaoHomeActivity).requestPermission(
                    false,
                    "根据您的位置为您提供附近门店提供的服务",
                    location_key,
                    null,
                    true,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                denyLocation(null)
            }
        } else {
            denyLocation(null)
        }
        // Store-buy status and the current order card load on every view creation, independent of
        // location.
        getBanner()
        mHomeViewModel.getCurrentOrderAndInqury()
        TouchEventForUM.MobEvent(requireContext(), "mini_onLoad_index")
    }

    private fun setTabClick() {
        dataBinding.tlIndicator.setColors(
            intArrayOf(
                0xff57c6c2.toInt(),
                0xfff7f7f7.toInt()
            ), GradientDrawable.Orientation.LEFT_RIGHT
        )
        // A tab click looks up the title in tagHashMap, filled by saveTabPosition; a title with no
        // entry does nothing. The matching adapter position is scrolled to with a 50dp offset from
        // the list top.
        dataBinding.tlIndicator.setOnTabClickListener { position, title ->
            tagHashMap[title]?.let {
                TouchEventForUM.MobEvent(requireContext(), "111_onLoad_indexTabGoodsModule")
                staggerLayoutManager.scrollToPositionWithOffset(
                    it,
                    ActivityUtil.dip2px(context, 50f)
                )
            }
        }
    }

    private fun initRecyclerView(view: View) {
        setTabClick()
        // The lambda runs when the header needs GPS. It keeps the clicked view in clickView so
        // that onActivityResult can resume that view's permission request for
        // MYCENTER_GPS_REQUEST_CODE.
        headView = NewHomeHeadView(view.context) {
            clickView = it
            ActivityUtil.showGpsOpenDialog(
                activity, this, MYCENTER_GPS_REQUEST_CODE,
                getString(R.string.bleNotifyMsg)
            )
        }.apply {
            // Tag "-1" marks the header; handleTabState reads it to decide when the header is
            // under the tab strip.
            tag = "-1"
        }
        // The factory callback handles add-to-cart buttons. It force-casts the item to
        // SelectIndexGood and the context to YaoHomeActivity, so the fragment must be hosted by
        // that activity.
        adapter =
            HealthPlanDetailAdapter<SelectIndexGood>(
                context,
                ListTypeFactory({ _view, _position, _any ->
                    AddCartClick.addCart(
                        requireContext() as YaoHomeActivity, _any as SelectIndexGood, _view!!
                    )
                })
            )
        staggerLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The head view is added through the wrapper so the goods rows follow it.
        val lQuickAdapter = LRecyclerViewAdapter(adapter)
        lQuickAdapter.addHeaderView(headView)
        dataBinding.recyList.apply {
            layoutManager = staggerLayoutManager
            //添加分割线
            // 竖向间隔
            val verticalSpacing = ActivityUtil.dip2px(this.context, 16f) // 间隔大小，单位是像素
            val topSpacing = ActivityUtil.dip2px(this.context, 11f) // 顶部边距
            val leftRightPadding = ActivityUtil.dip2px(this.context, 0f) // 左右边距
            // 横向间隔
            val bottomSpacing = ActivityUtil.dip2px(this.context, 11f) // 底部边距
            val lineColor =
                resources.getColor(R.color.grey_f7f7f7) // 分割线颜色
            // All spacing values are converted from dp to pixels; the left and right padding is
            // zero.
            addItemDecoration(
                CustomGrideItemDecoration(
                    verticalSpacing,
                    topSpacing,
                    leftRightPadding,
                    bottomSpacing,
                    lineColor
                )
            )
            adapter = lQuickAdapter
            // Pull-to-refresh resets the footer, marks the refresh as started here, then
            // re-requests goods for the current store (empty when none), home info, both template
            // lists and the famous doctor list for the cached card number. The results come back
            // through the observers in dataLiveData, and refreshOk ends the animation.
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh() {
                    super.onRefresh()
                    RecyclerViewStateUtils.setFooterViewState(dataBinding.recyList, LoadingFooter.State.Normal)
                    lQuickAdapter.notifyDataSetChanged()
                    isRefresh = true
                    viewModel?.getIndexGoodsList(address?.storeId ?: "", sessionId)
                    viewModel?.getHomeNewInfo()
                    viewModel?.getTemplateListForFeatureSession()
                    viewModel?.getTemplateListForCategory()
                    viewModel?.getFamousDoctorList(
                        CacheUtils.getString(requireContext(), StringUtil.CARDNO, "")
                    )
                }
            })
            setLScrollListener(this@NewHomeFragment)
            lQuickAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // The clicked item decides the target. When isO2O is "1", the O2O goods web
                    // page is opened, built from the current store id and goods id. Any other
                    // value opens the native goods page with category, goods id and flag. The
                    // analytics event records webUrl, which stays the bare goods id in the native
                    // case.
                    val selectIndexGood = this@NewHomeFragment.adapter!!.dataList[position] as SelectIndexGood
                    val goodsId = selectIndexGood.goods_id
                    val gcId = selectIndexGood.category_id
                    val isO2O = selectIndexGood.isO2O
                    var webUrl = goodsId
                    if ("1" == isO2O) {
                        webUrl =
                            "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/goods_detail/index?storeId=${address?.storeId}&goodsId=${goodsId}&from=2&isO2O=1"
                        WEBActivity.upActivity(this@NewHomeFragment.context, "商品详情", webUrl)
                    } else {
                        ShangPin_InfoActivity.upActivity(
                            this@NewHomeFragment.context,
                            gcId,
                            goodsId,
                            isO2O
                        )
                    }
                    TouchEventForUM.MobEvent(
                        this@NewHomeFragment.context,
                        "home_product",
                        hashMapOf(Pair("webUrl", webUrl))
                    )
                }

                override fun onItemLongClick(view: View?, position: Int) {}
            })

        }
    }

    /**
     * The direction callbacks are empty; all scroll handling is in onScrolled.
     */
    override fun onScrollUp() {

    }

    override fun onScrollDown() {

    }

    /**
     * Fades the header as it scrolls away. Work is done only when the child found a third of the
     * way across the top edge is at layout position 1 (the head view). Then alpha = hidden pixels
     * / header total height, clamped to 0..1. For example, top -300 with total height 1200 gives
     * alpha 0.25: header background at 0.25, address and qualification text at 0.75.
     */
    override fun onScrolled(distanceX: Int, distanceY: Int) {
        dataBinding.recyList.apply {
            val findChildViewUnder = this.findChildViewUnder(this.width * 1.0f / 3, 0f)
            findChildViewUnder?.let {
                if (getChildLayoutPosition(findChildViewUnder) == 1) {
                    // Negative tops are turned into hidden pixels, and a positive top counts as 0.
                    // When headView is null the divisor falls back to 1.
                    val alpha = (-findChildViewUnder.top).coerceAtLeast(0) * 1.0f / (
                            headView?.getTotalHeight() ?: 1
                            )
                    val alphaValue = if (alpha > 1f) 1f else if (alpha < 0f) 0f else alpha
                    dataBinding.headBak.alpha = alphaValue //设置头部背景透明度
                    dataBinding.tvAddress.alpha = 1 - alphaValue
                    dataBinding.tvQualification.alpha = 1 - alphaValue
                    //设置搜索框上边距
                    val layoutParams = dataBinding.tvSearch.layoutParams
                    (layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        (ActivityUtil.dip2px(context, 81f) - ActivityUtil.dip2px(
                            context,
                            35f
                        ) * alphaValue).toInt()
                    // Reassigning layoutParams applies the change. The search box top margin moves
                    // from 81dp at alpha 0 to 46dp at alpha 1; at alpha 0.25 it is 81 - 35 × 0.25
                    // = 72.25dp, truncated after conversion to pixels.
                    dataBinding.tvSearch.layoutParams = layoutParams
                    //设置头部渐变高度
                    val layoutParams2 = dataBinding.headBak.layoutParams
                    (layoutParams2 as ConstraintLayout.LayoutParams).height =
                        (ActivityUtil.dip2px(context, 141f) - ActivityUtil.dip2px(
                            context,
                            40f
                        ) * alphaValue).toInt()
                    // The background height shrinks in the same way, from 141dp at alpha 0 to
                    // 101dp at alpha 1.
                    dataBinding.headBak.layoutParams = layoutParams2
                }
            }
        }
        // Tab state is re-evaluated on every scroll event, whether or not the header is in view.
        handleTabState()
    }

    override fun onScrollStateChanged(state: Int) {
    }

    /**
     * Fetches store-buy status using schedulers from CommonNetWorkApi. The subscription is added
     * to the host activity's disposables only when that activity is a BaseNewActivity. onError and
     * onComplete do nothing, so after a failure the banner and the stored flags keep their current
     * values.
     */
    private fun getBanner() {
        RequestNetWork.getStoreBuyStatus()
            .compose(CommonNetWorkApi.instance.applySchedulers(object : Observer<StoreBuyStatus> {
                override fun onSubscribe(d: Disposable) {
                    (activity as? BaseNewActivity)?.addDisposable(d)
                }

                override fun onNext(t: StoreBuyStatus) {
                    // Kept so that later famous-doctor updates and the header banner are drawn
                    // with it.
                    storeBuyStatus = t
                    headView?.setHealthoneBanner(
                        t,
                        viewModel?.famousDoctorListLiveData?.value
                    )
                    // Combined with isRxUserShow, the same check chageHomeIconDisplay makes.
                    isShowStoreTools = t.isShowStoreTools
                    dataBinding.homeRegist.ivCherkChannel.visibility =
                        if (isRxUserShow && isShowStoreTools) View.VISIBLE else View.GONE

                    // Stores the server's update flag in the cache under ANDROID_UPDATE.
                    CacheUtils.putBoolean(
                        requireContext(),
                        StringUtil.ANDROID_UPDATE,
                        t.andriod_update
                    )
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}
            }))
    }

    /**
     * Waits 100ms, then probes the list a third of the way across. The tab strip becomes visible
     * when the child just below it (1dp down, or 11dp) has a String tag other than "-1". It
     * becomes invisible again once the child under its top edge is the head view tagged "-1".
     */
    private fun handleTabState() {
        dataBinding.recyList.postDelayed({
            var findChildViewUnder =
                dataBinding.recyList.findChildViewUnder(
                    dataBinding.recyList.width * 1.0f / 3,
                    dataBinding.tlIndicator.height + ActivityUtil.dip2px(getContext(), 1f).toFloat()
                )
            // A 1dp probe can land in the spacing between rows and find nothing; the retry 11dp
            // lower picks up the next row.
            if (findChildViewUnder == null) {
                findChildViewUnder = dataBinding.recyList.findChildViewUnder(
                    dataBinding.recyList.width * 1.0f / 3,
                    dataBinding.tlIndicator.height + ActivityUtil.dip2px(getContext(), 11f).toFloat()
                )
            }
            val findChildViewUnderTab =
                dataBinding.recyList.findChildViewUnder(
                    dataBinding.recyList.width * 1.0f / 3,
                    dataBinding.tlIndicator.height.toFloat()
                )

            if (dataBinding.tlIndicator.visibility == View.INVISIBLE) {
                if (findChildViewUnder != null && findChildViewUnder.tag is String && "-1" != findChildViewUnder.tag) {
                    dataBinding.tlIndicator.visibility = View.VISIBLE
                    TouchEventForUM.MobEvent(
                        requireContext(),
                        "111_onLoad_indexTabGoodsModule"
                    )
                }
            } else {
                if (findChildViewUnderTab?.tag is String && "-1" == findChildViewUnderTab.tag) {
                    dataBinding.tlIndicator.visibility = View.INVISIBLE
                }
            }

            // Selects the current tab. The head view resets both tab strips to the first tab, and
            // a child whose contentDescription matches a known tab title selects that title in
            // both.
            findChildViewUnder?.let {
                when {
                    it is NewHomeHeadView -> {
                        dataBinding.tlIndicator.scrollCurrentTab(0)
                        headView?.scrollCurrentTab(0)
                    }

                    tabTiles.contains(it.contentDescription.toString()) -> {
                        dataBinding.tlIndicator.scrollCurrentTab(it.contentDescription.toString())
                        headView?.scrollCurrentTab(it.contentDescription.toString())
                    }
                    else -> {}
                }
            }
            // The back-to-top arrow follows the tab strip's visibility.
            chageHomeIconDisplay(
                "suspen_top",
                dataBinding.tlIndicator.visibility == View.VISIBLE
            )
        }, 100L)
    }

    /**
     * Only when restoring from saved state does this re-run denyLocation (if location is not
     * granted) and changeHomeRegist. Click listeners are attached on every call.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Force-cast: the host must be YaoHomeActivity.
        val yaoHomeActivity = this.context as YaoHomeActivity
        chageHomeIconDisplay(
            "iv_cherk_channel",
            yaoHomeActivity.cherkChannelDisplay
        )

        if (savedInstanceState != null) {
            if (!AndPermission.hasPermissions(
                    this.context,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                denyLocation(address)
            }
            changeHomeRegist()
        }
        dataBinding.homeRegist.apply {
            ivClose.setOnClickListener(this@NewHomeFragment)
            suspenTop.setOnClickListener(this@NewHomeFragment)
            ivRegist.setOnClickListener(this@NewHomeFragment)
            ivCherkChannel.setOnClickListener(this@NewHomeFragment)
            icNewerGift.setOnClickListener(this@NewHomeFragment)
        }
        dataBinding.ivScanCode.setOnClickListener(this)
        dataBinding.tvSearchTip.setOnClickListener(this)
        dataBinding.tvAddress.setOnClickListener(this)
        dataBinding.tvQualification.setOnClickListener(this)
        dataBinding.homeRegist.backInqury.setOnClickListener(this)
        // Posted so that showAsDropDown runs after tvAddress has been laid out.
        dataBinding.tvAddress.post { showLocationTip() }
    }

    /**
     * tabTiles holds the category titles in server order. handleTabState matches children's
     * contentDescription against it.
     */
    private val tabTiles = ArrayList<String>()
    /**
     * Maps each category title to the adapter position its tab click jumps to; it is filled by
     * saveTabPosition and passed to headView in the refresh observer.
     */
    private val tagHashMap = hashMapOf<String, Int>()
    /**
     * For each category name, records the first even list index holding that name, plus 2 to turn
     * list indices into adapter positions. Odd indices are skipped. For example, with [A, B, B, C]
     * at indices 0 to 3, A maps to 2, B maps to 4 (from index 2), and C, seen only at index 3,
     * gets no entry.
     */
    private fun saveTabPosition(list: MutableList<SelectIndexGood>) {
        tagHashMap.clear()
        for ((index, item) in list.withIndex()) {
            if (!tagHashMap.containsKey(item.category_name) && index % 2 == 0) {
                tagHashMap[item.category_name] = index + 2
            }
        }
    }

    /**
     * Last StoreBuyStatus from getBanner. It is null until that result arrives, and it is passed
     * along whenever the famous doctor list is drawn.
     */
    private var storeBuyStatus: StoreBuyStatus? = null
    /**
     * Hides the order and consultation card when both lists are empty; otherwise shows it and
     * hands it the data.
     */
    private fun changeHeadDisplay(currentOrderAndInquryData: CurrentOrderAndInquryData) {
        if (currentOrderAndInquryData.currentOrderEntityList.isEmpty() && currentOrderAndInquryData.currentINquryEntityList.isEmpty()) {
            dataBinding.clInquryService.visibility = View.GONE
        } else {
            dataBinding.clInquryService.visibility = View.VISIBLE
            dataBinding.clInquryService.changeHeadDisplay(
                currentOrderAndInquryData
            )
        }
    }

    /**
     * Fragment-scoped HomeViewModel, separate from NewHomeListViewModel, that supplies the current
     * order and consultation card.
     */
    private val mHomeViewModel by viewModels<HomeViewModel>()
    /**
     * Registers every observer against viewLifecycleOwner, then starts the cached load and the
     * header requests. When viewModel is null, only the order card observer is set and none of the
     * list loads start.
     */
    private fun dataLiveData() {
        // If the member the data was fetched for differs from the cached member id, an empty card
        // is shown instead, so data fetched for another member is not displayed.
        mHomeViewModel.currentOrderAndInquryLiveData.observe(viewLifecycleOwner) {
            //当前的用户是否变化
            if (it.oldMemberId != CacheUtils.getString(requireContext(), StringUtil.USER_MEMBERID, "")
            ) {
                changeHeadDisplay(
                    CurrentOrderAndInquryData("", listOf(), listOf())
                )
            } else {
                changeHeadDisplay(it)
            }
        }
        viewModel?.let { homeViewModel ->
            homeViewModel.healthOneCouponLiveData.observe(viewLifecycleOwner) {
                newerGiftDialog?.doAnimate(it)
            }
            // LOADING_FAIL only shows a toast; the wait dialog is closed by the other status
            // observers.
            homeViewModel.loadingLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    ViewStatus.LOADING -> {
                        dialog.showDialog()
                    }

                    ViewStatus.LOAD_COMPLETE -> {
                        dialog.closeDialog()
                    }

                    ViewStatus.LOADING_FAIL -> {
                        ActivityUtil.showToast(
                            requireContext(),
                            it.content
                        )
                    }

                    else -> {}
                }
            }
            // Any network error shows a toast, closes the dialog and ends a pending
            // pull-to-refresh.
            homeViewModel.errorMsgLiveData.observe(viewLifecycleOwner) {
                ActivityUtil.showToast(context, "网络连接失败")
                dialog.closeDialog()
                refreshOk()
            }
            //刷新的数据
            homeViewModel.refreshLiveData.observe(viewLifecycleOwner) {
                // Only the first entry is used, and only when it has categories; otherwise the
                // tabs and the list stay as they were. Titles are rebuilt before the data, so
                // saveTabPosition and headView.setTabClick see the new titles and positions
                // together.
                if (!it.isNullOrEmpty() && !it[0].selectedGoodsCategoryList.isNullOrEmpty()) {
                    tabTiles.clear()
                    for (item in it[0].selectedGoodsCategoryList) {
                        tabTiles.add(item.category_name)
                    }
                    headView?.initHeadIndicator(tabTiles)
                    dataBinding.tlIndicator.addTabTitles(tabTiles)
                    dataBinding.tlIndicator.scrollCurrentTab(0)
                    adapter?.setDataList(it[0].selectedGoodsList)
                    saveTabPosition(it[0].selectedGoodsList)
                    headView?.setTabClick(tagHashMap, staggerLayoutManager)
                }
            }
            //加载更多数据
            homeViewModel.viewStatusLiveData.observe(viewLifecycleOwner) {
                // SHOW_CONTENT closes loading and sets the footer to TheEnd after refreshOk's
                // reset. EMPTY and REFRESH_ERROR end loading but leave the footer in refreshOk's
                // Normal state.
                when (it) {
                    ViewStatus.SHOW_CONTENT -> {
                        dialog.closeDialog()
                        refreshOk()
                        RecyclerViewStateUtils.setFooterViewState(
                            activity,
                            dataBinding.recyList,
                            LoadingFooter.State.TheEnd
                        )
                    }

                    ViewStatus.NO_MORE_DATA -> {
                        RecyclerViewStateUtils.setFooterViewState(
                            activity,
                            dataBinding.recyList,
                            LoadingFooter.State.TheEnd
                        )
                    }

                    ViewStatus.EMPTY, ViewStatus.REFRESH_ERROR -> {
                        dialog.closeDialog()
                        refreshOk()
                    }

                    else -> {}
                }

            }
            //权益公告
            homeViewModel.pageNoticeLiveData.observe(viewLifecycleOwner) { list ->
                list[0].run {
                    // Expects a non-empty list and shows only its first notice, using the layout
                    // built by getAdPopRootView.
                    showDiaolog(this@run, ::getAdPopRootView)
                }
            }
            // Action "2" defers the gift: the floating icon is shown and carries receiveId in its
            // tag for onClick. Any other action queues the gift dialog through the activity's
            // TaskManager right away.
            homeViewModel.newerGiftLiveData.observe(viewLifecycleOwner) { coupon ->
                if (coupon.action == "2") {
                    dataBinding.homeRegist.icNewerGift.visibility = View.VISIBLE
                    dataBinding.homeRegist.icNewerGift.tag = coupon.receiveId
                } else {
                    // The order is: queue the ad task, attach the dialog to adPopi, then call
                    // onTaskGoOn. showDiaolog uses the same order.
                    TaskManager.getInstance()
                        .pushToQueue((activity as YaoHomeActivity).adTask, (activity as YaoHomeActivity).adPopi)
                    val receiveId = coupon.receiveId
                    newerGiftDialog = getNewerGiftDialog(receiveId)
                    (activity as YaoHomeActivity).adPopi.setmDialog(newerGiftDialog)
                    TaskManager.getInstance().onTaskGoOn((activity as YaoHomeActivity).adTask)
                }
            }
            //健康月报
            homeViewModel.monthReportLiveData.observe(viewLifecycleOwner) { list ->
                list[0].run {
                    // A non-empty ruleNo selects the weekly report view; otherwise the monthly one
                    // is used.
                    showDiaolog(this@run) {
                        //健康周报
                        if (!this.ruleNo.isNullOrEmpty()) {
                            getWeekReportView(it)
                        } else {
                            getMonthReportView(it)
                        }
                    }
                }
            }
            //年度健康报告
            homeViewModel.yearReportLiveData.observe(viewLifecycleOwner) { list ->
                list[0].run {
                    showDiaolog(this@run) {
                        getYearReportView(it)
                    }
                }
            }
            //回到问诊
            homeViewModel.inquryRecordLiveData.observe(viewLifecycleOwner) {
                // A record shows the back-to-consultation bar through showBackInqury; null hides
                // the bar and stops the countdown.
                if (it != null) {
                    showBackInqury(it)
                } else {
                    dataBinding.homeRegist.groupBackInqury.visibility = View.GONE
                    dataBinding.homeRegist.tvInquryDownTime.cancelTimeTask()
                }
            }
            homeViewModel.pageNoticeFailLiveData.observe(viewLifecycleOwner) {
                // A failed notice fetch interrupts the activity's ad task, so the popup queue does
                // not wait on it.
                TaskManager.getInstance()
                    .onTaskInterupt((activity as YaoHomeActivity).adTask)
            }
            //健康服务页面
            homeViewModel.healthInfoLiveData.observe(viewLifecycleOwner) {
                headView?.setHomeInfo(it)
            }

            //已经弹过窗口的标志
            homeViewModel.savePageNoticeLiveData.observe(viewLifecycleOwner) {
                // Fires after saveHomePageNotice. continueShow requests the next notice first.
                // Then, if a notice dialog exists, linkType "1" opens the link as a web page
                // (linkAddress must be non-null), and "2" opens a goods page: native when there is
                // no store, O2O web when there is one. The from=2 parameter is joined with "&"
                // when the link already has a query, else with "?"; for example "a?b=1" becomes
                // "a?b=1&from=2".
                continueShow()
                mPopiDialog?.let { _ ->
                    if ("1" == it.linkType) {
                        val linkAddress = it.linkAddress!!
                        val contact =
                            if (linkAddress.contains("?")) "&from=2" else "?from=2"

                        WEBActivity.upActivity(
                            activity,
                            "专题活动",
                            linkAddress + contact
                        )

                    } else if ("2" == it.linkType) {
                        if (TextUtils.isEmpty(address?.storeId ?: "")) {
                            ShangPin_InfoActivity.upActivity(
                                activity,
                                "",
                                it.linkAddress
                            )
                        } else {
                            WEBActivity.upActivity(
                                getContext(), "商品详情",
                                "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/goods_detail/index?storeId=${
                                    address?.storeId ?: ""
                                }&goodsId=${it.linkAddress}&from=2&isO2O=1"
                            )
                        }
                    }
                }
            }
            homeViewModel.saveAddressLiveData.observe(viewLifecycleOwner) {
                // Result of getStoreId. Saving the address posts an AddressEvent, which reloads
                // stores and goods. The city tip appears when no store id came back, and any
                // pending ad jump runs afterwards.
                saveAddress(it.storeId, it.address, it.id, it.latitude, it.longitude)
                if (it.storeId == null || it.storeId.isEmpty()) {
                    showCityTip()
                }
                homeAdJump()
            }
            //门店失败
            homeViewModel.getStoreIdFail.observe(viewLifecycleOwner) {
                // When the store lookup fails, the address shows the failure text, the pending ad
                // jump still runs, and the header's store area is cleared.
                showLocationFail()
                homeAdJump()
                headView?.setStoreData(null)
            }
            //附近门店数据
            homeViewModel.nearByStoreLiveData.observe(viewLifecycleOwner) {
                // All nearby store ids are stored app-wide, comma-separated (for example
                // "12,15,20"); the header shows at most the first four stores.
                BaseApplication.getInstance().nearByStoreId = it.joinToString(
                    transform = NearByStoreListEntity::storeId, separator = ","
                )
                headView?.setStoreData(it.take(4))
            }
            homeViewModel.nearByStoreFailLiveData.observe(viewLifecycleOwner) {
                // When the nearby-store request fails, the app-wide id string is emptied and the
                // header's store area is cleared.
                BaseApplication.getInstance().nearByStoreId = ""
                headView?.setStoreData(null)
            }
            homeViewModel.homeNewInfoLiveData.observe(viewLifecycleOwner) {
                headView?.setHomeInfoData(it)
            }
            //名医堂
            homeViewModel.famousDoctorListLiveData.observe(viewLifecycleOwner) {
                headView?.setFamousDoctorList(it, storeBuyStatus)
            }
            homeViewModel.zqLiveData.observe(viewLifecycleOwner) {
                headView?.setZqListData(it)
            }
            //健康头条
            homeViewModel.topNewsLiveData.observe(viewLifecycleOwner) {
                // Null entries are dropped before the news reaches the header.
                headView?.setTopNewsData(it?.filterNotNull())
            }

            //健康方案
            homeViewModel.featureSessionLiveData.observe(viewLifecycleOwner) {
                headView?.setFeatureSessionData(it)
            }
            //热门方案
            homeViewModel.hotPlanListLiveData.observe(viewLifecycleOwner) {
                headView?.setHotPlanList(it.filterNotNull())
            }
            //分类 如：为您养生
            homeViewModel.categoryLiveData.observe(viewLifecycleOwner) {
                headView?.setCategoryData(it)
            }
            homeViewModel.homeNewInfoFailLiveData.observe(viewLifecycleOwner) {
                // Clears all four header sections fed by the home info and template requests.
                headView?.setHomeInfoData(null)
                headView?.setFeatureSessionData(null)
                headView?.setCategoryData(null)
                headView?.setHotPlanList(null)
            }
            //健康订单
            homeViewModel.deliveryInfoLiveData.observe(viewLifecycleOwner) {
                // Polling: each non-null delivery result sets isRequestDeliveryInfoing and
                // schedules another request 30 seconds later. A null result clears the flag, and
                // since nothing further is posted, the loop stops. The header is updated in both
                // cases.
                if (it != null) {
                    isRequestDeliveryInfoing = true
                    dataBinding.recyList.postDelayed({
                        homeViewModel.getOrderDeliveryInfo()
                    }, 30 * 1000)
                } else {
                    isRequestDeliveryInfoing = false
                }
                headView?.getOrderDeliveryInfo(it)
            }
            // Initial loads: cached data first, then home info and both template lists.
            homeViewModel.getCacheDataAndLoad()
            homeViewModel.getHomeNewInfo()
            homeViewModel.getTemplateListForCategory()
            homeViewModel.getTemplateListForFeatureSession()
        }
    }

    /**
     * Reuses the existing dialog when there is one, so the receive callback keeps the receiveId
     * from the first build. The first callback runs continueShow to move the popup chain on; the
     * second asks the view model to receive the login coupon.
     */
    private fun getNewerGiftDialog(receiveId: String): NewerGiftDialog {
        return newerGiftDialog ?: NewerGiftDialog(requireContext(), {
            continueShow()
        }) {
            viewModel?.receiveLoginCoupon(sessionId, receiveId)
        }
    }

    /**
     * Ends the refresh animation only for a refresh this fragment started, and always resets the
     * footer to Normal.
     */
    private fun refreshOk() {
        if (isRefresh) {
            isRefresh = false
            dataBinding.recyList.refreshComplete()
        }
        RecyclerViewStateUtils.setFooterViewState(
            dataBinding.recyList,
            LoadingFooter.State.Normal
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_inqury -> {
                // Opens the chat only after showBackInqury has stored a staffId; otherwise shows a
                // failure toast.
                if (staffId != null) {
                    WangYiChatManager.Builder(requireContext())
                        .build { }
                } else {
                    ActivityUtil.showToast(
                        context,
                        "回到问诊失败"
                    )
                }
            }

            R.id.icNewerGift -> {
                TouchEventForUM.MobEvent(context, "float_newer_gift_click")
                // The tag holds the receiveId that the newer-gift observer set when it made this
                // icon visible.
                val receiveId = view.tag as String
                newerGiftDialog = getNewerGiftDialog(receiveId)
                newerGiftDialog?.show()
            }

            R.id.iv_cherk_channel -> MeasureInfoActivity.upActivity(context)

            R.id.iv_close -> {
                TouchEventForUM.MobEvent(context, "close_home_gift")
                // isClose keeps the registration group hidden in later changeHomeRegist calls.
                chageHomeIconDisplay("group_home_regist", false)
                isClose = true
            }

            R.id.iv_regist -> {
                TouchEventForUM.MobEvent(context, "home_get_gift")
                startActivity(Intent(context, RegCouponListActivity::class.java))
            }

            R.id.iv_scan_code -> {
                // Needs camera and storage permissions. Only when they are granted does the scan
                // screen open, with type "4" and the activity's step and status. The deny and
                // settings callbacks do nothing.
                PermissionUtil.requestPermission(
                    context,
                    context?.getString(R.string.scan_with_photo) ?: "", this, true,
                    object : PermissionUtil.PermissionHandlerLinster {
                        override fun grantePermission(permissions: MutableList<String>) {
                            TouchEventForUM.MobEvent(context, "home_scan")
                            startActivity(Intent(activity, HmsScanSearchActivity::class.java)
                                .apply {
                                    this.putExtra("type", "4")
                                    this.putExtra(
                                        "step",
                                        (this@NewHomeFragment.requireActivity() as YaoHomeActivity).step
                                    )
                                    this.putExtra(
                                        "status",
                                        (this@NewHomeFragment.requireActivity() as YaoHomeActivity).status
                                    )
                                })
                        }

                        override fun denyPermission(permissions: MutableList<String>) {
                        }

                        override fun settingPermission() {
                        }

                        override fun cancelSettingPermission() {
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }

            R.id.suspen_top -> backToTop()
            R.id.tv_address -> {
                // Address selection goes through the privacy dialog. Only the agree callback
                // records consent and opens the address manager; the refuse callback is empty.
                showDialogBeforeUpActivity(context,
                    R.string.private_content,
                    StringUtil.PROTOCOL_AGREE,
                    "拒绝",
                    { list ->
                        list.add(R.string.private_str)
                        list.add(R.string.child_privacy_str)
                        list.add(R.string.personInfo_process_str)
                    },
                    { protocolStrList ->
                        protocolStrList.add("https://m.pharmacy.example/static/about/about_us.html?type=4")
                        protocolStrList.add("https://m.pharmacy.example/static/about/about_us_children.html")
                        protocolStrList.add("https://m.pharmacy.example/static/about/about_us_processingrules.html")
                    },
                    {},
                    {
                        AppInitManager.updatePrivacyAgree(requireContext())
                        TouchEventForUM.MobEvent(context, "home_select_address")
                        startActivity(Intent(context, AddressManageCenterActivity::class.java))
                    }
                )
            }

            R.id.tv_qualification -> {
                WEBActivity.upActivity(
                    context, requireContext().getString(R.string.qualification_certificate),
                    "https://router.pharmacy.example/static/about/about_us.html?isText=0"
                )
            }

            R.id.tv_search_tip -> {
                // Searches inside the current store (web search page plus an analytics event) when
                // BaseApplication's address has a storeId; otherwise opens the native keyword
                // search.
                val storeId = BaseApplication.getInstance().address.storeId
                if (storeId.isNullOrEmpty()) {
                    SousuoKeyResultActivity.upActivity(context, false)
                } else {
                    TouchEventForUM.MobEvent(
                        context, "searchO2OGoodsList",
                        TouchEventForUM.getCommonParam(context, "O2O搜索"),
                    )
                    WEBActivity.upActivity(
                        context, "搜索结果页",
                        "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/SearchInclude/index?storeId=${storeId}&from=2",
                        storeId,
                        ""
                    )
                }
            }
        }
    }

    /**
     * Resets the list's scroll offset and jumps to position 0. Both tab strips return to the first
     * tab and the arrow is hidden.
     */
    fun backToTop() {
        dataBinding.recyList.resetScrollY()
        staggerLayoutManager.scrollToPosition(0)
        dataBinding.tlIndicator.scrollCurrentTab(0)
        headView?.scrollCurrentTab(0)
        chageHomeIconDisplay("suspen_top", false)
    }

    /**
     * Public so the host can dismiss the tip; onDestroy also calls it.
     */
    fun hideLocationTip() {
        locationTip?.dismiss()
    }

    /**
     * Shows the location prompt bar under the address, but only when a context exists and location
     * permission is missing. The set button goes through the privacy dialog, records consent and
     * asks the activity for location permission. The close icon dismisses the bar, and the popup
     * is kept in locationTip so it can be dismissed later.
     */
    private fun showLocationTip() {
        if (context == null
            || AndPermission.hasPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            return
        }
        val popupWindow = PopupWindow(context)
        val inflate = View.inflate(context, R.layout.location_request_pop, null)
        popupWindow.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ActivityUtil.dip2px(context, 44f)
            // A background drawable is set so that touches outside the popup can dismiss it.
            setBackgroundDrawable(BitmapDrawable())
            isOutsideTouchable = true
            contentView = inflate
            showAsDropDown(dataBinding.tvAddress)
        }
        inflate.findViewById<View>(R.id.tv_set).setOnClickListener {
            showDialogBeforeUpActivity(context,
                R.string.private_content,
                StringUtil.PROTOCOL_AGREE,
                "拒绝",
                { list ->
                    list.add(R.string.private_str)
                    list.add(R.string.child_privacy_str)
                    list.add(R.string.personInfo_process_str)
                },
                { protocolStrList ->
                    protocolStrList.add("https://m.pharmacy.example/static/about/about_us.html?type=4")
                    protocolStrList.add("https://m.pharmacy.example/static/about/about_us_children.html")
                    protocolStrList.add("https://m.pharmacy.example/static/about/about_us_processingrules.html")
                },
                {},
                {
                    AppInitManager.updatePrivacyAgree(requireContext())
                    (context as YaoHomeActivity).requestPermission(
                        false,
                        "根据您的位置为您提供附近门店提供的服务",
                        location_key,
                        null,
                        true,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
            )
        }
        inflate.findViewById<View>(R.id.iv_close).setOnClickListener {
            popupWindow.dismiss()
        }
        locationTip = popupWindow
    }

    private fun showCityTip() {
        // Shown at most once per fragment instance, because cityPop is never cleared, and skipped
        // when there is no context or the activity is destroyed.
        if (cityPop != null || context == null || (context as YaoHomeActivity).isDestroyed) return
        dataBinding.tvAddress.post {
            // The same check is repeated inside post because the activity can be destroyed before
            // the posted block runs.
            if (context == null || (context as YaoHomeActivity).isDestroyed) return@post
            val popupWindow = PopupWindow(context)
            val inflate = View.inflate(context, R.layout.city_pop, null)
            popupWindow.apply {
                width = ActivityUtil.dip2px(context, 134f)
                height = ActivityUtil.dip2px(context, 35f)
                setBackgroundDrawable(BitmapDrawable())
                isOutsideTouchable = true
                inflate.setBackgroundResource(R.drawable.ic_home_tip)
                contentView = inflate
                showAsDropDown(dataBinding.tvAddress)
            }
            inflate.setOnClickListener {
                popupWindow.dismiss()
            }
            cityPop = popupWindow
            // The tip dismisses itself after 3 seconds; tapping it dismisses it sooner.
            Handler().postDelayed({
                cityPop?.dismiss()
            }, 3000)
        }
    }

    /**
     * Opens an ad link handed over by the activity, once: the entity is cleared after use. An
     * entity with an empty skipUrl is left in place. An isShare value of "1" passes the
     * "isHomeWeb" flag.
     */
    private fun homeAdJump() {
        val adEntity = (context as YaoHomeActivity).adEntity
        if (adEntity != null) {
            if (!TextUtils.isEmpty(adEntity.skipUrl)) {
                WEBActivity.upActivity(
                    context, adEntity.adName, adEntity.skipUrl,
                    if ("1" == adEntity.isShare) "isHomeWeb" else "", true
                )
                (context as YaoHomeActivity).adEntity = null
            }
        }
    }

    /**
     * Replaces the app-wide address with the given store id (empty when null), name and id, then
     * posts an AddressEvent with the coordinates. This fragment's own onEventMainThread receives
     * the event and loads nearby stores and goods.
     */
    private fun saveAddress(
        storeId: String?,
        addressName: String?,
        addressId: String?,
        latitude: String,
        longitude: String
    ) {
        val address = Address(context)
        address.storeId = storeId ?: ""
        address.addressName = addressName
        address.addressId = addressId
        BaseApplication.getInstance().address = address
        EventBus.getDefault().post(
            AddressEvent(context).setLongitude(longitude).setLatitude(latitude)
        )
    }

    /**
     * Used when location is unavailable: shows the failure text, loads nearby stores with empty
     * coordinates, and loads goods without a store.
     */
    fun denyLocation(address: Address?) {
        showLocationFail()
        viewModel?.getNearByStore("", "")
        viewModel?.getIndexGoodsList("", sessionId)
    }

    /**
     * Header view that asked for GPS, kept until onActivityResult resumes its permission request.
     */
    private var clickView: View? = null
    private fun showLocationFail() {
        dataBinding.tvAddress.text = "定位失败,点击修改"
    }

    /**
     * Status "1" shows the bar and counts down to expireTime; any other status hides it. Any
     * earlier countdown is cancelled first, so two timers never write to the same text.
     */
    @SuppressLint("SetTextI18n")
    private fun showBackInqury(newInquryRecord: NewInquryRecord) {
        if ("1" == newInquryRecord.status) {
            dataBinding.homeRegist.groupBackInqury.visibility = View.VISIBLE
            staffId = newInquryRecord.staffId
            dataBinding.homeRegist.tvInquryDownTime.cancelTimeTask()
            val timeLong = DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", newInquryRecord.expireTime)
            dataBinding.homeRegist.tvInquryDownTime.displayCountDown(timeLong - System.currentTimeMillis(), 1000L, object :
                CountDownTextView.CountTimeDownCallBack {
                // Formats seconds as m:ss; for example, 125 gives "2:05".
                override fun timeTick(secUntilFinished: Long) {
                    val min = secUntilFinished / 60
                    val sec = secUntilFinished % 60
                    dataBinding.homeRegist.tvInquryDownTime.text =
                        String.format("%d:%02d", min, sec)
                }

                override fun timeFinish() {
                    dataBinding.homeRegist.groupBackInqury.visibility = View.GONE
                }

            })
        } else {
            dataBinding.homeRegist.groupBackInqury.visibility = View.GONE
            dataBinding.homeRegist.tvInquryDownTime.cancelTimeTask()
        }
    }

    /**
     * Request codes for the two GPS settings dialogs: HOME for the location broadcast path,
     * MYCENTER for the header's request. onActivityResult tells them apart.
     */
    private val HOME_GPS_REQUEST_CODE = 1001
    private val MYCENTER_GPS_REQUEST_CODE = 1003

    /**
     * Builds a non-cancelable centered dialog from the view that block creates, then hands it to
     * the activity's TaskManager: the ad task is queued, the dialog is attached to adPopi, and
     * onTaskGoOn lets the queue show it. mPopiDialog is overwritten on each call, so only the
     * latest dialog can be reached.
     */
    @SuppressLint("SetTextI18n")
    private fun showDiaolog(noticePop: MsgPopEntity.NoticePop, block: (MsgPopEntity.NoticePop) -> View) {
        TaskManager.getInstance()
            .pushToQueue((activity as YaoHomeActivity).adTask, (activity as YaoHomeActivity).adPopi)
        mPopiDialog = CustomViewDialog(this.activity as Context, R.style.center_dialog).apply {
            setCancelable(false)
        }
        mPopiDialog?.setCanceledOnTouchOutside(false)
        mPopiDialog?.setContentVw(block(noticePop))
            ?.setGravity(CustomViewDialog.CGravity.CENTER)
        mPopiDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        (activity as YaoHomeActivity).adPopi.setmDialog(mPopiDialog)
        TaskManager.getInstance().onTaskGoOn((activity as YaoHomeActivity).adTask)
    }

    /**
     * @desc 拿到首页公告弹出框布局
     */
    @SuppressLint("InflateParams")
    private fun getAdPopRootView(noticePop: MsgPopEntity.NoticePop): View {
        val inflate: View = View.inflate(this.activity, R.layout.home_dialog, null)
        val iv_close = inflate.findViewById<ImageView>(R.id.iv_close)
        val iv_pop = inflate.findViewById<ImageView>(R.id.iv_pop)
        Glide.with((activity as YaoHomeActivity))
            .load(noticePop.imageUrl)
            .into(iv_pop)
        val screenWidth = ActivityUtil.getWindowsWidthAndHeight(
            this.activity, "W"
        )
        // The image is 84% of the screen width and keeps a 315:480 ratio. A 1080px screen gives a
        // width of 907 (907.2 truncated) and a height of 907 × 480 / 315 = 1382 with integer
        // division.
        val width = (screenWidth * 0.84).toInt()
        val height = width * 480 / 315
        iv_pop.layoutParams = LinearLayout.LayoutParams(width, height)

        // Closing records the notice as "0" with no link; tapping the image records "1" with its
        // link type and address. Either result reaches savePageNoticeLiveData, which continues the
        // chain and follows the link.
        iv_close.setOnClickListener {
            mPopiDialog?.dismiss()
            viewModel?.saveHomePageNotice("0", noticePop.noticeId, "", "")
        }

        iv_pop.setOnClickListener {
            mPopiDialog?.dismiss()
            viewModel?.saveHomePageNotice(
                "1",
                noticePop.noticeId,
                noticePop.linkType,
                noticePop.linkAddress
            )
        }
        return inflate
    }

    /**
     * Asks for the next notice only when the view model's continueShow is true, so closing one
     * popup can open the next.
     */
    private fun continueShow() {
        if (viewModel?.continueShow?.value == true) {
            viewModel?.getHomePageNotice()
        }
    }

    private fun getMonthReportView(
        noticePop: MsgPopEntity.NoticePop
    ): View {
        val inflate: View = View.inflate(
            this.activity,
            R.layout.dialog_month_report, null
        )
        val iv_close = inflate.findViewById<ImageView>(R.id.iv_close)
        val tv_title = inflate.findViewById<TextView>(R.id.tv_title)
        val tv_tip = inflate.findViewById<TextView>(R.id.tv_tip)
        tv_title.text = noticePop.title
        // A "*" in the content becomes a line break.
        tv_tip.text = noticePop.content?.replace("*", "\n")

        iv_close.setOnClickListener {
            mPopiDialog?.dismiss()
            continueShow()
        }
        // Marks the notice read, opens its link with from=2 appended, continues the chain and
        // closes the dialog. linkAddress must be non-null here.
        inflate.findViewById<View>(R.id.tv_check).setOnClickListener {
            viewModel?.updatePopHasRead(noticePop.id)
            val linkAddress = noticePop.linkAddress!!
            val contact = if (linkAddress.contains("?")) "&from=2" else "?from=2"
            WEBActivity.upActivity(
                activity,
                "健康月报",
                linkAddress + contact,
            )
            continueShow()
            mPopiDialog?.dismiss()
        }

        return inflate
    }

    private fun getWeekReportView(
        noticePop: MsgPopEntity.NoticePop
    ): View {
        val inflate: View = View.inflate(
            this.activity,
            R.layout.dialog_week_report, null
        )
        inflate.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            continueShow()
            mPopiDialog?.dismiss()
        }

        // A tap anywhere marks the notice read and opens the health screen with "from_week" when
        // ruleNo is present.
        inflate.setOnClickListener {
            viewModel?.updatePopHasRead(noticePop.id)
            if (!noticePop.ruleNo.isNullOrEmpty()) {
                HealthOneActivity.upActivity(
                    requireActivity(),
                    "from_week",
                    noticePop.ruleNo,
                    ""
                )
            }
            continueShow()
            mPopiDialog?.dismiss()
        }

        return inflate
    }

    private fun getYearReportView(
        noticePop: MsgPopEntity.NoticePop
    ): View {
        val inflate: View = View.inflate(
            this.activity,
            R.layout.dialog_week_report, null
        )
        inflate.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            continueShow()
            mPopiDialog?.dismiss()
        }
        Glide.with((activity as YaoHomeActivity))
            .load(noticePop.imageUrl)
            .into(inflate.findViewById<ImageView>(R.id.view_bak))

        // A tap opens the annual report for the notice's yearReport value, then continues the
        // chain and closes the dialog.
        inflate.setOnClickListener {
            WEBActivity.upActivity(
                requireContext(), "年度健康报告",
                "https://router.pharmacy.example/static/customer/html5/annualReport/index.html#/?reportDate=${noticePop.yearReport}&channel=9"
            )
            continueShow()
            mPopiDialog?.dismiss()
        }

        return inflate
    }

    /**
     * Showing the fragment again refreshes the registration icon. Every hide or show updates the
     * app-wide visibility flag, reloads health info, requests delivery info unless a poll is
     * already scheduled, and tells the header whether it is visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            changeHomeRegist()
        }
        BaseApplication.getInstance().isHomeVisiable = !hidden
        viewModel?.getHealthInfo()
        if (!isRequestDeliveryInfoing) {
            getOrderDeliveryInfo()
        }
        headView?.setVisiableToUser(!hidden)
    }

    private fun getOrderDeliveryInfo() {
        viewModel?.getOrderDeliveryInfo()
    }

    override fun onResume() {
        super.onResume()
        changeHomeRegist()
        // Re-syncs the address and its title from BaseApplication, which other screens may have
        // changed.
        address = BaseApplication.getInstance().address
        Location_title()
        // An empty or changed token clears the order card. A changed token, or the first resume,
        // reloads notices and goods and hides the gift icon until the newer-gift result decides.
        val newSessionId = CacheUtils.getString(context, StringUtil.TOKEN, "")
        //token值没在，订单状态回到初始化
        if (sessionId.isEmpty() || sessionId != newSessionId) {
            changeHeadDisplay(
                CurrentOrderAndInquryData("", listOf(), listOf())
            )
        }
        //获取首页的数据
        if (sessionId != newSessionId || !hasGetMonthReport) {
            sessionId = newSessionId
            viewModel?.sessionId = newSessionId
            hasGetMonthReport = true
            dataBinding.homeRegist.icNewerGift.visibility = View.GONE
            //获取健康月报
            viewModel?.getHomePageNotice()

            viewModel?.getIndexGoodsList(address?.storeId ?: "", sessionId)
        }
        // Health info and the famous doctor list load on every resume.
        viewModel?.getHealthInfo()
        getFamousDoctorList(newSessionId)

        // While a delivery poll is scheduled, an extra request is made only for an empty session;
        // otherwise a request is started here.
        if (isRequestDeliveryInfoing) {
            if (sessionId.isEmpty()) {
                getOrderDeliveryInfo()
            }
        } else {
            getOrderDeliveryInfo()
        }
        // Without a session, the newer-gift icon stays hidden.
        if (sessionId.isEmpty()) {
            dataBinding.homeRegist.icNewerGift.visibility = View.GONE
        }
    }

    /**
     * Without a session the doctor list is cleared locally; with one, it is fetched by the cached
     * card number rather than the token.
     */
    private fun getFamousDoctorList(newSessionId: String) {
        if (newSessionId.isEmpty()) {
            headView?.setFamousDoctorList(null, storeBuyStatus)
        } else {
            viewModel?.getFamousDoctorList(CacheUtils.getString(requireContext(), StringUtil.CARDNO, ""))
        }
    }

    /**
     * Public way to show the gift dialog; a null receiveId does nothing.
     */
    fun showNewerGiftDialog(receiveId: String?) {
        if (receiveId != null) {
            newerGiftDialog = getNewerGiftDialog(receiveId)
            newerGiftDialog!!.show()
        }
    }

    fun changeCherkChannelDisplay(isShow: Boolean) {
        chageHomeIconDisplay("iv_cherk_channel", isShow)
    }

    /**
     * The registration group is requested only for a logged-out user who has not closed it; the
     * check-channel icon follows the activity's flag.
     */
    fun changeHomeRegist() {
        chageHomeIconDisplay(
            "group_home_regist",
            TextUtils.isEmpty(CacheUtils.getString(context, StringUtil.TOKEN, "")) && !isClose
        )

        val yaoHomeActivity = this.context as YaoHomeActivity
        chageHomeIconDisplay("iv_cherk_channel", yaoHomeActivity.cherkChannelDisplay)
    }

    /**
     * Dispatches on a string key. "suspen_top" drives the activity's arrow, and "iv_cherk_channel"
     * stores the flag and combines it with isShowStoreTools. Unknown keys and null do nothing.
     */
    fun chageHomeIconDisplay(type: String?, isShow: Boolean) {
        when (type) {
            "suspen_top" -> (getContext() as YaoHomeActivity).showArrow(0, isShow)

            "group_home_regist" -> dataBinding.homeRegist.groupHomeRegist.visibility = View.GONE

            "iv_cherk_channel" -> {
                // Stored so that a later getBanner result can apply the same combined check.
                isRxUserShow = isShow
                dataBinding.homeRegist.ivCherkChannel.visibility =
                    if (isShow && isShowStoreTools) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * EventBus main-thread handler for AddressEvent, including the events saveAddress posts. A
     * null event is ignored. It reloads the address and its title, records the event's coordinates
     * as the search location, and requests nearby stores and goods for the current store.
     */
    fun onEventMainThread(messageEvent: AddressEvent?) {
        if (messageEvent == null) {
            return
        }
        this.address = BaseApplication.getInstance().address
        Location_title()
        BaseApplication.getInstance().searchLocationConfig[ActivityConfig.SELF_LOCATION_E_CODE] =
            messageEvent.longitude
        BaseApplication.getInstance().searchLocationConfig[ActivityConfig.SELF_LOCATION_C_CODE] =
            messageEvent.latitude
        viewModel?.getNearByStore(messageEvent.latitude, messageEvent.longitude)

        viewModel?.getIndexGoodsList(address?.storeId ?: "", sessionId)
        // The first event only sets isShowB2cTip to false. Later events set it to true when there
        // is no address or no store id, and to false otherwise.
        if (BaseApplication.getInstance().isShowB2cTip == null) {
            BaseApplication.getInstance().isShowB2cTip = false
        } else {
            BaseApplication.getInstance().isShowB2cTip =
                this.address?.storeId?.isEmpty() ?: true
        }
    }

    /**
     * Handles the location broadcast registered in onCreate. On failure, for the home_location
     * request with the matching stored error code, it offers the GPS settings dialog if GPS is
     * off; it then always falls back to denyLocation. On success it looks up a store only when the
     * saved address has no store id, address id or name, so an address the user already chose is
     * kept.
     */
    override fun doBrodEvent(action: String, intent: Intent) {
        super.doBrodEvent(action, intent)
        if (ActivityConfig.LOCATION_TEPY == action) {
            if ("fail" == BaseApplication.getInstance().searchLocationConfig[ActivityConfig.LOCATION_FAIL]) {
                if ("home_location" == intent.getStringExtra("location_type")) {
                    if ("12" == BaseApplication.getInstance().searchLocationConfig[ActivityConfig.LOCATION_ERROR_CODE]) {
                        if (!ActivityUtil.gpsIsOPen(context)) {
                            ActivityUtil.showGpsOpenDialog(
                                context,
                                this,
                                HOME_GPS_REQUEST_CODE,
                                getString(R.string.gpsNotifyMsg)
                            )
                        }
                    }
                }
                denyLocation(address)
            } else {
                address = BaseApplication.getInstance().address
                if (TextUtils.isEmpty(address?.storeId) && TextUtils.isEmpty(address?.addressId)
                    && TextUtils.isEmpty(address?.addressName)
                ) {
                    Location_Yes()
                }
            }
        }
    }

    /**
     * An address name takes priority. Otherwise the failure text is shown only when the last
     * location attempt failed, and in any other case the current text is left as it is.
     */
    private fun Location_title() {
        if (!TextUtils.isEmpty(address?.addressName)) {
            val city_name = address?.addressName
            dataBinding.tvAddress.text = city_name
        } else {
            if ("fail" == BaseApplication.getInstance().searchLocationConfig[ActivityConfig.LOCATION_FAIL]) {
                showLocationFail()
            }
        }
    }

    /**
     * Needs the runtime longitude. When present, it copies both coordinates into the search config
     * and asks for the store id; the answer arrives through saveAddressLiveData or getStoreIdFail.
     */
    private fun Location_Yes() {
        if (TextUtils.isEmpty(BaseApplication.getInstance().runtineConfig[ActivityConfig.LOCATION_E_CODE])) {
            return
        }
        val longitude = BaseApplication.getInstance().runtineConfig[ActivityConfig.LOCATION_E_CODE] ?: ""
        val latitude = BaseApplication.getInstance().runtineConfig[ActivityConfig.LOCATION_C_CODE] ?: ""
        BaseApplication.getInstance().searchLocationConfig[ActivityConfig.SELF_LOCATION_E_CODE] =
            longitude
        BaseApplication.getInstance().searchLocationConfig[ActivityConfig.SELF_LOCATION_C_CODE] =
            latitude

        viewModel?.getStoreId(longitude, latitude)
    }

    /**
     * For the HOME code, if the user turned GPS on, location restarts with the home_location tag
     * that doBrodEvent matches. For the MYCENTER code, if GPS is on and a header view asked, the
     * header requests location permission for that view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == HOME_GPS_REQUEST_CODE) {
            if (ActivityUtil.gpsIsOPen(context)) {
                context?.let {
                    LocationManager.startLocation("home_location", it)
                }
            }
        }
        if (clickView != null) {
            if (requestCode == MYCENTER_GPS_REQUEST_CODE) {
                if (ActivityUtil.gpsIsOPen(activity)) {
                    headView?.requestPermission(
                        clickView!!,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The header's news scroll is stopped together with the view.
        logOut()
        headView?.stopTopNewsScroll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the location tip and undoes the EventBus registration made in onCreate.
        hideLocationTip()
        EventBus.getDefault().unregister(this)
    }
}
