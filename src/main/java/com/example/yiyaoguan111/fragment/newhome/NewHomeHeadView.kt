/*
 * Fills a header view for the home screen's list: a banner carousel, category grid, scrolling
 * headlines, nearby stores, a delivery map, doctor and health-plan lists, and four
 * health-measurement cards. The host calls the public setters with fetched data, and each setter
 * fills one bound sub-view or hides its group when the data is null or empty. Clicks arrive
 * through the data-bound EventHandler, adapter listeners and onClick. Actions that go through
 * proxy end in toLogin, where the view id picks the destination. The health cards use drawable
 * resource ids as view ids, so permission callbacks and toLogin can tell the four cards apart.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.MapFragment
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.ActivityConfig
import com.example.yiyaoguan111.ActivityHealthPlanDetail
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.FenLeiActivity
import com.example.yiyaoguan111.HealthPlanActivity
import com.example.yiyaoguan111.HotPlanListActivity
import com.example.yiyaoguan111.HuoDongActivity
import com.example.yiyaoguan111.OnLinePlanOrderDetailActivity
import com.example.yiyaoguan111.PersonCenterOrderDetailActivity
import com.example.yiyaoguan111.PinPaiActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.ShangPin_InfoActivity
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.YaoHomeActivity
import com.example.yiyaoguan111.adapter.MyCenter_Health_adapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.user.AnWenAirSugarBleActivity
import com.example.yiyaoguan111.bluetooth.user.BleDevice
import com.example.yiyaoguan111.bluetooth.user.OmronBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.UserBluetoothDeviceActivity
import com.example.yiyaoguan111.bluetooth.user.XueZhiBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuKangBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuWell305SugarBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuWellBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.bluetooth.user.common.MultiCommonAdapter
import com.example.yiyaoguan111.bluetooth.user.xuezhi.UserXueZhiActivity
import com.example.yiyaoguan111.bluetooth.weight.BodyScaleActivity
import com.example.yiyaoguan111.databinding.HeadNewHomeBinding
import com.example.yiyaoguan111.dynamic_proxy.ILogin
import com.example.yiyaoguan111.dynamic_proxy.LoginProxyHandler
import com.example.yiyaoguan111.entity.BaseHealthEntity
import com.example.yiyaoguan111.entity.GetHealthInfoEntity
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_CfList_Entity
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_TypeList_Entity
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_ZqList_Entity
import com.example.yiyaoguan111.entity.Home_info_gllery
import com.example.yiyaoguan111.entity.HotPlanInfoEntity
import com.example.yiyaoguan111.entity.HotPlanItemEntity
import com.example.yiyaoguan111.entity.OrderDeliveryInfoData
import com.example.yiyaoguan111.entity.StoreBuyStatus
import com.example.yiyaoguan111.entity.TemplateItem
import com.example.yiyaoguan111.fragment.newhome.model.FamousDoctorListEntity
import com.example.yiyaoguan111.fragment.newhome.model.HomeHealthInfo
import com.example.yiyaoguan111.fragment.newhome.model.NearByStoreListEntity
import com.example.yiyaoguan111.fragment.newhome.model.NewHomeListEntity
import com.example.yiyaoguan111.healthone.HealthOneActivity
import com.example.yiyaoguan111.itemdecoration.CommonSpaceItemDecoration
import com.example.yiyaoguan111.netease.im.WangYiChatLoginManager
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.util.MapInstance
import com.example.yiyaoguan111.util.RuntimeRationale
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.TouchEventForUM
import com.example.yiyaoguan111.util.showDialogBeforeUpActivity
import com.example.yiyaoguan111.view.CornerImageLoader
import com.example.yiyaoguan111.view.scrollText.ScrollTextClickLinstenr
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission
import org.ninetripods.lib_viewpager2.adapter.OnBannerClickListener

/**
 * mContext is expected to be a FragmentActivity, and several paths also cast it to
 * YaoHomeActivity. gpsTip is called with the tapped card's view when location services are off
 * below Android 12, so the host can prompt the user.
 */
