/*
 * Shows a live room's goods to an audience member in a bottom dialog, with a second paged list for
 * keyword search results and shortcuts to the cart, orders and goods detail. renderTopView wires
 * the header buttons, and renderBottomView sets up both LRecyclerViews and loads page 1 of the
 * main list. The lateinit views they assign must exist before refeshData or any click handler
 * runs. Both lists load through getGoodList, which launches on roomScope and either replaces or
 * appends adapter data; each list keeps its own page counter, raised by load-more and lowered
 * again by rollbackPage on failure.
 */
package com.jalnolia.live.audience.dialog

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.example.yiyaoguan111.ActivityConfig
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.MyShopCarActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.SelfCenter_AllOrder_Activity
import com.example.yiyaoguan111.ShangPin_InfoActivity
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.app_init.LocationManager
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.dialogmanager.CommonDialog
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.itemdecoration.CommonSpaceItemDecoration
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.PermissionUtil
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter
import com.yanzhenjie.permission.AndPermission
import com.jalnolia.live.anchor.dialog.BottomBaseDialog
import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.audience.floatplay.FloatPlayManager
import com.jalnolia.live.audience.view.AudienceGoodItemView
import com.jalnolia.live.bean.LiveGoodItem
import com.jalnolia.live.chatroom.control.ChatRoomControl
import com.jalnolia.live.utils.InputUtils

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * liveNo and storeId go into every goods request and navigation, finishFun is handed to
 * FloatPlayManager.minimize on every exit to another screen, and accid is used only for event
 * tracking.
 */
