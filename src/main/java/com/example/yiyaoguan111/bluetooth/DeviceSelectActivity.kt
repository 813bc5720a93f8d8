/*
 * Lists the smart devices of one category from the local device table and sends a tap on a row to
 * the screen that signs or connects that device. setModel loads the rows for deviceType, marks the
 * first Bluetooth row and the first non-Bluetooth row as category headers, and moves the
 * "yuyuecgm" row right after the "sinocgm" row. It can also narrow the list to those two rows
 * before handing it to the adapter, then calls subcribeUI to fetch CGM sign status and mark rows
 * as bound. A tap on either CGM prefix goes to goSignOrDetail; any other tap goes through
 * requestPermission, which picks a destination activity by subDeviceType and prefixName once
 * permissions are granted, then finishes. The extras fields must be filled before setModel runs,
 * and onNewIntent refills them and runs setModel again.
 */
package com.example.yiyaoguan111.bluetooth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.HmsScanSearchActivity
import com.example.yiyaoguan111.MultiParameterActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.ShangpinLunActivity
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.store.StoreBluetoothDeviceActivity
import com.example.yiyaoguan111.bluetooth.user.AnWenAirSugarBleActivity
import com.example.yiyaoguan111.bluetooth.user.BleDevice
import com.example.yiyaoguan111.bluetooth.user.EA32NiaoSuanBleActivity
import com.example.yiyaoguan111.bluetooth.user.OmronBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.UserBluetoothDeviceActivity
import com.example.yiyaoguan111.bluetooth.user.UserRecodeDataActivity
import com.example.yiyaoguan111.bluetooth.user.WeightManagerForWebActivity
import com.example.yiyaoguan111.bluetooth.user.XinDianBleActivity
import com.example.yiyaoguan111.bluetooth.user.XueZhiBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuKangBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuWell305SugarBleActivity
import com.example.yiyaoguan111.bluetooth.user.YuWellBloodBleActivity
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarViewModel
import com.example.yiyaoguan111.bluetooth.user.xuehongdanbai.XueHongDanBaiBleActivity
import com.example.yiyaoguan111.cache.ACache
import com.example.yiyaoguan111.databinding.ActivityDeviceBindBinding
import com.example.yiyaoguan111.entity.UserHomeListInfo
import com.example.yiyaoguan111.model.StoreScanEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.Base64
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.RuntimeRationale
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Handles clicks only for the title buttons and the record-data link; taps on list rows arrive
 * through the adapter's ListTypeFactory callback instead.
 */
class DeviceSelectActivity : BaseNewActivity(), View.OnClickListener {
    /**
     * When true, setModel keeps only the rows whose prefixName is "sinocgm" or "yuyuecgm".
     */
    private var isOnlyShowCgm = false
    /**
     * Category passed to BleDeviceDao.queryDataByType; when null or empty, setModel sets only the
     * title and leaves the list empty, and the value "xuetong" hides the record link.
     */
    private var deviceType: String? = null
    /**
     * Read only by the "xuezhi" branch, which forwards it to NewBluetoothActivity.upActivity.
     */
    private var isSugar: Boolean = false
    /**
     * Becomes an empty string when the extra is missing; it is forwarded to most destinations, and
     * whether it is empty decides the weight routing and the switchRecord visibility.
     */
    private var measureId: String = ""
    /**
     * Used by the weight branch when measureId is empty: a non-empty value opens
     * WeightManagerForWebActivity instead of UserBluetoothDeviceActivity.
     */
    private var resultId: String = ""
    /**
     * Forwarded together with resultId to the weight web screen and to the record-data screen.
     */
    private var questionHeight: String = ""
    /**
     * Assigned in setContent; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ActivityDeviceBindBinding

    /**
     * The factory captures measureId on first access; a later measureId from onNewIntent does not
     * reach the view model once it has been created.
     */
    private val viewModel: UserSugarViewModel by lazy {
        ViewModelProvider(
            this,
            UserSugarViewModel.UserBloodSugarListViewModelFactory(measureId)
        )[UserSugarViewModel::class.java]
    }

