/*
 * Shows one week's health summary for the date it is given: a grid of vital-sign cards, a greeting
 * text, promotional banners and a tabbed pager of article lists. The first onResume starts the
 * view-model and banner requests. The observed LiveData then feeds handleHealthData, which
 * rebuilds mDatas as nine cards, each either measured or a placeholder, and shows the first four
 * until the list is expanded. Tapping a card opens a history screen or starts a measurement:
 * startMeasure looks up the bound device, and requestPermission asks for Bluetooth or location
 * permission. Once it is granted, the measuring screen is chosen from gpsRequestId and the
 * device's prefix name. gpsRequestId and bleDevice are shared state: they are written before the
 * permission request and read inside its grant callback.
 */
package com.example.yiyaoguan111.healthone.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dreamtobe.kpswitch.util.StatusBarHeightUtil
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.adapter.CommonFragmentViewPager2Adapter
import com.example.yiyaoguan111.adapter.Health_package_adapter
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.SpO2BleActivity
import com.example.yiyaoguan111.bluetooth.TemperatureActivity
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.user.AnWenAirSugarBleActivity
import com.example.yiyaoguan111.bluetooth.user.BleDevice
import com.example.yiyaoguan111.bluetooth.user.OmronBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.UserBluetoothDeviceActivity
import com.example.yiyaoguan111.bluetooth.user.XinDianBleActivity
import com.example.yiyaoguan111.bluetooth.user.XueZhiBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuKangBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuWell305SugarBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuWellBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity
import com.example.yiyaoguan111.bluetooth.user.xindian.UserXinDianActivity
import com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.UserXueHongDanBaiActivity
import com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.XueHongDanBaiBleActivity
import com.example.yiyaoguan111.bluetooth.user.xueniao.UserXueNiaoActivity
import com.example.yiyaoguan111.bluetooth.user.xuetong.UserXueTongActivity
import com.example.yiyaoguan111.bluetooth.user.xueyang.UserXueYangActivity
import com.example.yiyaoguan111.bluetooth.user.xuezhi.UserXueZhiActivity
import com.example.yiyaoguan111.bluetooth.weight.BodyScaleActivity
import com.example.yiyaoguan111.databinding.FragmentHealthoneHomeWeekBinding
import com.example.yiyaoguan111.databinding.LayoutBannerBinding
import com.example.yiyaoguan111.entity.BaseHealthEntity
import com.example.yiyaoguan111.entity.HealthDataEntity
import com.example.yiyaoguan111.entity.HealthOneOption
import com.example.yiyaoguan111.entity.StoreBuyStatus
import com.example.yiyaoguan111.healthone.viewmodel.HealthoneHomeWeekViewModel
import com.example.yiyaoguan111.retrofit.RequestNetWork
import com.example.yiyaoguan111.stepwrist.StepCountActivity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.util.RuntimeRationale
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.TouchEventForUM
import com.example.yiyaoguan111.util.showDialogBeforeUpActivity
import com.example.yiyaoguan111.view.tabLayout.SlidingTabLayoutForViewPager2
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.math.abs

/**
 * The tab and scroll listener methods at the end of the class all have empty bodies. Selecting a
 * tab or scrolling runs nothing here beyond what the tab layout and pager do themselves.
 */