class NewHomeHeadView(
    val mContext: Context,
    val gpsTip: (View) -> Unit
) : BaseCustomView<HeadNewHomeBinding, NewHomeListEntity>(mContext), ILogin, View.OnClickListener {


    /**
     * Holds the doctor rows. setFamousDoctorList decides their item layout and the layout manager
     * of the list.
     */
    private var famousDoctorListAdapter: MultiCommonAdapter? = null
    /**
     * Real adapter behind the store-list skeleton. It is used when more than one store is shown.
     */
    private var commonAdapter: CommonAdapter<NearByStoreListEntity>? = null
    /**
     * Swapped onto storeList when exactly one store is returned.
     */
    private var singleCommonAdapter: CommonAdapter<NearByStoreListEntity>? = null
    private lateinit var healthAdapter: MyCenter_Health_adapter
    /**
     * Last delivery shown on the map; gotoOrderDetail reads its orderType and orderId.
     */
    private var mOrderDeliveryInfoData: OrderDeliveryInfoData? = null
    /**
     * Created at most once per view, then reused for later deliveries. It is added under the tag
     * "map", which setVisiableToUser looks up.
     */
    private var mapFragment: MapFragment? = null
    private var promotionListAdapter: CommonAdapter<TemplateItem>? = null
    private var hotPlanAdapter: HealthPlanDetailAdapter<HotPlanItemEntity>? = null
    /**
     * Always four entries, in the order seeded by initHealthData: blood pressure, sugar, lipid,
     * weight. setHomeInfo updates them by those fixed indexes.
     */
    private lateinit var mDatas: ArrayList<BaseHealthEntity>
    /**
     * Wraps this view, so every proxy.toLogin call passes through the LoginProxyHandler built here
     * before it reaches toLogin below.
     */
    private val proxy: ILogin = LoginProxyHandler().newProxyInstance(this, mContext) as ILogin

    private var getHealthInfoEntity: GetHealthInfoEntity.HomeInfo? = null
    private var skeletonScreen: RecyclerViewSkeletonScreen? = null
    /**
     * Kept so a banner click can map the clicked position back to its entry. setHomeInfoData
     * stores it before building the carousel.
     */
    private var bannerData: List<GetHomeNewService_V3_CfList_Entity>? = null

    /**
     * mDatas must exist before initHealthData appends to it. The handler is bound first so layout
     * click bindings resolve to EventHandler.
     */
    override fun init(context: Context) {
        super.init(context)
        dataBinding.handler = EventHandler()
        mDatas = arrayListOf()
        initNearByStoreList()
        initHealthData()
        initFamousDoctorList()
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * titleType defaults to "2"; toLogin passes "1" for the quick-inquiry icon and "3" for the
     * ivTcm icon.
     */
    private fun gotoFamousDoctor(titleType:String="2") {
        val sessionId =
            CacheUtils.getString(mContext, StringUtil.TOKEN, "")
        // The token serves as the session id. Only the second callback given to imLogin opens the
        // page; the first does nothing.
        WangYiChatLoginManager.imLogin(context, sessionId, {}, {
            val code = BaseApplication.getInstance().searchLocationConfig[ActivityConfig.SELF_LOCATION_E_CODE] ?: ""
            val city = BaseApplication.getInstance().searchLocationConfig[ActivityConfig.SELF_LOCATION_C_CODE] ?: ""
            // The two location codes are joined as "code,city" only when both are present;
            // otherwise the parameter is sent empty.
            val from = if (code.isNotEmpty() && city.isNotEmpty()) "$code,$city" else ""

            var url =
                "https://router.shop.example/html5/consultationIntegrate/index.html#/pages/index/index?memcardno=${
                    CacheUtils.getString(mContext, StringUtil.CARDNO, "")
                }&sessionId=${sessionId}&memberId=${
                    CacheUtils.getString(mContext, StringUtil.USER_MEMBERID, "")
                }&from=${from}&fromType=1&isIndexToH5=1&titleType=${titleType}&hideTabBar=0"
            WEBActivity.upActivity(mContext, "专家在线", url)
        })
    }


    private fun initFamousDoctorList() {
        dataBinding.tvFamousDoctorMore.setOnClickListener {
            gotoFamousDoctor()
        }


        // The factory picks item views from each doctor's itemType, which setFamousDoctorList
        // assigns before it sets the data.
        famousDoctorListAdapter = MultiCommonAdapter(context, FamousDoctorListTypeFactory(context))
        dataBinding.famousDoctorList.adapter = famousDoctorListAdapter
    }

    /**
     * Appends one placeholder card with no reading yet. id is the card icon drawable and is later
     * reused as a view id; bakResId is the card background drawable, and toLogin matches it to
     * open that metric's history screen.
     */
    private fun handleNoData(
        info: String,
        id: Int,
        noDataTip: String,
        noDataMeasureText: String,
        bakResId: Int
    ) {
        val healthEntity = BaseHealthEntity()
        healthEntity.health_info = info
        healthEntity.id_display = id
        healthEntity.isNoDataItem = true
        healthEntity.noDataMeasureText = noDataMeasureText
        healthEntity.noDataTip = noDataTip
        healthEntity.bakResId = bakResId
        mDatas.add(healthEntity)
    }

    private fun initHealthData() {

        // The order of these four calls fixes the indexes 0 to 3 that setHomeInfo passes to
        // handleData.
        handleNoData(
            "血压",
            R.drawable.center_blood_pressure,
            "每日记录血压\n提前预防风险",
            "去记录",
            R.drawable.pressure_gradient_corners
        )
        handleNoData(
            "血糖",
            R.drawable.ic_center_sugar,
            "记录血糖变化\n掌握波动趋势",
            "去记录",
            R.drawable.sugar_gradient_corners
        )
        handleNoData(
            "血脂",
            R.drawable.ic_center_xuezhi,
            "记录血脂变化\n掌握波动趋势",
            "去记录",
            R.drawable.step_gradient_corners
        )
        handleNoData(
            "体重",
            R.drawable.ic_center_weight,
            "每月定时称重\n掌握身体变化",
            "去记录",
            R.drawable.weight_gradient_corners
        )
        dataBinding.recyHealthData.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            healthAdapter =
                MyCenter_Health_adapter(
                    context,
                    this@NewHomeHeadView
                )
            adapter = healthAdapter
            healthAdapter.setDataList(mDatas)
            // Every card tap first shows the device explanation dialog. Only its second callback
            // continues to the permission or login path.
            healthAdapter.setOnItemClickListener { view, position ->
                showDialogBeforeUpActivity(
                    context,
                    "https://m.shop.example/static/about/about_us_device.html",
                    R.string.smart_device_content,
                    R.string.smart_device,
                    "Smart_Device", {},
                    {
                        // An empty card starts a measurement, so a throwaway View with the icon
                        // drawable as its id is built. The id carries through requestPermission
                        // and toLogin to startMeasure.
                        if (mDatas[position].isNoDataItem) {
                            val v = View(context)
                            v.id = mDatas[position].id_display
                            checkLocationPermission(v)
                        } else {
                            // A card with data goes through the proxy with the adapter's view;
                            // toLogin acts only if that view's id matches one of its branches.
                            proxy.toLogin(view, -1)
                        }
                    }
                )

            }
        }
    }

    /**
     * The 100 ms delay gives a pending map transaction time to commit before the lookup. If no
     * fragment with tag "map" exists yet, nothing happens. It uses the platform fragmentManager,
     * the same one that added the map.
     */
    fun setVisiableToUser(isVisible: Boolean) {
        postDelayed({
            val mapFragment =
                (mContext as FragmentActivity).fragmentManager.findFragmentByTag("map") as? MapFragment
            mapFragment?.setUserVisibleHint(isVisible)
        }, 100L)

    }

    /**
     * On Android 12 and later only the Bluetooth scan and connect permissions are requested and
     * GPS is not checked. On earlier versions location services must be on before coarse and fine
     * location are requested; otherwise the host's gpsTip is called instead.
     */
    private fun checkLocationPermission(view: View) {
        if (ActivityUtil.isAndroid12()) {
            requestPermission(
                view,
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT"
            )
        } else {
            if (ActivityUtil.gpsIsOPen(context)) {
                requestPermission(
                    view,
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION
                )
            } else {
                gpsTip.invoke(view)
            }
        }
    }

    /**
     * The view id decides the action once the permissions are granted. All four health icon ids go
     * through the proxy to toLogin, which starts the matching measurement. Any other id is
     * ignored. A denial opens the settings dialog.
     */
    fun requestPermission(view: View, vararg permissions: String) {
        AndPermission.with(context, context.getString(R.string.device_with_location)).runtime()
            .permission(*permissions)
            .rationale(RuntimeRationale())
            .onGranted { permissions ->
                when (view.id) {
                    R.drawable.center_blood_pressure -> {
                        proxy.toLogin(view, -1)
                    }
                    R.drawable.ic_center_sugar -> {
                        proxy.toLogin(view, -1)
                    }
                    R.drawable.ic_center_weight -> {
                        proxy.toLogin(view, -1)
                    }
                    R.drawable.ic_center_xuezhi -> {
                        proxy.toLogin(view, -1)
                    }
                }
            } // 设置权限拒绝运行时的操作。
            .onDenied { permissions ->
                showSettingDialog(context, permissions)
            }
            .start()
    }

    /**
     * Permission.transformText turns the denied permission names into readable labels, which are
     * joined one per line into the rationale message. The positive button opens the app's
     * permission settings; the negative button only closes the dialog.
     */
    fun showSettingDialog(context: Context, permissions: List<String>) {
        val permissionNames = Permission.transformText(context, permissions)
        val message = context.getString(
            R.string.permission_rationale_bluetooth,
            TextUtils.join("\n", permissionNames)
        )
        val dialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.title_dialog)
            .setMessage(message)
            .setPositiveButton(R.string.setting) { dialog, which ->
                setPermission()
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->

            }
            .show()
        // Widens the dialog to full width. This is applied after show(), once the dialog's window
        // exists.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 设置权限
     */
    private fun setPermission() {
        // Opens the system settings page for this app. Nothing is done when the user comes back,
        // so permissions are only checked again on the next tap.
        AndPermission.with(context, context.getString(R.string.device_with_location))
            .runtime() // 设置权限。
            .setting() // 设置回调。
            .onComeback {
            } // 开启设置界面。
            .start()
    }

    private fun initNearByStoreList() {
        dataBinding.storeList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        commonAdapter = CommonAdapter { NearbyStoreListItemView(context) }
        singleCommonAdapter = CommonAdapter { SingleNearbyStoreListItemView(context) }
        // The feature section is a four-column grid filled by setFeatureSessionData.
        dataBinding.recyFeatureSeesion.layoutManager =
            GridLayoutManager(dataBinding.recyFeatureSeesion.context, 4)
        promotionListAdapter = CommonAdapter {
            FeatureItemView(
                dataBinding.recyFeatureSeesion.context
            )
        }
        dataBinding.recyFeatureSeesion.adapter = promotionListAdapter
        dataBinding.recyGoodPrescription.layoutManager = LinearLayoutManager(
            dataBinding.recyGoodPrescription.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Adds 10 dp gaps between plan cards using a transparent color resource.
        dataBinding.recyGoodPrescription.addItemDecoration(
            CommonSpaceItemDecoration(
                ActivityUtil.dip2px(
                    dataBinding.recyGoodPrescription.context,
                    10f
                ), ActivityUtil.dip2px(
                    dataBinding.recyGoodPrescription.context,
                    10f
                ), ContextCompat.getColor(
                    dataBinding.recyGoodPrescription.context,
                    R.color.none_color
                ), 0
            )
        )

        // A plan click opens the web plan page when a store is selected and the native plan detail
        // otherwise. Either way an analytics event is sent: with the built URL under webUrl in the
        // first case, and with the plan number in the second.
        hotPlanAdapter = HealthPlanDetailAdapter(
            dataBinding.recyGoodPrescription.context,
            ListTypeFactory { data, position, id ->
                val storeId = BaseApplication.getInstance().address.storeId
                val extraMap = HashMap<String, String>()
                // The plan is read back from the adapter's current list by position; the
                // callback's data argument is not used.
                val planNo = hotPlanAdapter?.dataList?.get(position)?.planNoCommon
                if (!storeId.isNullOrEmpty()) {
                    val url =
                        "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/partyDetail/index?planNoCommon=${planNo}" +
                                "&isO2O=1" +
                                "&storeId=${storeId}" +
                                "&from=2"
                    WEBActivity.upActivity(
                        dataBinding.recyGoodPrescription.context,
                        "方案详情",
                        url
                    )
                    extraMap["webUrl"] = url
                } else {
                    extraMap["planNoCommon"] =
                        hotPlanAdapter?.dataList?.get(position)?.planNoCommon ?: ""
                    ActivityHealthPlanDetail.upActivity(
                        dataBinding.recyGoodPrescription.context,
                        planNo, ""
                    )
                }

                TouchEventForUM.MobEvent(
                    dataBinding.recyGoodPrescription.context,
                    "familydoc_healthplan",
                    extraMap
                )

            })
        dataBinding.recyGoodPrescription.adapter = hotPlanAdapter

        dataBinding.headIndicator.setColors(
            intArrayOf(
                Color.parseColor("#57C6C2"),
                Color.parseColor("#F7F7F7")
            ), GradientDrawable.Orientation.LEFT_RIGHT
        )
        // Shows placeholder rows in storeList, without shimmer, until setStoreData hides them.
        // commonAdapter is registered as the real adapter behind the placeholders.
        skeletonScreen = Skeleton.bind(dataBinding.storeList)
            .adapter(commonAdapter)
            .load(R.layout.item_nearby_store_default)
            .shimmer(false)
            .show()
    }

    /**
     * tagHashMap maps a tab title to an item position in the host's staggered list. A tab with no
     * entry does nothing; a known tab logs an event and scrolls that item 50 dp below the top.
     */
    fun setTabClick(
        tagHashMap: HashMap<String, Int>,
        layoutManager: StaggeredGridLayoutManager
    ) {
        dataBinding.headIndicator.setOnTabClickListener { position, tab ->
            tagHashMap[tab]?.run {
                TouchEventForUM.MobEvent(context, "111_onLoad_indexTabGoodsModule")
                layoutManager.scrollToPositionWithOffset(tagHashMap[tab]!!, ActivityUtil.dip2px(context, 50f))
            }
        }
    }


    private fun initLoopViewPager(data: List<GetHomeNewService_V3_CfList_Entity>) {
        // Only the image URLs are passed to the carousel. Clicks are resolved by position against
        // bannerData, so both lists must stay in the same order. Pages auto-advance every 5000 ms.
        dataBinding.viewpager
            .setModels(
                data.map { i -> i.imgUrl }
            )
            .setIndicatorShow(false)
            .setOffscreenPageLimit(1)
            .setLoader(CornerImageLoader())
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setUserInputEnabled(true)
            .setAutoPlay(true)
            .setPageInterval(5000L)
            .setAnimDuration(100)
            .setOnBannerClickListener(object : OnBannerClickListener {
                override fun onItemClick(position: Int) {
                    bannerData?.get(position)?.let { it ->
                        TouchEventForUM.MobEvent(context, "index_webViewToSpecialPages")
                        // The type string picks the target: "1" and "4" open a web page, "5" opens
                        // the headline screen, "2" opens goods info with webUrl as its argument,
                        // and any other type only logs the click event.
                        when (it.type) {
                            "1", "4" -> {
                                val storeId = BaseApplication.getInstance().address.storeId
                                // from=2 is always appended with "?" or "&" depending on whether
                                // the URL already has a query. For example, "page?a=1" with store
                                // "S7" becomes "page?a=1&from=2&storeId=S7&isO2O=1", and with no
                                // store "page" becomes "page?from=2".
                                val webUrl = it.webUrl?.let {
                                    if (storeId.isNullOrEmpty()) {
                                        val suffix = if (it.contains("?")) "&from=2" else "?from=2"
                                        it + suffix
                                    } else {
                                        val suffix = if (it.contains("?")) "&from=2&storeId=" else "?from=2&storeId="
                                        "$it$suffix$storeId&isO2O=1"
                                    }
                                }
                                WEBActivity.upActivity(context, it.name, webUrl, "")
                            }

                            "5" -> {
                                //健康头条
                                TouchEventForUM.MobEvent(
                                    mContext,
                                    "healthOne_home_onLoad",
                                    hashMapOf("froms" to "indexSwiper")
                                )
                                // Records the entry channel before opening the headline screen;
                                // healthTopNews and homeBanner store other channel values under
                                // the same key.
                                CacheUtils.putString(
                                    mContext,
                                    StringUtil.HEALTHONE_CHANNEL,
                                    "indexSwiper"
                                )
                                HealthOneActivity.upActivity(
                                    context,
                                    "from_mine",
                                    "",
                                    "go_video"
                                )
                            }

                            "2" -> ShangPin_InfoActivity.upActivity(
                                context,
                                it.name,
                                it.webUrl
                            )
                        }

                    }
                }


            })
            .start()
    }

    /**
     * The AI banner and inquiry icons are always updated first, even when the doctor list is
     * empty. Only doctors with hisDoctorType "2" are shown.
     */
    fun setFamousDoctorList(
        data: FamousDoctorListEntity?,
        storeBuyStatus: StoreBuyStatus?
    ) {
        setHealthoneBanner(storeBuyStatus, data)
        if (data != null && data.list.isNotEmpty()) {
            data.list.forEach {
                // The loop exits at the first matching doctor via return, so the filtering and
                // layout run once and the section stays visible. If no doctor matches, the code
                // below hides the section.
                if (it.hisDoctorType == "2") {
                    val doctorList = data.list.filter { it.hisDoctorType == "2" } // 执行筛选
                    doctorList.forEach {
                        // The layout depends on how many doctors passed the filter. For example, 1
                        // gives the single layout and hides the group title, 2 gives the double
                        // layout in a two-column grid with 16 dp on both sides, and 3 or more give
                        // the regular layout in a horizontal list with 16 dp left and 8 dp right
                        // padding.
                        it.itemType = when (doctorList.size) {
                            1 -> R.layout.item_famousdoctor_single
                            2 -> {
                                R.layout.item_famousdoctor_double
                            }

                            else -> R.layout.item_famousdoctor
                        }
                    }
                    dataBinding.famousDoctor.visibility = View.VISIBLE
                    dataBinding.groupTitle.visibility =
                        if (doctorList.size == 1) View.GONE else View.VISIBLE
                    if (doctorList.size == 2) {
                        dataBinding.famousDoctorList.setPadding(
                            ActivityUtil.dip2px(mContext, 16f),
                            0,
                            ActivityUtil.dip2px(mContext, 16f),
                            0
                        )
                        dataBinding.famousDoctorList.layoutManager =
                            GridLayoutManager(
                                context, 2
                            )
                    } else {
                        dataBinding.famousDoctorList.setPadding(
                            ActivityUtil.dip2px(mContext, 16f),
                            0,
                            ActivityUtil.dip2px(mContext, 8f),
                            0
                        )
                        dataBinding.famousDoctorList.layoutManager =
                            LinearLayoutManager(
                                context, LinearLayoutManager.HORIZONTAL, false
                            )
                    }
                    famousDoctorListAdapter?.setDataList(doctorList)
                    Log.e("CCCCC", "famousDoctorListAdapter?.setDataList(doctorList)")
                    return
                }
            }
        }
        dataBinding.famousDoctor.visibility = View.GONE

    }


    /**
     * hasHomeInfoData becomes null rather than false when data is null. The carousel and its dot
     * indicator are built only for a non-empty list, and bannerData is updated even when it is
     * empty.
     */
    fun setHomeInfoData(data: List<GetHomeNewService_V3_CfList_Entity>?) {
        dataBinding.hasHomeInfoData = data?.isNotEmpty()
        bannerData = data
        if (!data.isNullOrEmpty()) {
            initLoopViewPager(data)
            dataBinding.dianLl.setUpWidthViewPager(dataBinding.viewpager, data.size)
        }
    }

    /**
     * Without the stored privacy agreement this returns at once and leaves the delivery container
     * as it was. A null delivery hides the container.
     */
    fun getOrderDeliveryInfo(orderDeliveryInfoData: OrderDeliveryInfoData?) {
        val agreePrivacy =
            CacheUtils.getBoolean(context, StringUtil.PROTOCOL_AGREE, false)
        if (!agreePrivacy) {
            return // 如果用户不同意隐私协议，则不执行后续逻辑
        }
        if (orderDeliveryInfoData != null) {
            dataBinding.llContainer.visibility = View.VISIBLE
            mOrderDeliveryInfoData = orderDeliveryInfoData
            dataBinding.tvDiliveryHead.text = orderDeliveryInfoData.header
            val jd =
                if (orderDeliveryInfoData.status == "1") orderDeliveryInfoData.storeJd else orderDeliveryInfoData.humanJd
            val wd =
                if (orderDeliveryInfoData.status == "1") orderDeliveryInfoData.storeWd else orderDeliveryInfoData.humanWd
            val markerResId =
                if (orderDeliveryInfoData.status == "1") R.drawable.ic_store_marker else R.drawable.rider_location
            // The privacy state is reported to MapsInitializer before the first MapFragment is
            // created. commitAllowingStateLoss lets the commit go ahead even after the activity
            // has saved its state.
            if (mapFragment == null) {
                MapsInitializer.updatePrivacyShow(mContext, agreePrivacy, agreePrivacy)
                MapsInitializer.updatePrivacyAgree(mContext, agreePrivacy)
                val fragmentTransaction =
                    (mContext as FragmentActivity).fragmentManager.beginTransaction()
                mapFragment = MapFragment.newInstance()
                fragmentTransaction.add(R.id.fl_container, mapFragment!!, "map")
                fragmentTransaction.commitAllowingStateLoss()
            }
            // Markers are placed on every call, including the first call where the fragment
            // transaction has only just been committed.
            MapInstance.addMarkersToMapForHome(
                LatLng(wd.toDouble(), jd.toDouble()),
                markerResId, orderDeliveryInfoData,
                mContext as FragmentActivity
            )
        } else {
            dataBinding.llContainer.visibility = View.GONE
        }
    }

    /**
     * Each of the four cards is updated at its fixed index. A card becomes an empty "go record"
     * card when either its value or its date is empty. With a null homeInfo all four cards reset
     * to empty.
     */
    fun setHomeInfo(homeInfo: GetHealthInfoEntity.HomeInfo?) {
        getHealthInfoEntity = homeInfo
        // Blood pressure shows as "high/low", for example 120 and 80 give "120/80". An empty
        // highPre leaves the value empty even when lowPre is set.
        val data = if (homeInfo != null && !TextUtils.isEmpty(homeInfo.highPre)) {
            "${homeInfo.highPre}/${homeInfo.lowPre}"
        } else {
            ""
        }
        val date = if (homeInfo != null) homeInfo.preDate else ""
        handleData(
            0, data, date,
            "每日记录血压\n提前预防风险", "去记录", homeInfo
        )

        val sugar = if (homeInfo != null && !TextUtils.isEmpty(homeInfo.bloodSugar)) {
            homeInfo.bloodSugar
        } else {
            ""
        }
        val bloodSugarDate = if (homeInfo != null) homeInfo.bsDate else ""
        handleData(
            1, sugar, bloodSugarDate,
            "记录血糖变化\n掌握波动趋势", "去记录", homeInfo
        )
        val xuezhi = if (homeInfo != null && !TextUtils.isEmpty(homeInfo.xueZhiTotalCholFStr)) {
            homeInfo.xueZhiTotalCholFStr
        } else {
            ""
        }
        // The lipid date is formatted as yyyy-MM-dd, and its dashes are then replaced with
        // slashes.
        val xueZhiDate = if (homeInfo != null) ActivityUtil.getDateStr(
            homeInfo.xueZhiMeasureTimeStr,
            "yyyy-MM-dd"
        ).replace("-", "/") else ""
        handleData(
            2, xuezhi, if (homeInfo != null) xueZhiDate else "",
            "记录血脂变化\n掌握波动趋势", "去记录", homeInfo
        )

        val weight = if (homeInfo != null && !TextUtils.isEmpty(homeInfo.weight)) {
            homeInfo.weight
        } else {
            ""
        }
        val weightDate = if (homeInfo != null) homeInfo.weightDate else ""
        handleData(
            3, weight, weightDate,
            "每月定时称重\n掌握身体变化", "去记录", homeInfo
        )
        // Passes latest_insert_date to the host activity only when info is present; the context
        // must be a YaoHomeActivity.
        homeInfo?.run {
            (context as YaoHomeActivity).submitHistory(this.latest_insert_date)
        }
    }

    /**
     * Changes an entry of mDatas in place and redraws only that card. Any exception, such as an
     * index outside the four seeded entries, is swallowed, and the card list is left as it was.
     */
    private fun handleData(
        pos: Int,
        data: String,
        date: String,
        noDataTip: String,
        noDataMeasureText: String,
        homeInfo: GetHealthInfoEntity.HomeInfo?
    ) {
        try {
            val healthEntity = mDatas[pos]
            healthEntity.run {
                this.isNoDataItem = TextUtils.isEmpty(data) || TextUtils.isEmpty(date)
                this.health_data = data
                this.health_date = date
                this.noDataTip = noDataTip
                this.noDataMeasureText = noDataMeasureText
                healthAdapter.notifyItemChanged(pos)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only the third element's image is used. With null data an empty URL is passed, so the
     * default headline drawable is shown.
     */
    fun setZqListData(data: List<GetHomeNewService_V3_ZqList_Entity>?) {
        GlideLoadUtils.getInstance().glideLoad(
            context,
            data?.get(2)?.imgUrl ?: "",
            dataBinding.ivHealthyHeadline,
            R.drawable.ic_headline_default
        )
    }


    fun setFeatureSessionData(data: List<TemplateItem>?) {

        if (!data.isNullOrEmpty()) {
            dataBinding.groupFeatureSeesion.visibility = View.VISIBLE
            promotionListAdapter?.setDataList(data)
        } else {
            dataBinding.groupFeatureSeesion.visibility = View.GONE
        }
    }

    /**
     * Only the first plan group is shown, and only when it has at least one plan. Its name becomes
     * the section title.
     */
    fun setHotPlanList(data: List<HotPlanInfoEntity>?) {
        if (!data.isNullOrEmpty() && data[0].hotPlanList.isNotEmpty()) {
            dataBinding.groupGoodPrescription.visibility = View.VISIBLE
            dataBinding.tvGoodPrescription.text = data[0].hotPlanName
            hotPlanAdapter?.setDataList(data[0].hotPlanList)
        } else {
            dataBinding.groupGoodPrescription.visibility = View.GONE
        }
    }


    fun setCategoryData(data: List<GetHomeNewService_V3_TypeList_Entity>?) {
        if (!data.isNullOrEmpty()) {
            dataBinding.homeCategory.visibility = View.VISIBLE
            setGridData(data)
        } else {
            dataBinding.homeCategory.visibility = View.GONE
        }
    }

    /**
     * The AI banner depends only on storeBuyStatus. With both doctor counts above zero both
     * inquiry icons show their large images with a divider. With only one count positive the small
     * images are used and only the matching icon is shown. Otherwise the whole inquiry row is
     * hidden.
     */
    fun setHealthoneBanner(
        storeBuyStatus: StoreBuyStatus?,
        data1: FamousDoctorListEntity?
    ) {
        dataBinding.groupHealthOne.visibility =
            if (storeBuyStatus != null && storeBuyStatus.isShowAiBanner) View.VISIBLE else View.GONE
        if (data1 != null && data1.doctor1Count > 0 && data1.doctor3Count > 0) {
            dataBinding.onLineInqury.visibility = View.VISIBLE
            dataBinding.ivTcm.visibility = View.VISIBLE
            dataBinding.viewDivider.visibility = View.VISIBLE
            dataBinding.ivQuickInqury.visibility = View.VISIBLE
            dataBinding.ivTcm.setImageResource(R.drawable.ic_tcm)
            dataBinding.ivQuickInqury.setImageResource(R.drawable.ic_common_qury_big)
        } else if (data1 != null && (data1.doctor1Count > 0 || data1.doctor3Count > 0)) {
            dataBinding.onLineInqury.visibility = View.VISIBLE
            dataBinding.ivTcm.visibility =
                if (data1.doctor3Count > 0) View.VISIBLE else View.GONE
            dataBinding.ivTcm.setImageResource(R.drawable.ic_tcm_small)
            dataBinding.ivQuickInqury.visibility =
                if (data1.doctor1Count > 0) View.VISIBLE else View.GONE
            dataBinding.viewDivider.visibility =
                if (dataBinding.ivTcm.visibility == View.VISIBLE && dataBinding.ivQuickInqury.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            dataBinding.ivQuickInqury.setImageResource(R.drawable.ic_common_qury_small)
        } else {
            dataBinding.onLineInqury.visibility = View.GONE
        }
    }

    /**
     * Every cell gets a white rounded background and an image with a placeholder. A cell with an
     * empty title has its label hidden. A click passes the cell's entry to HomeCategoryClick.
     */
    private fun setGridData(data: List<GetHomeNewService_V3_TypeList_Entity>) {
        dataBinding.homeCategory
            .setBackgroundImageLoader { roundedImageView ->
                roundedImageView.setBackgroundResource(R.drawable.shape_white_16r)
            }
            .setDataAllCount(data.size)
            .setAlignContent(0)

            .setImageTextLoaderInterface { roundedImageView, imgNameTextView, position ->
                data[position].run {
                    GlideLoadUtils.getInstance()
                        .glideLoad(
                            context,
                            this.img,
                            roundedImageView,
                            R.drawable.jiazaidituchang
                        )
                    if (!this.title.isNullOrEmpty()) {
                        imgNameTextView.visibility = View.VISIBLE
                        imgNameTextView.text = this.title
                    } else {
                        imgNameTextView.visibility = View.GONE
                    }
                }
            }
            .setGridItemClickListener { position ->
                HomeCategoryClick.categoryJump(
                    context, data[position], true
                )
            }
            .show()
    }

    /**
     * The current scroll is stopped before new data is set, and scrolling starts again with the
     * new list. The list is cast to MutableList before it is passed on.
     */
    fun setTopNewsData(data: List<Home_info_gllery>?) {
        if (!data.isNullOrEmpty()) {
            dataBinding.homeInfoTextLin.visibility = View.VISIBLE
            dataBinding.homeInfoText.stopScroll()

            dataBinding.homeInfoText.setData(data as MutableList<Home_info_gllery>, object : ScrollTextClickLinstenr<Home_info_gllery> {

                override fun onClick(result: Home_info_gllery, v: View) {
                    // 获取list里面具体某一条数据
                    val type = result.type
                    val title = result.title
                    val url = result.url
                    val id = result.id

                    // The item type picks the target: "1" category by id, "2" brand page with the
                    // id and title extras, "3" activity page (this needs an Activity context), "4"
                    // web page, "5" goods info by id. Any other type does nothing.
                    when (type) {
                        "1" -> FenLeiActivity.upActivity(context, id)
                        "2" -> {
                            val i = Intent()
                            i.setClass(context, PinPaiActivity::class.java)
                            i.putExtra("pinpaiid", id)
                            i.putExtra("pinpainame", title)
                            context.startActivity(i)
                        }

                        "3" -> {
                            HuoDongActivity.upActivity(context as Activity, id, title)
                        }

                        "4" -> {
                            // The last argument is empty for URLs under one fixed article-host
                            // prefix and "isHomeWeb" for all others.
                            WEBActivity.upActivity(
                                context,
                                "健康头条",
                                url,
                                if (url.startsWith("https://mp.weixin.qq.com/")) "" else "isHomeWeb"
                            )
                        }

                        "5" -> {
                            ShangPin_InfoActivity.upActivity(
                                this@NewHomeHeadView.context,
                                title,
                                id
                            )
                        }

                    }
                }
            }).startScroll()
        } else {
            dataBinding.homeInfoTextLin.visibility = View.GONE
        }
    }

    fun stopTopNewsScroll() {
        dataBinding.homeInfoText.stopScroll()
    }


    /**
     * The store section shows only when stores were returned and a store id is already set in the
     * app address. Otherwise the section and the isO2o binding flag are turned off.
     */
    fun setStoreData(storeData: List<NearByStoreListEntity>?) {
        var hasNearByStore = !storeData.isNullOrEmpty()
        if (BaseApplication.getInstance().address.storeId.isNullOrEmpty()) {
            hasNearByStore = false
        }
        dataBinding.isO2o = hasNearByStore
        if (hasNearByStore) {
            // Hiding the skeleton brings back commonAdapter's rows. The "more stores" link is
            // shown only when there are at least two stores.
            skeletonScreen?.hide()
            dataBinding.groupStore.visibility = View.VISIBLE
            dataBinding.tvMoreStore.visibility = if (storeData!!.size < 2) View.GONE else View.VISIBLE
            if (storeData.size > 1) {
                commonAdapter?.setDataList(storeData)
            } else {
                // A single store switches storeList to the single-item adapter in place of
                // commonAdapter.
                dataBinding.storeList.adapter = singleCommonAdapter
                singleCommonAdapter?.setDataList(storeData)
            }
        } else {
            dataBinding.groupStore.visibility = View.GONE
        }
    }

    /**
     * A fixed 133 dp converted to pixels, whatever content is shown.
     */
    fun getTotalHeight(): Int {
        return ActivityUtil.dip2px(context, 133f)
    }

    /**
     * Left empty: this header is filled through the setters above rather than through the base
     * class data path.
     */
    override fun setDataToView(data: NewHomeListEntity, pos: Int) {
    }

    override fun getLayoutId(): Int = R.layout.head_new_home

    override fun bindEmptyData() {
    }

    /**
     * Bound to the layout in init, so each method runs from a layout click binding. Methods that
     * call proxy.toLogin end up in the outer toLogin, which acts on the clicked view's id.
     */
    inner class EventHandler {

        fun familyDoc(view: View) {
            TouchEventForUM.MobEvent(
                view.context,
                "familyDoctorOnclick",
                TouchEventForUM.getCommonParam(view.context, "首页")
            )
            proxy.toLogin(view, -1)
        }


        /**
         * Sends the same event name as familyDoc, then opens the health management web page with
         * from=2.
         */
        fun specialCenter(view: View) {
            TouchEventForUM.MobEvent(
                view.context,
                "familyDoctorOnclick",
                TouchEventForUM.getCommonParam(view.context, "首页")
            )
            val url =
                "https://router.shop.example/static/customer/html5/ThematicCenter_240524/index.html?from=2"
            WEBActivity.upActivity(
                context!!,
                "健康管理",
                url
            )
        }


        /**
         * 点击更多头条
         * @param view
         */
        fun openMoreTopNews(view: View) {
            WEBActivity.upActivity(
                context,
                "_健康头条",
                "https://m.shop.example/html5/Leadnews/index.html?from=2"
            )
        }

        fun openTcm(view: View) {
            proxy.toLogin(view, -1)
        }

        fun quickInqury(view: View) {
           proxy.toLogin(view, -1)
        }


        fun openMoreHealthPlan(view: View) {
            proxy.toLogin(view, -1)
        }

        /**
         * Logs the "more plans" event, then opens the native hot-plan list when no store is
         * selected and the store's plan category web page when one is.
         */
        fun healthPlan(view: View) {
            TouchEventForUM.MobEvent(
                view.context,
                "morePlanList",
                TouchEventForUM.getCommonParam(view.context, "更多好方")
            )
            val storeId = BaseApplication.getInstance().address.storeId
            if (storeId.isNullOrEmpty()) {
                HotPlanListActivity.upActivity(view.context, null)
            } else {
                val url =
                    "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/morePlanList/index?storeId=${storeId}&isO2O=1&from=2"
                WEBActivity.upActivity(
                    view.context,
                    "方案分类",
                    url
                )
            }
        }

        /**
         * 点击健适店
         * @param view
         */
        fun healthShop(view: View) {
            (context as YaoHomeActivity).checkFenLei()
        }

        fun healthTest(view: View) {
            proxy.toLogin(view, -1)
        }

        /**
         * img_link picks how title is read: a goods id for "1", a plan number for "2", and a page
         * URL for "3". Any other value, or a null healthInfo, does nothing.
         */
        fun fastSlim(healthInfo: HomeHealthInfo?) {
            val storeId = BaseApplication.getInstance().address.storeId
            healthInfo?.run {
                when (healthInfo.img_link) {
                    "1" -> {
                        ShangPin_InfoActivity.upActivity(
                            this@NewHomeHeadView.context,
                            "商品详情",
                            healthInfo.title
                        )
                    }

                    "2" -> {
                        ActivityHealthPlanDetail.upActivity(
                            this@NewHomeHeadView.context,
                            healthInfo.title,
                            ""
                        )
                    }

                    "3" -> {
                        // The query is always joined with "?". For example, title "page" with
                        // store "S7" becomes "page?storeId=S7&from=2&isO2O=1".
                        val webUrl = if (storeId.isNullOrEmpty()) {
                            healthInfo.title + "?from=2"
                        } else {
                            healthInfo.title + "?storeId=${storeId}&from=2&isO2O=1"
                        }
                        WEBActivity.upActivity(
                            this@NewHomeHeadView.context,
                            "h5",
                            webUrl
                        )
                    }
                }
            }
        }

        /**
         * 点击获取更多门店
         *
         */
        fun moreStore(view: View) {
            TouchEventForUM.MobEvent(mContext, "home_more_store")
            // The current store id is passed as its own argument next to the fixed nearby-store
            // URL.
            WEBActivity.upActivity(
                view.context,
                "更多门店",
                "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/nearby_store/index?from=2",
                BaseApplication.getInstance().address.storeId,
                ""
            )
        }

        /**
         * 点击健康头条
         * @param view
         */
        fun healthTopNews(view: View) {
            // Logs the event and stores "indexTopIcon" as the channel before opening the headline
            // screen. homeBanner does the same with "indexBanner".
            TouchEventForUM.MobEvent(
                mContext,
                "healthOne_home_onLoad",
                hashMapOf("froms" to "indexTopIcon")
            )
            CacheUtils.putString(mContext, StringUtil.HEALTHONE_CHANNEL, "indexTopIcon")
            HealthOneActivity.upActivity(context, "from_mine", "", "go_video")
        }


        fun homeBanner(view: View) {
            TouchEventForUM.MobEvent(
                mContext,
                "healthOne_home_onLoad",
                hashMapOf("froms" to "indexBanner")
            )
            CacheUtils.putString(mContext, StringUtil.HEALTHONE_CHANNEL, "indexBanner")
            HealthOneActivity.upActivity(context, "from_mine", "", "go_video")
        }


        fun gotoOrderDetail(v: View) {
            // orderType "0" opens the online plan order, and "1" and "2" open the same order
            // screen with true and false. A null delivery or any other type does nothing.
            when (mOrderDeliveryInfoData?.orderType) {
                "0" -> OnLinePlanOrderDetailActivity.upActivity(
                    mContext,
                    mOrderDeliveryInfoData?.orderId
                    , -1
                )

                "1" -> PersonCenterOrderDetailActivity.upActivity(
                    mContext,
                    mOrderDeliveryInfoData?.orderId,
                    true
                )

                "2" -> PersonCenterOrderDetailActivity.upActivity(
                    mContext,
                    mOrderDeliveryInfoData?.orderId,
                    false
                )
            }
        }
    }

    /**
     * Handles taps on views whose id is one of the four health icon drawables. It shows the device
     * explanation dialog, then continues to the permission check for that icon.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.drawable.ic_center_xuezhi, R.drawable.ic_center_sugar, R.drawable.ic_center_weight, R.drawable.center_blood_pressure -> {
                showDialogBeforeUpActivity(
                    context,
                    "https://m.shop.example/static/about/about_us_device.html",
                    R.string.smart_device_content,
                    R.string.smart_device,
                    "Smart_Device", {},
                    {
                        checkLocationPermission(v!!)
                    }
                )
            }
        }
    }

    /**
     * Reached through proxy.toLogin. The view id alone picks the action. Layout ids cover family
     * doctor, the inquiry icons and health plans. Icon drawable ids start a device measurement.
     * Card background drawable ids open that metric's history screen. Any other id does nothing.
     */
    override fun toLogin(view: View?, position: Int) {
        when (view?.id) {
            R.id.ll_family_doc -> {
                // Opens the specialist card with the saved token and the current store id.
                GuidanceUtils.goSpecialistCard(
                    context,
                    CacheUtils.getString(context, StringUtil.TOKEN, ""),
                    BaseApplication.getInstance().address.storeId
                )
            }
            R.id.ivQuickInqury -> {
                gotoFamousDoctor("1")
            }

            R.id.ivTcm -> {
                gotoFamousDoctor("3")
            }

            // This branch and the tv_check branch open the health plan screen with the host
            // activity's status and step.
            R.id.tv_more_healthplan -> {
                (context as YaoHomeActivity).run {
                    HealthPlanActivity.upActivity(
                        context,
                        this.status.toString(),
                        this.step
                    )
                }
            }

            R.id.tv_check -> {
                (context as YaoHomeActivity).run {
                    HealthPlanActivity.upActivity(
                        context,
                        "" + this.status,
                        this.step
                    )
                }
            }
            // Each icon maps to the device type key that startMeasure uses to find a bound device:
            // xuezhi, xuetang, weight or blood.
            R.drawable.ic_center_xuezhi -> {
                startMeasure(R.drawable.ic_center_xuezhi, "xuezhi")
            }

            R.drawable.ic_center_sugar -> {
                startMeasure(R.drawable.ic_center_sugar, "xuetang")
            }

            R.drawable.ic_center_weight -> {
                startMeasure(R.drawable.ic_center_weight, "weight")
            }

            R.drawable.center_blood_pressure -> {
                startMeasure(R.drawable.center_blood_pressure, "blood")
            }

            R.drawable.pressure_gradient_corners -> {
                BaseUserHealthDataDetailActivity.openActivity(
                    context,
                    "",
                    UserBloodPressureActivity::class.java
                )
            }

            R.drawable.step_gradient_corners -> {
                BaseUserHealthDataDetailActivity.openActivity(
                    context,
                    "",
                    UserXueZhiActivity::class.java
                )
            }

            R.drawable.sugar_gradient_corners -> {
                BaseUserHealthDataDetailActivity.openActivity(
                    context,
                    "",
                    UserSugarActivity::class.java
                )
            }

            R.drawable.weight_gradient_corners -> {
                BodyScaleActivity.upActivity(context)
            }


        }
    }

    /**
     * Looks up the device bound for deviceType. With no device bound, the device selection screen
     * opens, with its flag true only for the sugar type. With a device, its prefix name is stored
     * on the application and the icon id picks the measuring screen.
     */
    private fun startMeasure(id: Int, deviceType: String) {
        val mDeviceDao = BleDeviceDao.getInstance(context)
        val deviceList = mDeviceDao.getBindDevice(deviceType)
        val bleDeviceEntity: BleDevice? = deviceList
        if (bleDeviceEntity != null) {
            BaseApplication.getInstance().deviceName = bleDeviceEntity.prefixName
            if (id == R.drawable.ic_center_xuezhi) {
                NewBluetoothActivity.upActivity(context, false, "", XueZhiBleActivity::class.java)
            } else if (id == R.drawable.ic_center_sugar) {
                // 绑定的血糖设备也可测血脂时进入血脂测量
                if ("xuezhi" == bleDeviceEntity.subDeviceType) {
                    // Passes true here, where the direct lipid icon path passes false.
                    NewBluetoothActivity.upActivity(context, true, "", XueZhiBleActivity::class.java)
                } else if (bleDeviceEntity.prefixName == "BDE_WEIXIN_TTM,AW+AIR,SN-2L" || bleDeviceEntity.prefixName == "SN-5M" || bleDeviceEntity.prefixName?.contains(
                        "SN-6Y"
                    ) == true
                ) {
                    NewBluetoothActivity.upActivity(context, "", AnWenAirSugarBleActivity::class.java) //安稳
                } else if (bleDeviceEntity.prefixName == "YuWell 305") {
                    NewBluetoothActivity.upActivity(context, "", YuWell305SugarBleActivity::class.java) //鱼跃305
                } else {
                    UserBluetoothDeviceActivity.upActivity(context, "")
                }
            } else if (id == R.drawable.ic_center_weight) {
                UserBluetoothDeviceActivity.upActivity(context, "")
            } else if (id == R.drawable.center_blood_pressure) {
                // Blood pressure devices are routed by exact prefix name. A bound device whose
                // name matches none of these does nothing.
                if (bleDeviceEntity.prefixName == "BPM-188") {
                    UserBluetoothDeviceActivity.upActivity(context, "")
                } else if (bleDeviceEntity.prefixName == "ClinkBlood") {
                    NewBluetoothActivity.upActivity(context, "", YuKangBloodBleActivity::class.java)
                } else if (bleDeviceEntity.prefixName == "Yuwell BP-YE660D" ||
                    bleDeviceEntity.prefixName == "Yuwell BP-YE620C" || bleDeviceEntity.prefixName == "Yuwell BP-YE620F"
                ) {
                    NewBluetoothActivity.upActivity(context, "", YuWellBloodBleActivity::class.java)
                } else if (bleDeviceEntity.prefixName == "BP70A1T") {
                    NewBluetoothActivity.upActivity(context, "", OmronBloodBleActivity::class.java)
                }
            }
        } else {
            DeviceSelectActivity.upActivity(
                context,
                "xuetang" == deviceType,
                "",
                deviceType
            )
        }
    }

    /**
     * Adds the tab titles and selects the first tab. setTabClick's map needs these same titles as
     * keys.
     */
    fun initHeadIndicator(tabTiles: ArrayList<String>) {
        dataBinding.headIndicator.addTabTitles(tabTiles)
        dataBinding.headIndicator.scrollCurrentTab(0)
    }

    /**
     * Selects a tab by title; the overload below selects one by index, for syncing the indicator
     * with the host's scrolling.
     */
    fun scrollCurrentTab(title: String) {
        dataBinding.headIndicator.scrollCurrentTab(title)
    }
    fun scrollCurrentTab(pos:Int) {
        dataBinding.headIndicator.scrollCurrentTab(pos)
    }

    override fun onRootClick(view: View) {
    }
}