    /**
     * Created in setupView; the null-safe calls mean a show or close request made before that does
     * nothing.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * Creates the adapter here, and setModel needs that because it calls the lateinit adapter's
     * setDataList.
     */
    override fun setupView() {
        handleStoreInfo()
        waitDialog = WaitDialog(this)
        dataBinding.title.titleLeftIb.setOnClickListener(this)
        // Only the "xuetong" category hides the record-data link; every other value, null
        // included, shows it.
        dataBinding.tvRecodeData.visibility =
            if ("xuetong" == deviceType) View.GONE else View.VISIBLE
        dataBinding.tvRecodeData.setOnClickListener(this)
        // The callback receives the tapped view and row; the row is stored in device so that
        // onActivityResult can retry the permission request after the GPS dialog.
        adapter = HealthPlanDetailAdapter<BleDevice>(this,
            ListTypeFactory { view, _, t ->
                device = t as BleDevice
                // A tap on an ImageView in the row opens the image viewer for deviceRes; a tap on
                // any other view starts the sign or connect flow.
                if (view !is ImageView) {
                    if (device is BleDevice) {
                        // Both CGM prefixes skip the permission flow entirely and go through
                        // sinoCgm to goSignOrDetail.
                        if (device!!.prefixName == "sinocgm") {
                            sinoCgm(device!!.prefixName ?: "")

                        } else if (device!!.prefixName == "yuyuecgm") {
                            sinoCgm(device!!.prefixName ?: "")

                        } else {
                            // From Android 12 on, only the Bluetooth connect and scan permissions
                            // are requested; earlier versions need location permissions and GPS
                            // turned on.
                            if (ActivityUtil.isAndroid12()) {
                                requestPermission(
                                    device,
                                    Manifest.permission.BLUETOOTH_CONNECT,
                                    Manifest.permission.BLUETOOTH_SCAN
                                )
                            } else {
                                // If GPS is on, or on a smart screen, location permission is
                                // requested; otherwise the GPS prompt is shown, and its result
                                // comes back to onActivityResult under HEALTH_GPS_REQUEST_CODE.
                                if (ActivityUtil.gpsIsOPen(this) || ActivityUtil.isSmartScreen()) {
                                    requestPermission(
                                        device,
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                } else {
                                    ActivityUtil.showGpsOpenDialog(
                                        this,
                                        HEALTH_GPS_REQUEST_CODE,
                                        getString(R.string.bleNotifyMsg)
                                    )
                                }
                            }
                        }

                    }

                } else {
                    // Passes the row's deviceRes as a one-element array, so the viewer gets a
                    // single entry even when deviceRes is null.
                    ShangpinLunActivity.upActivity(this, "", 1, arrayOf(device?.deviceRes))
                }


            })

        dataBinding.recyDevice.layoutManager = LinearLayoutManager(this)
        dataBinding.recyDevice.adapter = adapter
        // The record switch is shown only when both measureId and resultId are empty; if either
        // one is set, it is hidden.
        dataBinding.switchRecord.visibility =
            if (measureId.isEmpty() && resultId.isEmpty()) View.VISIBLE else View.GONE

    }

    /**
     * Forwards the name to goSignOrDetail and adds no logic of its own.
     */
    private fun sinoCgm(deviceName: String?) {
        goSignOrDetail(deviceName)
    }

    /**
     * Checks in order: a bound "sinocgm" row opens the sugar screen with "1" and finishes, and a
     * bound "yuyuecgm" row opens it with "2" and finishes. Otherwise, an unbound row opens that
     * device's sign-in web page and the activity stays open. Example: deviceName "yuyuecgm",
     * yuyueCgmDevice.isBind false, sinoCgmDevice null: the first two checks fail, the third
     * compares against null and fails, and the fourth opens the second web page.
     */
    private fun goSignOrDetail(deviceName: String?) {
        // isBind turns true only through the cgmStatus observer in subcribeUI, so a tap before the
        // status arrives takes the sign-in path.
        if (sinoCgmDevice?.isBind == true && deviceName == "sinocgm") {
            UserSugarActivity.openActivity(this, "", "1")
            finish()
        } else if (yuyueCgmDevice?.isBind == true && deviceName == "yuyuecgm") {
            UserSugarActivity.openActivity(this, "", "2")
            finish()
        } else if (deviceName == sinoCgmDevice?.prefixName) {
            // The web page opens when the LiveData delivers the unique ID, which is placed in the
            // URL's uniqueId parameter.
            viewModel.getUniqueId().observe(this) {
                val redirectUrl = "CGMToNavigateBack"
                // The cached username is kept only if isMobileNO accepts it; otherwise an empty
                // string is used, and the result is Base64-encoded from its UTF-8 bytes into the
                // phone parameter.
                val phone = CacheUtils.getString(this, StringUtil.USERNAME, "")
                val mobile = if (ActivityUtil.isMobileNO(phone)) phone else ""
                val encode = Base64.encode(mobile!!.toByteArray(Charsets.UTF_8))
                WEBActivity.upActivity(
                    this,
                    "签约设备",
                    "https://ican.dortano.com/mobile/auth?appId=YOUR_DORTANO_APP_ID&uniqueId=" + it + "&redirectUrl=" + redirectUrl+"&phone="+encode
                )
            }
        } else if (deviceName == yuyueCgmDevice?.prefixName) {

            WEBActivity.upActivity(
                this,
                "签约设备",
                "https://iot-data.yuwell.com/iot-data-push-authorization-web/#/login?appId=YOUR_YUWELL_APP_ID&returnUrl=YUYUECGMToNavigateBack"
            )
        }

    }

    /**
     * Does anything only when both CGM rows exist. Each observer is removed before it is added
     * again because setModel, and so this method, runs again on every onNewIntent; without the
     * removal, toasts and dialog updates would fire once per earlier run.
     */
    private fun subcribeUI() {

        if (sinoCgmDevice != null && yuyueCgmDevice != null) {
            viewModel.errorMsgLiveData.removeObservers(this)
            viewModel.errorMsgLiveData.observe(this) {
                ActivityUtil.showToast(this, it)
            }
            viewModel.viewStatusLiveData.removeObservers(this)
            viewModel.viewStatusLiveData.observe(this) {
                // LOADING shows the wait dialog, and every other status closes it.
                if (it === ViewStatus.LOADING) {
                    waitDialog?.showDialog()
                } else {
                    waitDialog?.closeDialog()
                }
            }
            viewModel.cgmStatus.removeObservers(this)
            viewModel.cgmStatus.observe(this) {
                // Status "1" marks the row bound and refreshes only that row. The row object is
                // the same instance held in the adapter list, so indexOf finds it and the new
                // isBind value shows up.
                if (it.accountStatus == "1") {
                    sinoCgmDevice!!.isBind = true
                    val dataList =
                        adapter.dataList
                    adapter.notifyItemChanged(dataList.indexOf(sinoCgmDevice!!))

                }
                if (it.accountStatusYuYue == "1") {
                    yuyueCgmDevice!!.isBind = true
                    val dataList =
                        adapter.dataList
                    adapter.notifyItemChanged(dataList.indexOf(yuyueCgmDevice!!))

                }
            }
            // Observers are attached before the request starts, so the result reaches them.
            viewModel.getSignStatus("")
        }

    }

    override fun setContent() {
        // Inflates the layout and keeps the binding that every other method uses through
        // dataBinding.
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_device_bind)
    }

