/*
 * Runs a shared screen that lists a user's health measurement records: the newest record fills a
 * header view, older ones fill a paged list, and a view model supplied by the subclass loads the
 * data. Results flow from the view model's LiveData into the observers registered in setModel,
 * which bind the header and fill the adapter; user actions in edit mode collect checked items into
 * comma-joined id strings and hand them to the view model or to a subclass hook, then refresh. The
 * flag isEditMode and the per-item isChecked, isEditMode and showTransfer flags are the state
 * shared between the title bar, the list and the bottom buttons. dataBinding is assigned in
 * setContent and must exist before any other method runs. startMeasure stores the bound device,
 * and the permission callback and the GPS result read that device later to choose which measuring
 * screen to open.
 */
package com.example.yiyaoguan111.bluetooth.user.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.customview.IBaseCustomView
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.HmsScanSearchActivity
import com.example.yiyaoguan111.MultiParameterActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.SpO2BleActivity
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.store.StoreBluetoothDeviceActivity
import com.example.yiyaoguan111.bluetooth.user.AnWenAirSugarBleActivity
import com.example.yiyaoguan111.bluetooth.user.BleDevice
import com.example.yiyaoguan111.bluetooth.user.EA32NiaoSuanBleActivity
import com.example.yiyaoguan111.bluetooth.user.OmronBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.UserBluetoothDeviceActivity
import com.example.yiyaoguan111.bluetooth.user.UserMeasureNotifyActivity
import com.example.yiyaoguan111.bluetooth.user.XinDianBleActivity
import com.example.yiyaoguan111.bluetooth.user.XueZhiBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuKangBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuWell305SugarBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuWellBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapterWithEmptyView
import com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.XueHongDanBaiBleActivity
import com.example.yiyaoguan111.cache.ACache
import com.example.yiyaoguan111.databinding.ActivityBaseUserHealthDataDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.event.TransferEvent
import com.example.yiyaoguan111.model.StoreScanEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.RuntimeRationale
import com.example.yiyaoguan111.util.StatusBarUtil
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.util.RecyclerViewUtils
import com.github.jdsjlzx.view.LoadingFooter
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission
import de.greenrobot.event.EventBus

/**
 * 测量记录：血压、血糖、体重、尿酸、体温
 * @see [BaseNewActivity]
 */