class HealthOneHomeWeekFragment : Fragment(), SlidingTabLayoutForViewPager2.OnTabSelectListener,
    LRecyclerView.LScrollListener {
    /**
     * Assigned in onCreateView. Touching it before then throws
     * UninitializedPropertyAccessException, so every view setup runs from onViewCreated or later.
     */
    private lateinit var dataBinding: FragmentHealthoneHomeWeekBinding
    /**
     * Scoped to this fragment, so it outlives a view being destroyed and recreated while the
     * fragment stays alive. It owns both LiveData objects observed in subscribeUi.
     */
    private val healthoneHomeWeekViewModel by viewModels<HealthoneHomeWeekViewModel>()
    /**
     * Read from the arguments in onViewCreated, and left empty when the argument is missing. It is
     * sent with every request and handed to each inner pager fragment.
     */
    private var dateStr = ""
    /**
     * Overwritten each time a pager fragment creator runs, so it only holds the type of the most
     * recently created page.
     */
    private var newsType = "0"

    companion object {
        @JvmStatic
        fun getFragment(dateStr: String): HealthOneHomeWeekFragment {
            val fragment = HealthOneHomeWeekFragment()
            val bundle = Bundle()
            bundle.putString("dateStr", dateStr)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself. Attaching it here as well would add it to the container twice.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_healthone_home_week,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a null value both become an empty string.
        dateStr = arguments?.getString("dateStr") ?: ""
        // Bounds are set here because setCompoundDrawables, used by the expand toggle, draws
        // nothing for a drawable without bounds. The !! inside setBounds only runs after the ?.
        // call has found the drawable.
        drawablePointDown = ContextCompat.getDrawable(requireContext(), R.drawable.ic_point_down)
        drawablePointDown?.setBounds(
            0,
            0,
            drawablePointDown!!.intrinsicWidth,
            drawablePointDown!!.intrinsicHeight
        )
        drawablePointUp = ContextCompat.getDrawable(requireContext(), R.drawable.ic_point_up)
        drawablePointUp?.setBounds(
            0,
            0,
            drawablePointUp!!.intrinsicWidth,
            drawablePointUp!!.intrinsicHeight
        )
        // The views are configured before subscribeUi registers its observers, so cards and
        // greeting have their views ready when data arrives. Banners are re-added from the cached
        // bannerOptions because the hasLoadedData guard stops getBanner from running again for a
        // recreated view.
        updateFakeStatusbar()
        initHeadView()
        subscribeUi()
        bannerOptions?.let { addBanner(it) }
    }

    private fun updateFakeStatusbar() {
        // The placeholder view takes the system status bar height, so content below it starts
        // under the bar instead of behind it.
        val layoutParams = dataBinding.fakeStatusBar.layoutParams
        layoutParams.height = StatusBarHeightUtil.getStatusBarHeight(context)
        dataBinding.fakeStatusBar.layoutParams = layoutParams
    }

    /**
     * The full card list, rebuilt by handleHealthData. The adapter receives either all of it or
     * its first four entries. The click callbacks and the span lookup both index into this list,
     * not into the adapter's copy.
     */
    private val mDatas = ArrayList<BaseHealthEntity>()
    /**
     * Passed to showGpsOpenDialog and matched again in onActivityResult, so the GPS settings round
     * trip can resume the permission request.
     */
    private val HEALTH_GPS_REQUEST_CODE = 1003

    private fun initHeadView() {
        initHeadDataList()
        initTabLayout()
        // The tab bar turns white only when the app bar is fully collapsed. Example: with a scroll
        // range of 300, an offset of -300 gives 300 == 300 and white, while -120 leaves it grey.
        dataBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            val abs = abs(verticalOffset)
            if (totalScrollRange == abs) {
                dataBinding.llTab.setBackgroundResource(R.color.white)
            } else {
                dataBinding.llTab.setBackgroundResource(R.color.grey_f7f7f7)
            }
        }
    }

    /**
     * Tab order matters: the creator below maps each title's index to the news type of its page.
     */
    private val mTitles = arrayListOf("全部", "健康文章", "健康视频")
    private fun initTabLayout() {
        dataBinding.tab.setSnapOnTabClick(true)
        dataBinding.tab.addTabTitles(mTitles)
        dataBinding.tab.setOnTabSelectListener(this)
        // One creator is built per title. The when runs only when the pager asks for that page,
        // mapping index 0 to "0", 1 to "2" and 2 to "1". So the second tab (articles) requests
        // type "2" and the third (videos) requests "1".
        val fragmentCreators = mTitles.mapIndexed { index, title ->
            object : CommonFragmentViewPager2Adapter.FragmentCreator {
                override fun createFragment(): Fragment {
                    newsType = when (index) {
                        2 -> "1"
                        1 -> "2"
                        0 -> "0"
                        else -> "0"
                    }
                    return HealthoneWeekInnerFragment.getFragment(dateStr, newsType)
                }
            }
        }.toCollection(ArrayList<CommonFragmentViewPager2Adapter.FragmentCreator>())
        // Swiping is off, so pages change only through the tab layout.
        dataBinding.viewpage.isUserInputEnabled = false
        dataBinding.viewpage.adapter = CommonFragmentViewPager2Adapter(this, fragmentCreators)
        dataBinding.tab.setViewPager(dataBinding.viewpage, mTitles)
    }

    /**
     * Built lazily on first use. The first lambda treats the clicked view's tag as a card's
     * drawable id and, after the dialog's second callback, starts a measurement. The trailing
     * lambda treats the tag as a position in mDatas and chooses between measuring and the detail
     * screen. In both cases the dialog's first callback is empty.
     */
    private val headDataAdapter by lazy {
        Health_package_adapter(requireContext(), {
            // The is-check guards the cast: a view without an Int tag does nothing in this
            // callback. The trailing lambda casts without a check, so its tag must always be an
            // Int position.
            if (it.tag is Int) {
                showDialogBeforeUpActivity(
                    requireContext(),
                    "https://m.healthmall.example/static/about/about_us_device.html",
                    R.string.smart_device_content,
                    R.string.smart_device, "Smart_Device",
                    {
                    },
                    {
                        goBleMeasure(it)
                    }
                )
            }
        }) {
            val intValue = it.tag as Int
            showDialogBeforeUpActivity(
                requireContext(),
                "https://m.healthmall.example/static/about/about_us_device.html",
                R.string.smart_device_content,
                R.string.smart_device, "Smart_Device",
                {
                },
                {
                    // TextUtils.isEmpty counts null and "" alike. Placeholder cards from
                    // handleNoData never set health_data, so they go to measurement, and a card
                    // with a value opens its detail history.
                    if (TextUtils.isEmpty(mDatas[intValue].health_data) && TextUtils.isEmpty(
                            mDatas[intValue].sbData
                        )
                    ) {
                        goBleMeasure(mDatas[intValue].id_display)
                    } else {
                        goBleDetail(intValue)
                    }
                }
            )
        }
    }

    /**
     * False means only the first four cards are shown. Only the tvExpand click flips it.
     */
    private var isExpand = false

    /**
     * Both arrows are loaded and given bounds in onViewCreated, then swapped onto tvExpand by the
     * toggle.
     */
    private var drawablePointDown: Drawable? = null
    private var drawablePointUp: Drawable? = null

    private fun initHeadDataList() {
        // Sends the stored token and the store id of the application's current address to the
        // specialist card screen.
        dataBinding.ivSuixin.setOnClickListener {
            GuidanceUtils.goSpecialistCard(
                requireContext(),
                getTokey(),
                BaseApplication.getInstance().address.storeId
            )
        }
        val healthRecy = dataBinding.healthRecy
        // Two columns. The lookup below lets one item fill a whole row.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        healthRecy.layoutManager = gridLayoutManager
        healthRecy.adapter = headDataAdapter
        // Only the last position of mDatas spans both columns. With nine cards, positions 0 to 7
        // fill four rows of two and position 8 takes a full row. When collapsed to four cards,
        // position 3 is not mDatas.size - 1, so all four take one span each.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == mDatas.size - 1) gridLayoutManager.spanCount else 1
            }
        }
        // Every item gets a 10dp bottom margin and 10dp outer edges. The 10dp gap between columns
        // is split 5dp to each side, so both columns end up the same width.
        healthRecy.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val childAdapterPosition = healthRecy.getChildAdapterPosition(view)
                val spanSizeLookup = gridLayoutManager.spanSizeLookup
                val spanSize = spanSizeLookup.getSpanSize(childAdapterPosition)
                // Span index 0 is the left column. Example: position 1 has span index 1, so it
                // gets 5dp on the left and 10dp on the right.
                val spanIndex = spanSizeLookup.getSpanIndex(childAdapterPosition, 2)
                val leftMargin = ActivityUtil.dip2px(requireContext(), 10f)
                val gap = ActivityUtil.dip2px(requireContext(), 10f)
                val rightMargin = ActivityUtil.dip2px(requireContext(), 10f)
                val bottomMargin = ActivityUtil.dip2px(requireContext(), 10f)
                if (spanSize == gridLayoutManager.spanCount) {
                    outRect.set(leftMargin, 0, rightMargin, bottomMargin)
                } else {
                    if (spanIndex == 0) {
                        outRect.set(leftMargin, 0, gap / 2, bottomMargin)
                    } else {
                        outRect.set(gap / 2, 0, rightMargin, bottomMargin)
                    }
                }

            }
        })

        // Expanded shows every card with the up arrow, collapsed shows the first four with the
        // down arrow. The arrows only appear because their bounds were set in onViewCreated.
        dataBinding.tvExpand.setOnClickListener {
            isExpand = !isExpand
            if (isExpand) {
                headDataAdapter.setDataList(mDatas)
                dataBinding.tvExpand.text = "收起"
                dataBinding.tvExpand.setCompoundDrawables(null, null, drawablePointUp, null)
            } else {
                headDataAdapter.setDataList(mDatas.take(4))
                dataBinding.tvExpand.text = "展开"
                dataBinding.tvExpand.setCompoundDrawables(null, null, drawablePointDown, null)
            }
        }
    }

    /**
     * A null entity only shows a network error toast and leaves the current cards in place.
     * Otherwise nine entries are appended in a fixed order: blood pressure, ECG, glucose, blood
     * oxygen, BMI, lipids, ketone, uric acid and hemoglobin. Each is a measured card or a
     * placeholder. The order matters because the collapsed view shows the first four and the last
     * entry gets the full-width row.
     */
    private fun handleHealthData(healthDataEntity: HealthDataEntity?) {
        if (healthDataEntity != null) {
            mDatas.clear()
            headDataAdapter.notifyDataSetChanged()
            // Systolic and diastolic values are joined with a slash, e.g. 120 and 80 become
            // "120/80".
            healthDataEntity.xueyaResult?.let {
                handleData(
                    it.guserid,
                    "${it.sbp}/${it.dbp}",
                    it.dateYMD,
                    "血压",
                    R.drawable.center_blood_pressure,
                    it.sevenDayTimes,
                    -1033
                )
            } ?: run {
                handleNoData(
                    "血压",
                    R.drawable.center_blood_pressure,
                    "每日记录血压\n提前预防风险",
                    "去记录",
                    -1033
                )
            }
            healthDataEntity.xinDIanResult?.let {
                handleData(
                    it.guserid,
                    it.hr,
                    it.dateYMD,
                    "心电",
                    R.drawable.ic_heart_rate,
                    it.sevenDayTimes,
                    -1033
                )
            } ?: run {
                handleNoData(
                    "心电",
                    R.drawable.ic_heart_rate,
                    "记录心电变化\n掌握波动趋势",
                    "去记录",
                    -1033
                )
            }
            healthDataEntity.xuetangResult?.let {
                handleData(
                    it.guserid,
                    "${it.glu}",
                    it.dateYMD,
                    "血糖",
                    R.drawable.ic_center_sugar,
                    it.sevenDayTimes,
                    -2057
                )
            } ?: run {
                handleNoData(
                    "血糖",
                    R.drawable.ic_center_sugar,
                    "记录血糖变化\n掌握波动趋势",
                    "去记录",
                    -2057
                )
            }
            healthDataEntity.xueyangResult?.let {
                handleData(
                    it.guserid,
                    it.spo,
                    it.dateYMD,
                    "血氧",
                    R.drawable.ic_spo2,
                    it.sevenDayTimes,
                    -2057
                )
            } ?: run {
                handleNoData(
                    "血氧",
                    R.drawable.ic_spo2,
                    "记录血氧变化\n掌握波动趋势",
                    "去记录",
                    -2057
                )
            }
            healthDataEntity.heightWeightResult?.let {
                // From BMI onward, the measured cards pass an empty string as the user id.
                handleData("", it.bmiStr, it.dateYMD, "体重指数", R.drawable.ic_bmi, it.sevenDayTimes, -524801)
            } ?: run {
                handleNoData(
                    "体重指数",
                    R.drawable.ic_bmi,
                    "每月定时称重\n掌握身体变化",
                    "去记录",
                    -524801
                )
            }
            // The lipid measure time is reformatted to "yyyy-MM-dd" before display. The named
            // argument sits in its own position, which is why the arguments after it can stay
            // positional.
            healthDataEntity.xueZhiResult?.let {
                handleData(
                    "",
                    it.totalCholFStr,
                    measureTimeStr = ActivityUtil.getDateStr(it.measureTimeStr, "yyyy-MM-dd"),
                    "血脂",
                    R.drawable.ic_xuezhi,
                    it.sevenDayTimes,
                    -526081
                )
            } ?: run {
                handleNoData(
                    "血脂",
                    R.drawable.ic_xuezhi,
                    "记录血脂变化\n掌握波动趋势",
                    "去记录",
                    -526081
                )
            }
            healthDataEntity.xueTongTiResult?.let {
                handleData("", "${it.xttValue}", it.dateYMD, "血酮", R.drawable.ic_xuetong, it.sevenDayTimes, -787465)
            } ?: run {
                handleNoData("血酮", R.drawable.ic_xuetong, "持续记录血酮\n风险提前知晓", "去记录", -787465)
            }
            healthDataEntity.xueNiaoSuanResult?.let {
                handleData("", it.xnsValue, it.dateYMD, "尿酸", R.drawable.ic_niaosuan, it.sevenDayTimes, -787465)
            } ?: run {
                handleNoData("尿酸", R.drawable.ic_niaosuan, "持续记录尿酸\n健康更近一步", "去记录", -787465)
            }
            healthDataEntity.xueHongDanBaiResult?.let {
                // Only the text before the first space of the date is kept. A date with no space
                // is kept whole.
                handleData("", it.hcg, Regex(" ").split(it.date)[0], "血红蛋白", R.drawable.center_xuehongdanbai, it.sevenDayTimes, 345691731)
            } ?: run {
                handleNoData("血红蛋白", R.drawable.center_xuehongdanbai, "记录血红蛋白\n提前预知风险", "去记录", 345691731)
            }
            // Always starts with the first four cards, whatever the toggle state was before the
            // reload.
            headDataAdapter.setDataList(mDatas.take(4))
        } else {
            ActivityUtil.showToast(activity, "网络错误")
        }
    }

    /**
     * Builds a measured card. The drawable id doubles as the card's type key: goBleDetail,
     * goBleMeasure and the permission callback all switch on it. bakResId is stored unchanged.
     */
    private fun handleData(
        guserId: String,
        data: String,
        measureTimeStr: String,
        info: String,
        id: Int,
        sevenDayTimes: String,
        bakResId: Int
    ) {
        val healthEntity = BaseHealthEntity()
        healthEntity.health_data = data
        healthEntity.health_date = measureTimeStr
        healthEntity.health_info = info
        healthEntity.id_display = id
        healthEntity.sevenDayTimes = sevenDayTimes
        healthEntity.guserid = guserId
        healthEntity.isShowMeasure = false
        healthEntity.bakResId = bakResId
        mDatas.add(healthEntity)
    }

    /**
     * Builds a placeholder card with isNoDataItem set and no health_data. That empty value is what
     * routes a click on it to measurement instead of detail.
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
        healthEntity.isShowMeasure = false
        healthEntity.noDataTip = noDataTip
        healthEntity.bakResId = bakResId
        mDatas.add(healthEntity)
    }

    private fun subscribeUi() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. A
        // recreated view receives the latest value again without a new request.
        healthoneHomeWeekViewModel.weekHealthLiveData.observe(viewLifecycleOwner, {
            handleHealthData(it)
        })
        healthoneHomeWeekViewModel.getHelloWordLiveData.observe(viewLifecycleOwner, {
            // A null value hides the greeting block, and any other value is parsed as HTML. API 24
            // and above use the overload with FROM_HTML_MODE_COMPACT, while older versions use the
            // single-argument form.
            if (it != null) {
                dataBinding.tvHelloworld.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(it)
                }
                dataBinding.flHello.visibility = View.VISIBLE
            } else {
                dataBinding.flHello.visibility = View.GONE
            }
        })
    }


    /**
     * The last device found by startMeasure, read in the permission grant callback to choose a
     * screen by prefixName or subDeviceType. It stays null when no device of that type is bound.
     */
    private var bleDevice: BleDevice? = null
    /**
     * Reports a detail-page analytics event first, then switches on the card's drawable id. The
     * step card goes through the permission flow instead of opening a screen directly. An id with
     * no branch does nothing beyond the event.
     */
    private fun goBleDetail(position: Int) {
        TouchEventForUM.MobEvent(
            requireContext(),
            "healthSignDataDetailOnload",
            TouchEventForUM.getCommonParam(requireContext(), "体征数据详情页")
        )

        when (mDatas[position].id_display) {
            R.drawable.center_blood_pressure -> {
                BaseUserHealthDataDetailActivity.openActivity(
                    requireContext(), "",
                    UserBloodPressureActivity::class.java
                )
            }
            R.drawable.center_xuehongdanbai -> {
                BaseUserHealthDataDetailActivity.openActivity(
                    requireContext(), "",
                    UserXueHongDanBaiActivity::class.java
                )
            }
            R.drawable.ic_body_temperature -> {
                //体温
                TemperatureActivity.upActivity(requireContext(), "")
            }
            R.drawable.ic_bmi -> {
                BodyScaleActivity.upActivity(requireContext())
            }
            R.drawable.ic_center_sugar -> {
                BaseUserHealthDataDetailActivity.openActivity(
                    requireContext(),
                    "",
                    UserSugarActivity::class.java
                )

            }
            R.drawable.ic_heart_rate -> { //心电
                BaseUserHealthDataDetailActivity.openActivity(
                    requireContext(),
                    "",
                    UserXinDianActivity::class.java
                )
            }
            R.drawable.ic_niaosuan -> {
                BaseUserHealthDataDetailActivity.openActivity(
                    requireContext(),
                    "",
                    UserXueNiaoActivity::class.java
                )
            }
            R.drawable.ic_spo2 -> { //血氧
                BaseUserHealthDataDetailActivity.openActivity(
                    requireContext(),
                    "",
                    UserXueYangActivity::class.java
                )
            }
            R.drawable.ic_xuetong -> {
                BaseUserHealthDataDetailActivity.openActivity(
                    requireContext(), "",
                    UserXueTongActivity::class.java
                )
            }
            R.drawable.ic_xuezhi -> { //血脂
                BaseUserHealthDataDetailActivity.openActivity(
                    requireContext(),
                    "",
                    UserXueZhiActivity::class.java
                )
            }
            R.drawable.mycenter_step -> {
                // gpsRequestId must be set before the call, because both the no-argument
                // requestPermission and onActivityResult read it.
                gpsRequestId = mDatas[position].id_display
                requestPermission()
            }
        }
    }

    /**
     * The view's tag must be an Int drawable id. Any other tag throws on the cast.
     */
    private fun goBleMeasure(v: View) {
        goBleMeasure(v.tag as Int)
    }

    /**
     * Device cards go through startMeasure with a device type key used for the bound-device
     * lookup. Uric acid and ketone open their history screens directly with no device check. An id
     * without a branch does nothing.
     */
    private fun goBleMeasure(it: Int) {
        when (it) {
            R.drawable.center_blood_pressure -> {
                startMeasure(it, "blood")
            }
            R.drawable.center_xuehongdanbai -> {
                startMeasure(it, "xuehongdanbai")
            }
            R.drawable.ic_bmi -> { //称重
                startMeasure(it, "weight")
            }
            R.drawable.ic_center_sugar -> {
                startMeasure(it, "xuetang")
            }
            R.drawable.ic_heart_rate -> { //心电
                startMeasure(it, "xindian")
            }
            R.drawable.ic_niaosuan -> {
                BaseUserHealthDataDetailActivity.openActivity(
                    requireContext(),
                    "",
                    UserXueNiaoActivity::class.java
                )
            }
            R.drawable.ic_spo2 -> { //血氧
                startMeasure(it, "xueyang")
            }
            R.drawable.ic_xuetong -> {
                BaseUserHealthDataDetailActivity.openActivity(
                    requireContext(), "",
                    UserXueTongActivity::class.java
                )
            }
            R.drawable.ic_xuezhi -> { //血脂
                startMeasure(it, "xuezhi")
            }
        }
    }

    /**
     * Resumes the flow after the GPS settings dialog. It only continues when the request code
     * matches and GPS is now on, then asks for location permission for the saved card. If GPS is
     * still off, nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (gpsRequestId != -1 && requestCode == HEALTH_GPS_REQUEST_CODE && ActivityUtil.gpsIsOPen(requireContext())) {
            requestPermission(
                gpsRequestId,
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        }
    }

    /**
     * With no bound device of this type, the device selection screen opens, and its flag is true
     * only for "xuetang". With a device bound, its prefix name is stored in the application and
     * the card id is saved for the callback. Android 12 and above then ask for Bluetooth connect
     * and scan. Older versions need location: the GPS dialog shows first when GPS is off and the
     * device is not a smart screen, and the flow resumes in onActivityResult.
     */
    private fun startMeasure(it: Int, sbType: String) {
        val device =
            BleDeviceDao.getInstance(requireContext()).getBindDevice(
                sbType
            )
        bleDevice = device
        if (bleDevice != null) {
            BaseApplication.getInstance().deviceName = device?.prefixName
            gpsRequestId = it
            if (ActivityUtil.isAndroid12()) {
                requestPermission(
                    gpsRequestId,
                    "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.BLUETOOTH_SCAN"
                )
            } else {
                if (!ActivityUtil.gpsIsOPen(requireContext()) && !ActivityUtil.isSmartScreen()) {
                    ActivityUtil.showGpsOpenDialog(
                        requireContext(),
                        this,
                        HEALTH_GPS_REQUEST_CODE,
                        getString(R.string.bleNotifyMsg)
                    )
                } else {
                    requestPermission(
                        gpsRequestId,
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                }
            }
        } else {
            // no bound device yet: let the user pick one first
            DeviceSelectActivity.upActivity(
                requireContext(),
                sbType == "xuetang",
                "",
                sbType
            )
        }
    }

    /**
     * Starts at 0, and goBleDetail or startMeasure set it to a card's drawable id. It selects the
     * branch in the permission grant callback.
     */
    private var gpsRequestId = 0;
    /**
     * Follows the same version and GPS checks as startMeasure, but skips the device lookup and
     * uses whatever gpsRequestId the caller set.
     */
    private fun requestPermission() {
        if (ActivityUtil.isAndroid12()) {
            requestPermission(
                gpsRequestId,
                "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN"
            )
        } else {
            if (!ActivityUtil.gpsIsOPen(requireContext()) && !ActivityUtil.isSmartScreen()) {
                ActivityUtil.showGpsOpenDialog(
                    requireContext(),
                    this,
                    HEALTH_GPS_REQUEST_CODE,
                    getString(R.string.bleNotifyMsg)
                )
            } else {
                requestPermission(
                    gpsRequestId,
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            }
        }
    }

    /**
     * The rationale text names Bluetooth on Android 12 and above and location otherwise. On grant,
     * the card id picks the screen. Blood pressure and hemoglobin match exact prefix names and
     * open nothing when none matches. Glucose falls back to the generic device screen. Heart rate,
     * blood oxygen, lipids, BMI, temperature and steps each open one fixed screen. A denial shows
     * the settings dialog.
     */
    private fun requestPermission(id: Int, vararg permissions: String) {
        val tipStr =
            if (ActivityUtil.isAndroid12()) R.string.device_with_bluetooth else R.string.device_with_location
        AndPermission
            .with(this, getString(tipStr))
            .runtime()
            .permission(
                *permissions
            )
            .rationale(RuntimeRationale())
            .onGranted {
                // bleDevice and id are read when the grant arrives, not when the request is made.
                // A later startMeasure call can change them in between.
                when (id) {
                    R.drawable.center_blood_pressure -> {
                        // Each match returns from the lambda right after opening its screen. This
                        // stops later checks from opening a second one.
                        if ("BPM-188" == bleDevice?.prefixName) {
                            UserBluetoothDeviceActivity.upActivity(requireContext(), "")
                            return@onGranted
                        }
                        if ("ClinkBlood" == bleDevice?.prefixName) {
                            NewBluetoothActivity.upActivity(
                                requireContext(),
                                "",
                                YuKangBloodBleActivity::class.java
                            )
                            return@onGranted
                        }
                        if ("Yuwell BP-YE660D" == bleDevice?.prefixName || "Yuwell BP-YE620C" == bleDevice?.prefixName || "Yuwell BP-YE620F" == bleDevice?.prefixName) {
                            NewBluetoothActivity.upActivity(
                                requireContext(),
                                "",
                                YuWellBloodBleActivity::class.java
                            )
                            return@onGranted
                        }
                        if ("BP70A1T" == bleDevice?.prefixName) {
                            NewBluetoothActivity.upActivity(
                                requireContext(),
                                "",
                                OmronBloodBleActivity::class.java
                            )
                            return@onGranted
                        }
                    }
                    R.drawable.center_xuehongdanbai -> {
                        if ("SN-7D" == bleDevice?.prefixName) {
                            NewBluetoothActivity.upActivity(
                                requireContext(),
                                true,
                                "",
                                XueHongDanBaiBleActivity::class.java
                            )
                            return@onGranted
                        }
                    }
                    R.drawable.ic_bmi -> {
                        UserBluetoothDeviceActivity.upActivity(requireContext(), "")
                        return@onGranted
                    }
                    R.drawable.ic_center_sugar -> {
                        // A subDeviceType of "xuezhi" is checked before any prefix name, so such a
                        // device opens the lipid screen even from the glucose card.
                        if ("xuezhi" == bleDevice?.subDeviceType) {
                            NewBluetoothActivity.upActivity(
                                requireContext(),
                                true,
                                "",
                                XueZhiBleActivity::class.java
                            )
                            return@onGranted
                        }
                        // The first and third names need exact equality, while "SN-6Y" only has to
                        // appear somewhere in the prefix. orEmpty turns a null prefix into "" so
                        // contains can still run.
                        if ("BDE_WEIXIN_TTM,AW+AIR,SN-2L" == bleDevice?.prefixName || bleDevice?.prefixName.orEmpty()
                                .contains("SN-6Y") || "SN-5M" == bleDevice?.prefixName
                        ) {
                            NewBluetoothActivity.upActivity(
                                requireContext(),
                                "",
                                AnWenAirSugarBleActivity::class.java
                            )
                            return@onGranted
                        }
                        if ("YuWell 305" == bleDevice?.prefixName) {
                            NewBluetoothActivity.upActivity(
                                requireContext(),
                                "",
                                YuWell305SugarBleActivity::class.java
                            )
                            return@onGranted
                        }
                        // Any glucose device that matched none of the checks above ends up here.
                        UserBluetoothDeviceActivity.upActivity(requireContext(), "")
                        return@onGranted
                    }
                    R.drawable.ic_heart_rate -> {//心电
                        NewBluetoothActivity.upActivity(
                            requireContext(),
                            "",
                            XinDianBleActivity::class.java
                        )
                        return@onGranted
                    }
                    R.drawable.ic_spo2 -> {
                        NewBluetoothActivity.upActivity(
                            requireContext(),
                            "",
                            SpO2BleActivity::class.java
                        )
                        return@onGranted
                    }
                    // Passes false as the flag, while the glucose path to the same screen passes
                    // true.
                    R.drawable.ic_xuezhi -> { //血脂
                        NewBluetoothActivity.upActivity(
                            requireContext(), false, "",
                            XueZhiBleActivity::class.java
                        )
                        return@onGranted
                    }
                    R.drawable.ic_body_temperature -> {
                        //体温
                        UserBluetoothDeviceActivity.upActivity(requireContext(), "")
                        return@onGranted
                    }
                    R.drawable.mycenter_step -> {
                        StepCountActivity.upActivity(requireContext())
                        return@onGranted
                    }
                }
            }
            .onDenied { permissions: List<String> ->
                showSettingDialog(
                    requireContext(),
                    permissions
                )
            }
            .start()
    }

    /**
     * Turns the denied permission names into readable text, one per line, inside the Bluetooth
     * rationale string. The dialog cannot be cancelled. The positive button opens the permission
     * settings, and the negative button only closes the dialog.
     */
    fun showSettingDialog(context: Context, permissions: List<String>) {
        val permissionNames = Permission.transformText(
            context,
            permissions
        )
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
                return@setNegativeButton
            }
            .show()
        // setLayout runs after show(), so the full-width layout applies to the window of the shown
        // dialog.
        if (dialog.window != null) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Setting for permissions.
     */
    private fun setPermission() {
        // Opens this app's permission settings. The empty onComeback means nothing is rechecked
        // when the user returns, so the user must tap the card again.
        AndPermission
            .with(
                this,
                requireContext().getString(R.string.device_with_location)
            )
            .runtime()
            .setting()
            .onComeback {
            }
            .start()
    }

    private fun getWeekHealthData() {
        // The result arrives through weekHealthLiveData, which subscribeUi observes.
        healthoneHomeWeekViewModel.getWeekHealthData(dateStr, getTokey())
    }

    private fun getTokey(): String {
        // Returns an empty string when no token has been stored.
        return CacheUtils.getString(requireContext(), StringUtil.TOKEN, "")
    }

    private fun getHelloWorld() {
        // The result arrives through getHelloWordLiveData, and a null value hides the greeting.
        healthoneHomeWeekViewModel.getHelloWord(dateStr, getTokey())
    }

    /**
     * Set in onResume and read in onPause. It stays 0 until the first resume, so no browse event
     * is sent before that.
     */
    private var eventBegin: Long = 0L

    /**
     * A fragment field, not part of the view, so it survives view recreation. The three loads
     * therefore run only on the first onResume of each fragment instance.
     */
    private var hasLoadedData = false

    /**
     * Caches the last non-empty banner list so onViewCreated can rebuild the banners for a
     * recreated view.
     */
    private var bannerOptions: List<HealthOneOption>? = null

    /**
     * The timer restarts on every resume, while the data requests only run the first time.
     */
    override fun onResume() {
        super.onResume()
        eventBegin = System.currentTimeMillis()
        if (!hasLoadedData) {
            hasLoadedData = true
            getWeekHealthData()
            getBanner()
            getHelloWorld()
        }
    }

    private fun getBanner() {
        // Only a non-empty option list replaces the cache and inflates banners. An empty list, or
        // any error, leaves the current banners and cache as they are. onSubscribe keeps no
        // Disposable, so the request is not cancelled from here.
        RequestNetWork.getStoreBuyStatus()
            .compose(
                CommonNetWorkApi.getInstance()
                    .applySchedulers(object : Observer<StoreBuyStatus> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(t: StoreBuyStatus) {
                            if (t.healthOneOptions.isNotEmpty()) {
                                bannerOptions = t.healthOneOptions
                                addBanner(t.healthOneOptions)
                            }
                        }

                        override fun onError(e: Throwable) {}
                        override fun onComplete() {}
                    })
            )
    }

    private fun addBanner(healthOneOptions: List<HealthOneOption>) {
        // Inflates one banner per option directly into llBanner, since attachToRoot is true. It
        // then loads the icon and image and sets the title. A click opens the web page only when
        // urlLink is not empty.
        healthOneOptions.forEach {
            val bannerBinding: LayoutBannerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    requireContext()
                ), R.layout.layout_banner,
                dataBinding.llBanner,
                true
            )
            GlideLoadUtils.getInstance().glideLoad(
                requireContext(),
                it.icon,
                bannerBinding.ivIcon,
                -1
            )
            GlideLoadUtils.getInstance().glideLoad(
                requireContext(),
                it.image,
                bannerBinding.ivBanner,
                -1
            )
            bannerBinding.tvTitle.text = it.title;
            bannerBinding.root.setOnClickListener { _ ->
                if (it.urlLink.isNotEmpty()) {
                    WEBActivity.upActivity(requireContext(), it.title, it.urlLink)
                }
            }
        }
    }

    /**
     * Sends the time since the last onResume, in milliseconds, as a string with the browse event.
     */
    override fun onPause() {
        super.onPause()
        if (eventBegin > 0) {
            TouchEventForUM.MobEvent(
                requireContext(),
                "browseHealthWeekly",
                "浏览健康周报",
                (System.currentTimeMillis() - eventBegin).toString()
            )
        }
    }

    override fun onScrollDown() {
    }

    override fun onScrolled(distanceX: Int, distanceY: Int) {
    }

    override fun onScrollStateChanged(state: Int) {
    }

    override fun onScrollUp() {
    }

    /**
     * Tab changes are handled by the tab layout and pager, so nothing extra runs on select or
     * reselect.
     */
    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }

}