    override fun setModel() {
        // The title is set before the deviceType check, so it appears even when the list stays
        // empty.
        dataBinding.title.titleCenterTv.text = "选择智能设备"
        if (deviceType.isNullOrEmpty()) return
        // The returned list is mutated below with remove and add, so it must be a mutable list.
        val list =
            BleDeviceDao.getInstance(this).queryDataByType(deviceType!!)
        var blueDeivice = false
        var nonBlueDeivice = false

        // Only the first row of each kind gets the header flag. Example: rows [BLE a, BLE b,
        // non-BLE c, BLE d] mark a and c. Flags are only ever set to true here, never cleared.
        list.forEach {
            if (!blueDeivice && it.isBleDevice) {
                it.isShowCategore = true
                blueDeivice = true
            }
            if (!nonBlueDeivice && !it.isBleDevice) {
                it.isShowCategore = true
                nonBlueDeivice = true
            }
        }
        // find returns the first matching row or null; both fields stay null when the category has
        // no such row.
        sinoCgmDevice = list.find {
            it.prefixName == "sinocgm"
        }

        yuyueCgmDevice = list.find {
            it.prefixName == "yuyuecgm"
        }

        // place the yuyue CGM right after the sino CGM
        if (sinoCgmDevice != null && yuyueCgmDevice != null) {
            // The index is taken after the removal, so it refers to the shortened list. Example:
            // [sino, x, yuyue] becomes [sino, x], sinoIndex is 0, and the result is [sino, yuyue,
            // x]; [yuyue, sino] becomes [sino], then [sino, yuyue].
            val sinoelement = sinoCgmDevice
            list.remove(yuyueCgmDevice)
            val sinoIndex = list.indexOf(sinoelement)
            list.add(sinoIndex + 1, yuyueCgmDevice!!)

        }


        // filter returns a new list in the same order; otherwise the adapter gets the same list
        // instance that was just reordered.
        val cgmDevices =

            if (isOnlyShowCgm) {
                list.filter {
                    it.prefixName == "yuyuecgm"
                            || it.prefixName == "sinocgm"
                }
            } else {
                list
            }
        adapter.setDataList(cgmDevices)
        adapter.notifyDataSetChanged()
        // Runs after sinoCgmDevice and yuyueCgmDevice are set, because subcribeUI checks both of
        // them.
        subcribeUI()

    }
    /**
     * Fetches the member's home list. On statusCode "1", it saves the first entry with relation
     * "0" as the current record and refreshes switchRecord before calling goSignOrDetail. An empty
     * list goes straight to goSignOrDetail.
     */
    private fun checkToSelf(deviceName: String) {
        val userId =
            CacheUtils.getString(context, StringUtil.USER_MEMBERID, "")
        val CommonApi: CommonApi =
            CommonNetWorkApi.getService(CommonApi::class.java)
        CommonApi.getUserHomeList(userId!!).compose(
            CommonNetWorkApi.getInstance().applySchedulers(
                object : Observer<UserHomeListInfo> {
                    override fun onSubscribe(d: Disposable) {
                        // Registers the subscription with the base activity through addDisposable
                        // before showing the wait dialog.
                        addDisposable(d)
                        waitDialog?.showDialog()
                    }

                    override fun onNext(response: UserHomeListInfo) {
                        // Any statusCode other than "1", null included, shows the failure toast
                        // and stops.
                        if (!"1".equals(response.statusCode)) {
                            ActivityUtil.showToast(this@DeviceSelectActivity, "账号切换失败")
                            return
                        }
                        val data = response.dataList

                        if (data.isNotEmpty()) {
                            val findlastestInfo =
                                response.dataList.firstOrNull { it.relation == "0" }
                            findlastestInfo?.let {
                                ActivityUtil.saveRecordInfo(
                                    this@DeviceSelectActivity,
                                    it
                                )
                                // Runs after saveRecordInfo so that the switch reads the record
                                // just cached.
                                dataBinding.switchRecord.getCacheRecordInfo()
                                goSignOrDetail(deviceName)
                            } ?: kotlin.run {
                                ActivityUtil.showToast(this@DeviceSelectActivity, "账号切换失败")

                            }
                        } else {
                            goSignOrDetail(deviceName)
                        }

                    }

                    override fun onError(e: Throwable) {
                        ActivityUtil.showToast(this@DeviceSelectActivity, "账号切换失败")
                    }

                    override fun onComplete() {
                        // The wait dialog is closed only here, on completion.
                        waitDialog?.closeDialog()
                    }

                })
        )
    }