class AudienceGoodListDialog(
    activity: Activity,
    val liveNo: String,
    val storeId: String,
    val finishFun: ((Boolean) -> Unit),
    val accid: String
) : BottomBaseDialog(activity) {


    private lateinit var good_search_list: LRecyclerView
    private lateinit var ll_list_head: LinearLayout
    private lateinit var ll_search_head: LinearLayout
    private lateinit var ll_search_list: LinearLayout
    private lateinit var tv_search_count: TextView

    private lateinit var good_list: LRecyclerView

    /**
     * Page size sent with each request and also the end-of-list threshold: a page with fewer
     * items, such as 12 when pageSize is 30, marks the list as finished.
     */
    var pageSize = 30

    /**
     * Last submitted search keyword. It stays set after the input field is cleared, so search
     * load-more and refeshData reuse it, and a non-empty value tells refeshData that the search
     * list also needs reloading.
     */
    private var likeKey: String = ""
    private var goodPageNo = 1
    var goodSearchPageNo = 1

    /**
     * Two separate adapters keep search results from overwriting the main list; in both, tapping
     * an item opens its detail through goGoodsDetail.
     */
    private val audienceGoodAdapter by lazy {
        CommonAdapter<LiveGoodItem>(1) {
            AudienceGoodItemView(activity) {
                goGoodsDetail(it.goodsId, it.goodsNo)
            }
        }
    }

    private val audienceSearchGoodAdapter by lazy {
        CommonAdapter<LiveGoodItem>(1) {
            AudienceGoodItemView(activity) {
                goGoodsDetail(it.goodsId, it.goodsNo)
            }
        }
    }

    override fun renderTopView(parent: FrameLayout) {
        rootView.setBackgroundResource(R.drawable.shape_f2f2f2_top_16r)
        LayoutInflater.from(activity).inflate(R.layout.head_audience_good_list, parent, true)
        ll_list_head = parent.findViewById(R.id.ll_list_head)
        ll_search_head = parent.findViewById(R.id.ll_search_head)
        val mEdtKey = parent.findViewById<EditText>(R.id.et_search)
        // Only switches the header to search mode; the lists themselves switch once a search is
        // submitted.
        parent.findViewById<View>(R.id.tv_search).setOnClickListener {
            ll_search_head.visibility = (View.VISIBLE)
            ll_list_head.visibility = (View.GONE)
        }
        parent.findViewById<View>(R.id.tv_search_search).setOnClickListener {
            // The keyword is read before the field is cleared on the next line, so likeKey keeps
            // the text the user typed.
            likeKey = mEdtKey.text.toString()
            mEdtKey.setText("")
            InputUtils.hideSoftInput(mEdtKey)
            // Resetting the page, the no-more flag and the footer lets a new keyword page again
            // even if the previous search had reached TheEnd.
            goodSearchPageNo = 1
            good_search_list.setNoMore(false)
            RecyclerViewStateUtils.setFooterViewState(
                good_search_list,
                LoadingFooter.State.Normal
            )
            // Page 1 replaces whatever the search adapter held, then the search list is shown in
            // place of the main list.
            getGoodList(likeKey, audienceSearchGoodAdapter, good_search_list, tv_search_count, goodSearchPageNo)
            good_list.visibility = (View.GONE)
            ll_search_list.visibility = (View.VISIBLE)
        }
        parent.findViewById<View>(R.id.tv_cart).setOnClickListener {
            checkLocation()
        }
        parent.findViewById<View>(R.id.tv_order).setOnClickListener {
            dismiss()
            goOrder()
        }
        // Returns to the main list view; the search results and likeKey are kept, so a later
        // refeshData still reloads the search list.
        parent.findViewById<View>(R.id.iv_back).setOnClickListener {
            InputUtils.hideSoftInput(mEdtKey)
            ll_search_head.visibility = (View.GONE)
            ll_list_head.visibility = (View.VISIBLE)
            good_list.visibility = (View.VISIBLE)
            ll_search_list.visibility = (View.GONE)
        }
    }


    /**
     * Opening the cart needs a location permission. When it is granted but the runtime config has
     * no LOCATION_E_CODE yet, location is started and the dialog stays open, so the user must tap
     * the cart again once a code is present. When denied, a dialog offers the system settings, and
     * returning from them starts location through settingPermission.
     */
    private fun checkLocation() {
        PermissionUtil.requestPermission(activity, "为了能给您提供更优质的配送服务，请授权开启定位功能。", false,
            object : PermissionUtil.PermissionHandlerLinster {
                override fun grantePermission(permissions: List<String>) {
                    val config = BaseApplication.getInstance().runtineConfig
                    // Only a non-empty location code lets the cart open; otherwise this tap just
                    // starts locating.
                    if (TextUtils.isEmpty(config[ActivityConfig.LOCATION_E_CODE])) {
                        ActivityUtil.showToast(BaseApplication.getInstance(), "定位中，请稍后...")
                        LocationManager.startLocation("home_location", context)
                    } else {
                        dismiss()
                        goCart()
                    }
                }

                override fun denyPermission(permissions: List<String>) {
                    val commonDialog = CommonDialog.Builder(context, R.style.center_dialog)
                        .setContent("为了能给您提供更优质的配送服务，请授权开启定位功能。").setTitle("定位服务未开启")
                        .setWidth(ActivityUtil.dip2px(context, 315f))
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setPositiveText("去开启")
                        .setNegativeText("暂不开启")
                        .setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_cart_location, null))
                        .setButtonClick {
                            // Only the positive button reopens the permission flow through the
                            // system settings; the negative button just closes the dialog.
                            if (it.id == R.id.dialog_positive) {
                                //再次申请权限
                                AndPermission.with(context, "为了能给您提供更优质的配送服务，请授权开启定位功能。").runtime().setting().onComeback {
                                    //从设置界面返回到该界面要做的逻辑
                                    settingPermission()
                                }.start()
                            }
                        }.create()
                    commonDialog.show()
                }

                override fun settingPermission() {
                    LocationManager.startLocation("home_location", context)
                }

                override fun cancelSettingPermission() {

                }

            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    }

    private fun goOrder() {
        // goOrder runs after dismiss(), so the order screen is started from the minimize callback
        // once this dialog is gone.
        FloatPlayManager.minimize(activity, finishFun) {
            SelfCenter_AllOrder_Activity.upActivity(activity, 0, true)
        }
    }

    /**
     * 查看购物车
     */
    private fun goCart() {
        FloatPlayManager.minimize(activity, finishFun) {
            // The second argument is true only when storeId is non-empty and differs from "83001",
            // the same split goGoodsDetail uses.
            MyShopCarActivity.upActivity(
                activity,
                storeId.isNotEmpty() && storeId != "83001",
                storeId, liveNo)
        }
    }

    /**
     * 商品详情
     */
    private fun goGoodsDetail(goodsId: String, goodsNo: String) {
        // Event type "4" is reported for entering a detail page, and status 1004 is sent to the
        // chat room before playback is minimized.
        eventTrack("4", goodsNo)
        ChatRoomControl.sendStatusMsg(1004)
        FloatPlayManager.minimize(activity, finishFun) {
            // An empty storeId or "83001" opens the native detail screen; any other store opens
            // the H5 detail page with storeId, goodsId and liveNo in its query.
            if (storeId.isEmpty() || storeId == "83001") {
                ShangPin_InfoActivity.upActivityForLive(activity, "商品详情", goodsId, liveNo, true)
            } else {
                //跳转到新版H5 .html
                WEBActivity.upActivity(
                    activity,
                    "商品详情",
                    "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/goods_detail/index?storeId=" + storeId + "&goodsId=" + goodsId + "&from=2&isO2O=1&liveNo=" + liveNo,
                    true
                )
            }
        }
    }

    /**
     * 直播事件上报
     * ● 进入详情事件参数：4
     */
    private fun eventTrack(eventType: String, goodsNo: String) {
        // The result flow is collected with an empty body, so any emitted value is ignored and
        // nothing is shown to the user.
        roomScope.launch {
            LiveRoomRepository.eventTrack(accid, eventType, goodsNo,liveNo).collectLatest {

            }
        }
    }

    override fun renderBottomView(parent: FrameLayout) {
        val view = LayoutInflater.from(activity).inflate(R.layout.audience_good_list, parent, true)
        ll_search_list = view.findViewById(R.id.ll_search_list)
        good_search_list = view.findViewById(R.id.good_search_list)
        good_list = view.findViewById(R.id.good_list)
        tv_search_count = view.findViewById(R.id.tv_search_count)
        // Each load-more callback raises its page counter before setting the footer to Loading and
        // requesting, so with goodPageNo at 1 the next request asks for page 2.
        initGoodList(good_list, audienceGoodAdapter) {
            goodPageNo++
            RecyclerViewStateUtils.setFooterViewState(
                activity,
                good_list,
                pageSize,
                LoadingFooter.State.Loading,
                null
            )
            getGoodList("", audienceGoodAdapter, good_list, null, goodPageNo)
        }
        initGoodList(good_search_list, audienceSearchGoodAdapter) {
            goodSearchPageNo++
            RecyclerViewStateUtils.setFooterViewState(
                activity,
                good_search_list,
                pageSize,
                LoadingFooter.State.Loading,
                null
            )
            getGoodList(likeKey, audienceSearchGoodAdapter, good_search_list, tv_search_count, goodSearchPageNo)
        }
        // Initial load of the main list with an empty keyword; goodPageNo is still 1 here, so the
        // adapter data is replaced.
        getGoodList("", audienceGoodAdapter, good_list, null, goodPageNo)
    }

    /**
     * Reloads the main list from page 1 and, when a search has been submitted, the search list
     * from page 1 too. It needs renderBottomView to have run, because it touches the lateinit list
     * views.
     */
    fun refeshData() {
        good_list.setNoMore(false)
        RecyclerViewStateUtils.setFooterViewState(
            good_list,
            LoadingFooter.State.Normal
        )
        goodPageNo = 1
        getGoodList("", audienceGoodAdapter, good_list, null, goodPageNo)
        if (likeKey.isNotEmpty()) {
            good_search_list.setNoMore(false)
            RecyclerViewStateUtils.setFooterViewState(
                good_search_list,
                LoadingFooter.State.Normal
            )
            goodSearchPageNo = 1
            getGoodList(likeKey, audienceSearchGoodAdapter, good_search_list, tv_search_count, goodSearchPageNo)
        }

    }

    private fun initGoodList(
        mLRecyclerVIew: LRecyclerView, commonAdapter: CommonAdapter<LiveGoodItem>, loadMore: () -> Unit
    ) {
        mLRecyclerVIew.layoutManager = LinearLayoutManager(context)
        mLRecyclerVIew.adapter = LRecyclerViewAdapter(commonAdapter)
        mLRecyclerVIew.addItemDecoration(
            CommonSpaceItemDecoration(
                0, ActivityUtil.dip2px(context, 10f), Color.parseColor("#FFF2F2F2"), LinearLayoutManager.VERTICAL
            )
        )
        // Pull refresh is off, so a list only grows through load-more and returns to page 1 only
        // through a search submit or refeshData.
        mLRecyclerVIew.setPullRefreshEnabled(false)
        mLRecyclerVIew.setOnLoadMoreListener {
            // Ignoring triggers while the footer shows Loading keeps one scroll from raising the
            // page counter twice for the same request.
            if (RecyclerViewStateUtils.getFooterViewState(mLRecyclerVIew) == LoadingFooter.State.Loading) {
                return@setOnLoadMoreListener
            }
            // Without a network only a toast is shown and the page counter stays unchanged, so the
            // same page is asked for on the next attempt.
            if (ActivityUtil.NetworkAvailable(context)) {
                loadMore()
                return@setOnLoadMoreListener
            }
            ActivityUtil.showToast(activity, "请检查网络")
        }
    }

    /**
     * searchCountText is null for the main list, so only the search list updates its result count.
     * pageNo decides whether data is replaced or appended.
     */
    private fun getGoodList(
        likeKey: String,
        goodAdapter: CommonAdapter<LiveGoodItem>,
        mLRecyclerVIew: LRecyclerView,
        searchCountText: TextView?,
        pageNo: Int
    ) {
        roomScope.launch {
            LiveRoomRepository.getLiveGoodList("0", liveNo, "$pageNo", "$pageSize", storeId, likeKey)
                .collectLatest { result ->
                    when (result) {
                        is ResponseResult.Success -> {
                            val resultBean = result.result
                            if (resultBean != null) {
                                searchCountText?.text = String.format("共%d个搜索结果", resultBean.total)
                                val ds = resultBean.list
                                if (!ds.isNullOrEmpty()) {
                                    // Page 1 replaces the adapter contents and later pages append;
                                    // each time a new ArrayList copy of the page is handed over.
                                    if (pageNo == 1) {
                                        goodAdapter.setDataList(ArrayList(ds))
                                    } else {
                                        goodAdapter.addAll(ArrayList(ds))
                                    }
                                    // A short page ends paging. A full page, such as 30 of 30,
                                    // keeps the footer Normal; if the next page comes back empty,
                                    // the pageNo > 1 branch below ends it.
                                    if (ds.size < pageSize) {
                                        RecyclerViewStateUtils.setFooterViewState(
                                            activity, mLRecyclerVIew, LoadingFooter.State.TheEnd
                                        )
                                    } else {
                                        RecyclerViewStateUtils.setFooterViewState(
                                            mLRecyclerVIew, LoadingFooter.State.Normal
                                        )
                                    }
                                } else if (pageNo > 1) {
                                    RecyclerViewStateUtils.setFooterViewState(
                                        activity, mLRecyclerVIew, LoadingFooter.State.TheEnd
                                    )
                                } else if (!TextUtils.isEmpty(likeKey)) {
                                    goodSearchPageNo = 1
                                    goodAdapter.setDataList(ds)
                                    RecyclerViewStateUtils.setFooterViewState(
                                        mLRecyclerVIew, LoadingFooter.State.Normal
                                    )
                                }
                            } else {
                                // A success without a body is handled the same way as a Failure:
                                // the page is rolled back and the error shown.
                                rollbackPage(mLRecyclerVIew, pageNo)
                                handleError(mLRecyclerVIew)
                            }
                        }
                        is ResponseResult.Failure -> {
                            result.throwable
                            rollbackPage(mLRecyclerVIew, pageNo)
                            handleError(mLRecyclerVIew)
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    /**
     * A failed page is undone only if the counter still equals it: when page 3 of the search fails
     * while goodSearchPageNo is 3, the counter drops to 2 and the next load-more asks for page 3
     * again. A counter already reset to 1 is left alone, and page 1 is never rolled back. Any view
     * other than good_list is treated as the search list.
     */
    private fun rollbackPage(mLRecyclerVIew: LRecyclerView, pageNo: Int) {
        if (pageNo <= 1) return
        if (mLRecyclerVIew === good_list) {
            if (goodPageNo == pageNo) goodPageNo = pageNo - 1
        } else if (goodSearchPageNo == pageNo) {
            goodSearchPageNo = pageNo - 1
        }
    }

    /**
     * Putting the footer back to Normal lets load-more fire again after a failure; a short error
     * toast follows.
     */
    fun handleError(mLRecyclerVIew: LRecyclerView) {
        RecyclerViewStateUtils.setFooterViewState(
            mLRecyclerVIew, LoadingFooter.State.Normal
        )
        ToastUtils.showShort("获取商品列表失败")
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling roomScope stops in-flight requests, so their results no longer reach this
        // dialog's views after it leaves the window.
        roomScope.cancel()
    }
}