abstract class BaseUserHealthDataDetailActivity <MODEL: BaseHealthMvvmModel<GetWeightListlEntity, DetailList>,VIEWMODEL : BaseHealthMvvmViewModel<GetWeightListlEntity, DetailList, MODEL>> :BaseNewActivity(), View.OnClickListener, OnLoadMoreListener,
    LRecyclerView.LScrollListener {
    /**
     * Assigned in setContent; every other method reads it, so none of them may run before
     * setContent.
     */
    protected lateinit var dataBinding: ActivityBaseUserHealthDataDetailBinding

    /**
     * Built by getHeadView in initRecyView and added as the list header; onScrolled compares views
     * against it, and each refresh binds the first record into it.
     */
    protected var mHeadView : IBaseCustomView<DetailList>? = null
    /**
     * Read from the intent in getIntentValue, and stays empty when the extra is absent; an empty
     * value makes the transfer button and each item's showTransfer visible, and a non-empty value
     * is passed on to every measuring screen.
     */
    protected var measureId = ""
    protected lateinit var viewModel: VIEWMODEL
    /**
     * Created in initRecyView, so each call through adapter?. before then does nothing.
     */
    protected var adapter : CommonAdapterWithEmptyView<DetailList>? = null


    protected val viewBinderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }
    /**
     * Created on first use, which happens in the view-status observer when LOADING arrives.
     */
    protected val dialog by lazy { WaitDialog(this) }

    /**
     * Both right-hand title views route to onClick, which opens the scan search screen for either
     * one.
     */
    private fun handleStoreInfo(){
        dataBinding.title.titleRightIb.setOnClickListener(this)
        dataBinding.title.titleRightText.setOnClickListener(this)
    }

    /**
     * Reads the cache again on every resume, so the title updates after the user comes back from
     * the scan screen. With no cached StoreScanEntity the text is hidden and the scan icon is
     * shown; otherwise the cached user_name is shown with the switch icon.
     */
    override fun onResume() {
        super.onResume()
        val storeScanEntity = ACache.get(this).getAsObject("StoreScanEntity") as? StoreScanEntity
        if (storeScanEntity == null) {
            dataBinding.title.titleRightText.visibility = View.GONE
            dataBinding.title.titleRightText.text = ""
            dataBinding.title.titleRightIb.setImageResource(R.drawable.ic_scan_black)
        } else {
            dataBinding.title.titleRightText.visibility = View.VISIBLE
            dataBinding.title.titleRightText.text= "店员：${storeScanEntity.user_name}"
            dataBinding.title.titleRightIb.setImageResource(R.drawable.ic_switch_store)
        }

    }

    override fun setupView() {
      handleStoreInfo()
        // Transfer is offered only when the screen was opened without a measureId.
        dataBinding.tvTransfer.visibility = if (measureId.isEmpty()){View.VISIBLE}else{View.GONE}
        dataBinding.defaultImgBak = R.drawable.ic_blood_pressure_blue_bak

        dataBinding.title.btnBack.setOnClickListener(this)
        dataBinding.title.btnClock.setOnClickListener(this)
        // INVISIBLE rather than GONE keeps the clock's space in the title bar, so the title does
        // not shift.
        dataBinding.title.btnClock.visibility = if (showClock()){ View.VISIBLE }else{ View.INVISIBLE }

        dataBinding.title.tvTitle.text = getPageTitle()
        dataBinding.title.btnClock.setImageResource(R.drawable.ic_clock_white)
        // A blank text from the subclass hides the add button entirely.
        dataBinding.tvAddData.visibility = if (getAddDataText().isNotBlank()){View.VISIBLE}else{View.GONE}
        dataBinding.tvAddData.text = getAddDataText()

        dataBinding.tvAddData.setOnClickListener {
            //添加数据
            addDataOnclick()
        }

        // Entering edit mode updates three things: the field, the binding that swaps the bottom
        // bar, and the flag on every loaded item.
        dataBinding.ivMore.setOnClickListener {
            // 进入编辑模式，显示编辑模式字样
            isEditMode = true
            dataBinding.isEditMode = isEditMode
            changeItemEditMode(true)

        }
        dataBinding.tvDelete.setOnClickListener {
            //删除数据
            deleteItem(null)
        }
        dataBinding.tvTransfer.setOnClickListener {
            //转发数据
            tranferItem(null)
        }

        // Select-all sets both allChecked and hasChecked to the box state, because checking all
        // means at least one is checked, and unchecking all means none are.
        dataBinding.shopCarCheck.setOnClickListener {
            val isChecked = dataBinding.shopCarCheck.isChecked
            changeAllItemCheck(isChecked)
            dataBinding.allChecked = isChecked
            dataBinding.hasChecked = isChecked
        }

        dataBinding.tvCancel.setOnClickListener {
            // 退出编辑模式
            isEditMode = false
            dataBinding.isEditMode = isEditMode
            changeItemEditMode(false)
        }

        initRecyView()
    }

    /**
     * createViewModel is called once, in setModel, and the other hooks build the row, header and
     * empty views that the adapter and initRecyView ask for.
     */
    abstract fun createViewModel(): VIEWMODEL
    abstract fun getPageTitle(): String
    /**
     * Defaults to a hidden clock; a subclass returns true to show the reminder button.
     */
    open fun showClock() :Boolean {
       return false
    }

    abstract fun getItemView():IBaseCustomView<DetailList>
    abstract fun getHeadView(): IBaseCustomView<DetailList>
    abstract fun getEmptyView():IBaseCustomView<DetailList>
    /**
     * Receives the first record of each non-empty refresh, before the header view is bound with
     * it.
     */
    abstract fun setHeadBak(data: DetailList)
    /**
     * Called when the status is EMPTY or REFRESH_ERROR, after the list has been cleared.
     */
    abstract fun showEmptyHead()

    /**
     * Defaults to closing the screen.
     */
    open fun addDataOnclick(){
        finish()
    }
    abstract fun getAddDataText(): String

    /**
     * Resets the no-more flag and the footer first, because an earlier EMPTY or NO_MORE_DATA
     * status leaves the list refusing further load-more calls. Without a network it only shows a
     * toast and leaves the list as it is.
     */
    protected fun refresh(){
        if (ActivityUtil.NetworkAvailable(getActivity())) {
            dataBinding.recyList.setNoMore(false)
            RecyclerViewStateUtils.setFooterViewState(dataBinding.recyList, LoadingFooter.State.Normal)
           viewModel. refresh()
        } else
            ActivityUtil.showToast(getActivity(), "请检查网络")
    }

    /**
     * Changes the flag on every loaded item and redraws the whole list; the binding flags are set
     * by the caller.
     */
    private fun changeAllItemCheck(isChecked: Boolean) {
       adapter?.dataList?.forEach {
           it.isChecked = isChecked
       }
        adapter?.notifyDataSetChanged()
    }

    protected fun changeItemEditMode(isEditMode: Boolean) {
        adapter?.dataList?.forEach {
            it.isEditMode = isEditMode
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Used on freshly loaded pages before they reach the adapter, so new rows match the current
     * mode without an extra redraw.
     */
    private fun changeMoreItemEditMode(isEditMode: Boolean,mDatas: List<DetailList>) {
        mDatas.forEach {
            it.isEditMode = isEditMode
        }
    }

    /**
     * all() returns true on an empty list, so with no items allChecked is true and hasChecked is
     * false. With three items of which two are checked, allChecked is false and hasChecked is
     * true. lastOrNull serves only to test whether any item is checked.
     */
    open fun judgeAllItemChecked(){
        val allChecked = adapter?.dataList?.all {
            it.isChecked
        }
        dataBinding.allChecked = allChecked
        val lastOrNull = adapter?.dataList?.lastOrNull {
            it.isChecked
        }
        dataBinding.hasChecked = lastOrNull != null
    }

    /**
     * Waits for the next layout pass after the configuration change, then clears the list's cached
     * views once. The listener removes itself so that it does not run on every later layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig);
        dataBinding.recyList.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    RecyclerViewUtils.clearCache(dataBinding.recyList);
                    dataBinding.recyList.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
                }
            });
    }



    /**
     * Pull-to-refresh is off, so new pages arrive only through onLoadMore. The header is wrapped
     * by LRecyclerViewAdapter and must be a View subclass, because the result of getHeadView is
     * cast to View here.
     */
    fun initRecyView() {
        //设置布局管理器
        adapter = CommonAdapterWithEmptyView<DetailList>(headCount = 2, itemView = {   getItemView() }, emptyView = {  getEmptyView() })
        val mLRecyclerViewAdapter = LRecyclerViewAdapter(adapter)
        dataBinding.recyList.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false) ///这里用线性显示
        dataBinding.recyList.adapter = mLRecyclerViewAdapter
        dataBinding.recyList.setPullRefreshEnabled(false)
        //加载数据
        dataBinding.recyList.setOnLoadMoreListener(this)
        //添加头部
        mHeadView = getHeadView()
        (mHeadView as View).layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mLRecyclerViewAdapter.addHeaderView(mHeadView as View)

        dataBinding.recyList.setLScrollListener(this)

        dataBinding.isEditMode = isEditMode
        dataBinding.allChecked = false
        dataBinding.hasChecked = false
    }
    override fun onScrollUp() {

    }

    override fun onScrollStateChanged(state: Int) {

    }

    override fun onScrollDown() {

    }

    /**
     * Swaps the title bar between its two looks. Once the first visible row is no longer the
     * header, the solid bar with dark icons appears; when the header is first again, the bar goes
     * back to white icons over the header image. Testing viewHead's visibility makes each switch
     * run once per transition instead of on every scroll event. mutate() keeps the tint from
     * spreading to other users of the same drawable.
     */
    override fun onScrolled(distanceX: Int, distanceY: Int) {
        //获取目前可视区域第一个item的view
        val headerView: View? = dataBinding.recyList.layoutManager?.findViewByPosition((dataBinding.recyList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        if (headerView != null && headerView != mHeadView && dataBinding.viewHead.visibility == View.GONE){
            // 滑动时，修改标题透明度
            dataBinding.viewHead.visibility = View.VISIBLE
            dataBinding.ivHead.visibility = View.GONE
            dataBinding.title.btnBack.setImageResource(R.drawable.ic_back)
            dataBinding.title.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_333333))
            dataBinding.title.titleRightIb.drawable.mutate().setTint(ContextCompat.getColor(this, R.color.grey_333333))
            dataBinding.title.btnClock.setImageResource(R.drawable.ic_clock_black)
            dataBinding.title.titleRightText.setTextColor(ContextCompat.getColor(this, R.color.grey_333333))
        }else if (headerView != null && headerView == mHeadView && dataBinding.viewHead.visibility == View.VISIBLE ){
            dataBinding.viewHead.visibility = View.GONE
            dataBinding.ivHead.visibility = View.VISIBLE
            dataBinding.title.btnBack.setImageResource(R.drawable.go_back_w)
            dataBinding.title.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
            dataBinding.title.btnClock.setImageResource(R.drawable.ic_clock_white)
            dataBinding.title.titleRightIb.drawable.mutate().setTint(ContextCompat.getColor(this, R.color.white))
            dataBinding.title.titleRightText.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Shared by the bottom bar binding, the list items, and onClick, which ignores the clock
     * button while it is true.
     */
    protected var isEditMode = false


    /**
     * The observers are registered before getData starts the first load, so its first results
     * reach the screen.
     */
    override fun setModel() {
       viewModel = createViewModel()
        viewModel.errorMsgLiveData.observe(this,{
            ActivityUtil.showToast(this,it ?: "")
        })

        // A null or empty result leaves the current list untouched. Otherwise the first record
        // drives both the header background and the header view, bound at position -1. The full
        // list, first record included, replaces the adapter data. The apply call sets showTransfer
        // on the same objects that map returns.
        viewModel.refreshLiveData.observe(this,{
            if (it.isNullOrEmpty()){
                return@observe
            }
            // 刷新后，设置头部界面和下部分的数据
            setHeadBak(it[0])
            mHeadView?.bindData(it[0],-1)
            changeMoreItemEditMode(isEditMode,it)
            adapter?.setDataList(it.map { it.apply { showTransfer = measureId.isEmpty() } })
        })


        // Each page is appended with the current edit mode and transfer flag already set.
        viewModel.loadMoreLiveData.observe(this,{
            changeMoreItemEditMode(isEditMode,it)
            adapter?.addAll(it.map { it.apply { showTransfer = measureId.isEmpty() } })
        })

        // 监听网络请求状态 --- 显示加载中，无网络.....等状态
        viewModel.viewStatusLiveData.observe(this,{
            when(it){
                ViewStatus.SHOW_CONTENT -> {
                    dialog.closeDialog()
                    dataBinding.ivMore.visibility = View.VISIBLE
                    RecyclerViewStateUtils.setFooterViewState(dataBinding.recyList, LoadingFooter.State.Normal);
                }
                // Both cases clear the list, show the empty header, hide the edit controls and
                // stop load-more. refresh() clears that stop later.
                ViewStatus.EMPTY, ViewStatus.REFRESH_ERROR -> {
                    dialog.closeDialog()
                    adapter?.setDataList(emptyList())
                    showEmptyHead()
                    dataBinding.ivMore.visibility = View.GONE
                    dataBinding.llMore.visibility = View.GONE
                    dataBinding.recyList.setNoMore(true)
                }
                ViewStatus.NO_MORE_DATA -> {
                    RecyclerViewStateUtils.setFooterViewState(this, dataBinding.recyList, LoadingFooter.State.TheEnd);
                }
                ViewStatus.LOADING ->{
                    dialog.showDialog()
                }
                ViewStatus.LOAD_COMPLETE -> {
                    dialog.closeDialog()
                }
                else -> {}
            }
        })

        viewModel.getData()
    }

    /**
     * Reloading on a new intent skips the network check that refresh() makes.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dataBinding.recyList.setNoMore(false)
        RecyclerViewStateUtils.setFooterViewState(dataBinding.recyList, LoadingFooter.State.Normal);
       viewModel.refresh()
    }


    /**
     * The early return keeps a second page request from starting while one is still loading; the
     * footer is set to Loading before the view model is asked for the next page.
     */
    override fun onLoadMore() {
        if (RecyclerViewStateUtils.getFooterViewState(dataBinding.recyList) === LoadingFooter.State.Loading)
            return
        RecyclerViewStateUtils.setFooterViewState(
            this,
            dataBinding.recyList,
            30,
            LoadingFooter.State.Loading,
            null
        )
        viewModel.loadNextPage()
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_user_health_data_detail)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        updateFakeStatusbar(dataBinding.root)
        // Registration here is matched by the unregister call in onDestroy; onEventMainThread is
        // the handler that EventBus calls.
        EventBus.getDefault().register(this)
    }

    /**
     * Always reports success, so a missing extra just leaves measureId empty.
     */
    override fun getIntentValue(): Boolean {
        measureId = intent?.getStringExtra("measureId") ?: ""
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_right_ib,
            R.id.title_right_text -> {
                HmsScanSearchActivity.upActivity(this, HmsScanSearchActivity::class.java, null)
            }
            R.id.btn_back -> {
                finish()
            }
            R.id.btnClock ->{
                if (isEditMode) {
                    return
                }
                BaseNewActivity.upActivity(context,UserMeasureNotifyActivity::class.java,null)
            }
        }
    }

    /**
     * Opens the device chooser when no device of this type is bound; the flag it passes is true
     * only for the "xuetang" type. With a bound device, Android 12 and later asks for the
     * Bluetooth scan and connect permissions. Earlier versions need location permissions with GPS
     * on, or a smart screen, and otherwise show a GPS dialog whose result returns to
     * onActivityResult.
     */
    protected fun startMeasure(deviceType: String, isSugar :Boolean) {
        this.isSugar = isSugar
        bleDevice = BleDeviceDao.getInstance(this).getBindDevice(deviceType)
        if (bleDevice != null){
            // 判断版本
            if (ActivityUtil.isAndroid12()){
                requestPermission(bleDevice,"android.permission.BLUETOOTH_SCAN","android.permission.BLUETOOTH_CONNECT")
            }else{
                if (ActivityUtil.gpsIsOPen(this) || ActivityUtil.isSmartScreen()) {
                    requestPermission(bleDevice,Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION)
                } else {
                    ActivityUtil.showGpsOpenDialog(this,HEALTH_GPS_REQUEST_CODE,getString(R.string.bleNotifyMsg))
                }
            }
        }else{
            DeviceSelectActivity.upActivity(this,deviceType == "xuetang",measureId ,deviceType)
        }
    }

    /**
     * Links the GPS dialog started in startMeasure to the check in onActivityResult.
     */
    private val HEALTH_GPS_REQUEST_CODE = 1003
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Retries only if GPS is on after the user returns; the retry uses the device stored by
        // the last startMeasure.
        if (requestCode == HEALTH_GPS_REQUEST_CODE && ActivityUtil.gpsIsOPen(this)) {
            requestPermission(bleDevice,Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Both are written by startMeasure and read later by the GPS result and the permission
     * callback.
     */
    private var isSugar = false
    private var bleDevice : BleDevice? = null

    /**
     * With no cached multi-parameter DN, the scan screen opens with type "3", the token as
     * measureId and the cached card number as mobile. With a cached DN, the multi-parameter screen
     * opens directly.
     */
    private fun bindMultiParamterActivity() {
        val multiDn = CacheUtils.getString(context, StringUtil.MULTI_PARATER_DN, "")
        val cardNo: String = CacheUtils.getString(context, StringUtil.CARDNO, "")
        if (TextUtils.isEmpty(multiDn)) {
            val intent = Intent(context, HmsScanSearchActivity::class.java)
            intent.putExtra("type", "3")
            intent.putExtra("measureId", getTokey())
            intent.putExtra("mobile", cardNo)
            startActivity(intent)
        } else {
            MultiParameterActivity.upActivity(context, getTokey(), cardNo)
        }
    }

    /**
     * Does nothing when no device is given. After the permissions are granted, the device prefix
     * is stored app-wide, and the screen to open is chosen first by subDeviceType and then by
     * prefixName. The finish() call closes this screen after any of these branches runs. A denial
     * shows the settings dialog instead.
     */
    private fun requestPermission(bleDevice: BleDevice?, vararg permissions: String){
        bleDevice?.let {
            AndPermission.with(this, getString(if (ActivityUtil.isAndroid12()) R.string.device_with_bluetooth else R.string.device_with_location)).runtime()
                .permission(arrayOf(*permissions))
                .rationale(RuntimeRationale())
                .onGranted {
                    BaseApplication.getInstance().deviceName = bleDevice.prefixName
                        when (bleDevice.subDeviceType) {
                            "xindian" -> {
                                NewBluetoothActivity.upActivity(this, measureId, XinDianBleActivity::class.java)
                            }
                            "xuetang" -> {
                                val devicePrefixName = bleDevice.prefixName
                                when {
                                     "multiparamdevice" == devicePrefixName -> {
                                       bindMultiParamterActivity()
                                    }
                                     "BDE_WEIXIN_TTM,AW+AIR,SN-2L" == devicePrefixName || "SN-5M" == devicePrefixName || devicePrefixName?.contains("SN-6Y") == true -> {
                                         NewBluetoothActivity.upActivity(this,  measureId, AnWenAirSugarBleActivity::class.java)
                                     }
                                     "YuWell 305" == devicePrefixName -> {
                                         NewBluetoothActivity.upActivity(this, measureId, YuWell305SugarBleActivity::class.java)
                                     }
                                    else -> {
                                         UserBluetoothDeviceActivity.upActivity(this, measureId)
                                     }
                                }
                            }
                            "xueyang" -> {
                                NewBluetoothActivity.upActivity(this, measureId, SpO2BleActivity::class.java)
                            }
                            "weight" -> {
                                // The weight branch opens the user device screen when measureId is
                                // empty, and the store device screen when it is not.
                                if (TextUtils.isEmpty(measureId)) {
                                    UserBluetoothDeviceActivity.upActivity(context, measureId)
                                } else {
                                    StoreBluetoothDeviceActivity.upActivity(measureId, context)
                                }
                            }
                            "xuezhi" -> {
                                NewBluetoothActivity.upActivity(this, isSugar, measureId, XueZhiBleActivity::class.java)
                            }
                            "niaosuan" -> {
                                NewBluetoothActivity.upActivity(this, measureId, EA32NiaoSuanBleActivity::class.java)
                            }
                            "blood" -> {
                                when {
                                    "multiparamdevice" == bleDevice.prefixName -> {
                                        bindMultiParamterActivity()
                                    }
                                    "BPM-188" == bleDevice.prefixName -> {
                                        UserBluetoothDeviceActivity.upActivity(context, measureId)
                                    }
                                    "ClinkBlood" == bleDevice.prefixName -> { // 优康血压计
                                        NewBluetoothActivity.upActivity(this,  measureId, YuKangBloodBleActivity::class.java)
                                    }
                                    "Yuwell BP-YE660D" == bleDevice.prefixName // 鱼跃不同设备
                                            || "Yuwell BP-YE620C" == bleDevice.prefixName
                                            || "Yuwell BP-YE620F" == bleDevice.prefixName -> {
                                        NewBluetoothActivity.upActivity(this, measureId, YuWellBloodBleActivity::class.java)
                                    }
                                    "BP70A1T" == bleDevice.prefixName -> {
                                        NewBluetoothActivity.upActivity(this,  measureId, OmronBloodBleActivity::class.java)
                                    }
                                }
                            }
                            "temperature" -> {
                                UserBluetoothDeviceActivity.upActivity(context, measureId)
                            }
                            "xuehongdanbai" -> {
                                this@BaseUserHealthDataDetailActivity.bleDevice?.let { boundDevice ->
                                    if ("SN-7D" == boundDevice.prefixName) {
                                        NewBluetoothActivity.upActivity(this, measureId, XueHongDanBaiBleActivity::class.java)
                                    }
                                }
                            }
                        }
                        finish()
                    }
                .onDenied { permissions ->
                    showSettingDialog(this, permissions)
                }.start()
        }
    }

    /**
     * The check on finishing or destroyed stops a late permission callback from showing a dialog
     * on a window that is closing. The dialog cannot be cancelled, lists each denied permission on
     * its own line, and offers to open the permission settings.
     */
    fun showSettingDialog(context: Context, permissions: List<String>) {
        if (isFinishing || isDestroyed) return
        val permissionNames = Permission.transformText(context, permissions)
        val message = context.getString(R.string.permission_rationale_bluetooth, TextUtils.join("\n", permissionNames))
        val alertDialog = AlertDialog.Builder(context).setCancelable(false)
            .setTitle(R.string.title_dialog)
            .setMessage(message)
            .setPositiveButton(R.string.setting) { dialog, which -> setPermission() }
            .setNegativeButton(R.string.cancel) { dialog, which -> }
            .show()
        // The width is set after show(), once the dialog window exists, so the dialog spans the
        // screen.
        alertDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun setPermission() {
        AndPermission.with(this, getString(R.string.device_with_location))
                .runtime()
                .setting()
                .onComeback { }
                .start()
    }

    /**
     * A single item sends only its own ids. Otherwise every checked item is joined with commas,
     * and a null reportId becomes an empty entry so both strings keep the same positions. Checked
     * items with dataIds a and b and reportIds null and r give "a,b" and ",r". With nothing
     * checked, both strings are empty.
     */
    fun tranferItem(detailItem: DetailList?){
        var ids = ""
        var rIds = ""
        if (detailItem != null) {
            ids = detailItem.dataId
            rIds = detailItem.reportId ?: ""
        } else {
            val filter = adapter?.dataList?.filter { it.isChecked }
             ids = filter?.joinToString(",") { it.dataId } ?: ""
             rIds = filter?.joinToString(",") { it.reportId ?: "" } ?: ""
        }
        tranferItem(ids,rIds)
    }

    /**
     * Does nothing by default; a subclass gives the transfer action here.
     */
    open fun tranferItem(dataIds: String,reportIds: String){
    }

    /**
     * Builds the id strings the same way as tranferItem, then waits on the LiveData that the view
     * model returns. When that LiveData emits, the selection is cleared, edit mode ends and the
     * list reloads.
     */
    open fun deleteItem(detailItem: DetailList?){
        var ids = ""
        var rIds = ""
        if (detailItem != null) {
            ids = detailItem.dataId
            rIds = detailItem.reportId
        } else {
               val filter = adapter?.dataList?.filter { it.isChecked }
                ids = filter?.joinToString(",") { it.dataId } ?: ""
                rIds = filter?.joinToString(",") { it.reportId?:"" } ?: ""
        }
     viewModel.deleteItem(ids,rIds).observe(this,{
         dataBinding.allChecked = false
         dataBinding.hasChecked = false
         isEditMode = false
         dataBinding.isEditMode = isEditMode
         changeItemEditMode(false)
         refresh()
     })
    }


    /**
     * Resets the same state that a finished delete resets, then reloads.
     */
    fun onEventMainThread(transferEvent: TransferEvent) {
        dataBinding.allChecked = false
        dataBinding.hasChecked = false
        isEditMode = false
        dataBinding.isEditMode = isEditMode
        changeItemEditMode(false)
        refresh()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object{
        @JvmStatic
        fun openActivity(context: Context,measureId:String, clazz: Class<*>) {
            // Uses the same "measureId" extra key that getIntentValue reads.
            Intent(context, clazz).apply { putExtra("measureId",measureId);context.startActivity(this) }
        }
    }

}