    /**
     * Row from the most recent tap; onActivityResult reuses it after the GPS prompt.
     */
    private var device: BleDevice? = null
    private lateinit var adapter: HealthPlanDetailAdapter<BleDevice>
    /**
     * These point to objects inside the adapter list, so changing isBind on them changes the
     * displayed rows.
     */
    private var sinoCgmDevice: BleDevice? = null
    private var yuyueCgmDevice: BleDevice? = null
    private fun handleStoreInfo() {
        // Both right-hand title views share one branch in onClick.
        with(dataBinding.title) {
            titleRightIb.setOnClickListener(this@DeviceSelectActivity)
            titleRightText.setOnClickListener(this@DeviceSelectActivity)

        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so a store entry cached while this screen was in the background
        // shows up on return.
        val storeInfoEntity: Any? = ACache.get(this).getAsObject("StoreScanEntity")
        // A missing entry, or an object of any other type, takes the else branch: the clerk text
        // is hidden and the scan icon is shown.
        if (storeInfoEntity is StoreScanEntity) {
            with(dataBinding.title) {
                titleRightText.visibility = View.VISIBLE
                titleRightText.text = "店员：" + storeInfoEntity.user_name
                titleRightIb.setImageResource(R.drawable.ic_switch_store)
            }
        } else {
            with(dataBinding.title) {
                titleRightText.visibility = View.GONE
                titleRightText.text = ""
                titleRightIb.setImageResource(R.drawable.ic_scan_black)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both right-hand title views open the scan screen with no extras.
            R.id.title_right_ib,
            R.id.title_right_text -> {
                HmsScanSearchActivity.upActivity(
                    this,
                    HmsScanSearchActivity::class.java, null
                )

            }
            R.id.title_left_ib -> {
                finish()
            }
            R.id.tv_recode_data -> {
                // Forwards all four launch values and then finishes, so back navigation skips this
                // list.
                UserRecodeDataActivity.upActivity(
                    this,
                    deviceType,
                    measureId,
                    resultId,
                    questionHeight
                )
                finish()
            }
        }
    }

    /**
     * Shared by showGpsOpenDialog and onActivityResult; the two must match for the retry to run.
     */
    private val HEALTH_GPS_REQUEST_CODE = 1003
    private fun requestPermission(device: BleDevice?, vararg str: String) {
        // With a null row, nothing is changed and no permission is asked for.
        device ?: return
        // The bind state is stored before any permission prompt. The third argument is false only
        // for the "multiparamdevice" prefix.
        BleDeviceDao.getInstance(this)
            .updateBindState(
                device.id,
                device.deviceType,
                device.prefixName != "multiparamdevice"
            )

        //多参数设备不需要获取权限，直接连接
        if ((device.subDeviceType == "niaosuan" || device.subDeviceType == "xuetong") && "multiparamdevice" == device.prefixName) {
            // Opens the multi-parameter flow and finishes before AndPermission is started.
            bindMultiParamterActivity()
            finish()
            return
        }

        // The denial text matches the permission set chosen by the caller for the same Android
        // version check.
        val deniedMessage =
            if (ActivityUtil.isAndroid12()) R.string.device_with_bluetooth else R.string.device_with_location
        val rationale =
            RuntimeRationale()
        AndPermission.with(this, getString(deniedMessage))
            .runtime()
            .permission(str).rationale(rationale)
            .onGranted {
                // Stores the prefix application-wide before the chosen screen starts.
                BaseApplication.getInstance()
                    .setDeviceName(device.prefixName)

                // A subDeviceType with no matching branch, or a "blood" row with no matching
                // prefix, starts nothing, but the activity still finishes below.
                when (device.subDeviceType) {
                    "xindian" -> {
                        //心电仪
                        NewBluetoothActivity.upActivity(
                            this,
                            measureId,
                            XinDianBleActivity::class.java
                        )
                    }
                    "xuetang" -> {
                        //血糖仪
                        if ("multiparamdevice" == device.prefixName) {
                            bindMultiParamterActivity()
                        } else {
                            // Two prefixes must match exactly, while the third test is a substring
                            // match that is guarded against a null prefixName.
                            if (device.prefixName == "BDE_WEIXIN_TTM,AW+AIR,SN-2L" || device.prefixName == "SN-5M" || (null != device.prefixName && device.prefixName!!.contains(
                                    "SN-6Y"
                                ))
                            ) { //安稳 sn-6y
                                NewBluetoothActivity.upActivity(
                                    this,
                                    measureId,
                                    AnWenAirSugarBleActivity::class.java
                                )
                            } else if (device.prefixName == "YuWell 305") {
                                NewBluetoothActivity.upActivity(
                                    this,
                                    measureId,
                                    YuWell305SugarBleActivity::class.java
                                )
                            } else {
                                UserBluetoothDeviceActivity.upActivity(this, measureId)
                            }
                        }
                    }
                    "xueyang" -> {
                        //血氧仪
                        NewBluetoothActivity.upActivity(
                            this,
                            measureId,
                            SpO2BleActivity::class.java
                        )
                    }
                    "weight" -> {
                        //体重秤
                        if (TextUtils.isEmpty(measureId)) {
                            // With no measureId, the stored bind MAC for this prefix is reset to
                            // an empty string before navigating.
                            BleDeviceDao.getInstance(context)
                                .updateWeightBindMacAddress(device.prefixName ?: "", "", "weight")
                            if (resultId.isEmpty()) {
                                UserBluetoothDeviceActivity.upActivity(context, measureId)
                            } else {
                                WeightManagerForWebActivity.openActivity(
                                    context,
                                    resultId,
                                    questionHeight
                                )
                            }
                        } else {
                            // A non-empty measureId always takes the store flow, whatever resultId
                            // holds.
                            StoreBluetoothDeviceActivity.upActivity(
                                measureId,
                                context
                            )
                        }
                    }
                    "xuezhi" -> {
                        //血脂
                        NewBluetoothActivity.upActivity(
                            this,
                            isSugar,
                            measureId,
                            XueZhiBleActivity::class.java
                        )
                    }
                    "niaosuan" -> {
                        //niaosuan
                        NewBluetoothActivity.upActivity(
                            this,
                            measureId,
                            EA32NiaoSuanBleActivity::class.java
                        )

                    }
                    "blood" -> {
                        //血压
                        if ("multiparamdevice" == device.prefixName) {
                            bindMultiParamterActivity()
                        } else if ("BPM-188" == device.prefixName) {
                            // This prefix uses the generic Bluetooth screen rather than a
                            // device-specific activity.
                            UserBluetoothDeviceActivity.upActivity(context, measureId)
                        } else if ("ClinkBlood" == device.prefixName) {
                            NewBluetoothActivity.upActivity(
                                this,
                                measureId,
                                YuKangBloodBleActivity::class.java
                            )
                        } else if ("Yuwell BP-YE660D" == device.prefixName || "Yuwell BP-YE620C" == device.prefixName || "Yuwell BP-YE620F" == device.prefixName) { // 宇和 yewell
                            NewBluetoothActivity.upActivity(
                                this,
                                measureId,
                                YuWellBloodBleActivity::class.java
                            )
                        } else if ("BP70A1T" == device.prefixName) { // 欧姆龙血压仪
                            NewBluetoothActivity.upActivity(
                                this,
                                measureId,
                                OmronBloodBleActivity::class.java
                            )
                        }
                    }
                    "temperature" -> {
                        UserBluetoothDeviceActivity.upActivity(context, measureId)
                    }
                    "xuehongdanbai" -> {
                        // 血红蛋白 美意美康
                        NewBluetoothActivity.upActivity(
                            this,
                            measureId,
                            XueHongDanBaiBleActivity::class.java
                        )
                    }
                }
                // Finishes only after permission is granted; on denial the activity stays open and
                // the settings dialog is shown.
                finish()
            }
            .onDenied { permissions: List<String> ->
                showSettingDialog(this, permissions)
            }
            .start()
    }

    private fun bindMultiParamterActivity() {
        // The cached multi-parameter device name decides the route: if it is empty, the scan
        // screen opens with type "3" to bind a device; otherwise MultiParameterActivity opens
        // directly.
        val paterDevicename =
            CacheUtils.getString(context, StringUtil.MULTI_PARATER_DN, "")
        val userid =
            CacheUtils.getString(context, StringUtil.CARDNO, "")
        //多参数
        if (TextUtils.isEmpty(paterDevicename)) {
            //无绑定设备 扫码绑定
            val intent =
                Intent(context, HmsScanSearchActivity::class.java)
            intent.putExtra("type", "3")
            intent.putExtra("measureId", tokey)
            intent.putExtra("mobile", userid)
            startActivity(intent)
            return
        }
        //已绑定设备 直接跳转连接
        MultiParameterActivity.upActivity(context, tokey, userid)
    }

    /**
     * Display settings dialog.
     */
    fun showSettingDialog(context: Context, permissions: List<String>?) {
        // Turns the denied permission strings into readable names and joins them with newlines
        // into the rationale text.
        val permissionNames =
            Permission.transformText(context, permissions)
        val message = context.getString(
            R.string.permission_rationale_bluetooth,
            TextUtils.join("\n", permissionNames)
        )
        // The dialog cannot be cancelled; the positive button opens the permission settings
        // through setPermission, and the negative button only dismisses it.
        val dialogWindow = AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.title_dialog)
            .setMessage(message)
            .setPositiveButton(R.string.setting) { dialog: DialogInterface?, which: Int -> setPermission() }
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface?, which: Int -> }
            .show()
            .window
        // Applied after show() returns the dialog's window, so the dialog fills the screen width.
        dialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );

    }

    /**
     * Set permissions.
     */
    private fun setPermission() {
        // Opens the app's permission settings; onComeback is empty, so nothing is checked again on
        // return.
        AndPermission.with(this, getString(R.string.device_with_location))
            .runtime()
            .setting()
            .onComeback { }
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is ignored; the request is retried with the stored row only when GPS is now
        // on.
        if (requestCode == HEALTH_GPS_REQUEST_CODE && ActivityUtil.gpsIsOPen(this))
            requestPermission(
                device,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

    }

    companion object {
        @JvmStatic
        fun upActivity(context: Context, isSugar: Boolean, measureId: String, deviceType: String, isOnlyShowCgm: Boolean = false) {
            // This launcher sends no resultId or questionHeight, so both are read back as "".
            val intent = Intent(context, DeviceSelectActivity::class.java)
            intent.putExtra("isSugar", isSugar)
            intent.putExtra("measureId", measureId)
            intent.putExtra("deviceType", deviceType)
            intent.putExtra("isOnlyShowCgm", isOnlyShowCgm)
            context.startActivity(intent)

        }
        @JvmStatic
        fun upActivity(context: Context, isSugar: Boolean, measureId: String, deviceType: String, resultId: String?, questionHeight: String?) {
            val intent = Intent(context, DeviceSelectActivity::class.java)
            intent.putExtra("isSugar", isSugar)
            intent.putExtra("measureId", measureId)
            intent.putExtra("deviceType", deviceType)
            intent.putExtra("resultId", resultId)
            intent.putExtra("questionHeight", questionHeight)
            context.startActivity(intent)

        }
        @JvmStatic
        fun upActivityForResult(activity: Activity, isSugar: Boolean, measureId: String, deviceType: String,requsetCode:Int) {
            // Starts the screen with the caller's request code; isOnlyShowCgm, resultId and
            // questionHeight are not sent.
            val intent = Intent(activity, DeviceSelectActivity::class.java)
            intent.putExtra("isSugar", isSugar)
            intent.putExtra("measureId", measureId)
            intent.putExtra("deviceType", deviceType)
            activity.startActivityForResult(intent,requsetCode)

        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-reads every extra, and a missing one resets its field to its default. setModel then
        // rebuilds the list and subscribes again.
        if (null != intent) {
            deviceType = intent.getStringExtra("deviceType")
            isOnlyShowCgm = intent.getBooleanExtra("isOnlyShowCgm", false)
            isSugar = intent.getBooleanExtra("isSugar", false)
            measureId = intent.getStringExtra("measureId") ?: ""
            resultId = intent.getStringExtra("resultId") ?: ""
            questionHeight = intent.getStringExtra("questionHeight") ?: ""
            setModel()
        }
    }

    /**
     * Fills the fields from the launch intent, with "" for any missing string extra other than
     * deviceType, and always returns true.
     */
    override fun getIntentValue(): Boolean {
        deviceType = intent.getStringExtra("deviceType")
        isSugar = intent.getBooleanExtra("isSugar", false)
        isOnlyShowCgm = intent.getBooleanExtra("isOnlyShowCgm", false)
        measureId = intent.getStringExtra("measureId") ?: ""
        resultId = intent.getStringExtra("resultId") ?: ""
        questionHeight = intent.getStringExtra("questionHeight") ?: ""
        return true
    }

}
