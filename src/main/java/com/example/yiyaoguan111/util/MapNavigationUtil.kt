/*
 * Launches turn-by-turn routing in one of three map apps, or sends the user to an app store or a
 * web map when none is installed. startNavigation first asks isMapAppAvailable which apps are
 * present, then either opens the only one or shows MapPickerDialog. Every launch, direct or
 * picked, goes through startNavigationWithApp, which builds the matching deep-link intent with one
 * of the create*Intent methods. The package constants tie all of this together and serve as lookup
 * keys and store ids. The dialog paths need a context that can show an AlertDialog.
 */
package com.example.yiyaoguan111.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.example.yiyaoguan111.view.MapPickerDialog

/**
 * 地图导航工具类
 * 支持百度地图、高德地图、腾讯地图
 */
object MapNavigationUtil {

    // 地图应用包名
    private const val BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap"
    /**
     * Each package name is used three ways: it pins the navigation intent with setPackage, it is
     * the fallback lookup in isMapAppAvailable, and it forms the store link in openAppStore.
     */
    private const val GAODE_MAP_PACKAGE = "com.autonavi.minimap"
    private const val TENCENT_MAP_PACKAGE = "com.tencent.map"

    // 地图应用类型
    enum class MapApp {
        /**
         * Declaration order fixes the order of getInstalledMapApps and therefore of the names
         * handed to the picker.
         */
        BAIDU,      // 百度地图
        GAODE,      // 高德地图
        TENCENT     // 腾讯地图
    }

    // 导航模式
    enum class NavigationMode(val value: String) {
        /**
         * value goes verbatim into Baidu's mode parameter, while Gaode and Tencent translate each
         * constant in their own when blocks, so a new constant must be added to both.
         */
        DRIVING("driving"),      // 驾车
        TRANSIT("transit"),      // 公交
        WALKING("walking"),      // 步行
        RIDING("riding")         // 骑行
    }

    /**
     * 检查地图应用是否安装
     * @param context 上下文
     * @param mapApp 地图应用类型
     * @return 是否已安装
     */
    fun isMapAppInstalled(context: Context, mapApp: MapApp): Boolean {
        // Plain alias of isMapAppAvailable; both public names give the same answer.
        return isMapAppAvailable(context, mapApp)
    }

    /**
     * 获取已安装的地图应用列表
     * @param context 上下文
     * @return 已安装的地图应用类型列表
     */
    fun getInstalledMapApps(context: Context): List<MapApp> {
        // Keeps enum order, so with only Gaode and Tencent installed the result is [GAODE,
        // TENCENT].
        return MapApp.values().filter { isMapAppInstalled(context, it) }
    }

    /**
     * 启动导航
     * @param context 上下文
     * @param startLat 起点纬度
     * @param startLng 起点经度
     * @param endLat 终点纬度
     * @param endLng 终点经度
     * @param endName 终点名称
     * @param mode 导航模式
     */
    fun startNavigation(
        context: Context,
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
        endName: String = "目的地",
        mode: NavigationMode = NavigationMode.DRIVING
    ) {
        val installedMapApps = getInstalledMapApps(context)

        // With nothing installed the method only shows a notice and starts no activity.
        if (installedMapApps.isEmpty()) {
            AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("未检测到地图应用，请先安装百度地图、高德地图或腾讯地图")
                .setPositiveButton("确定", null)
                .show()
            return
        }

        // 如果只有一个地图应用，直接启动
        if (installedMapApps.size == 1) {
            // One installed app means no picker. For example, [TENCENT] alone opens Tencent
            // directly.
            startNavigationWithApp(
                context,
                installedMapApps[0],
                startLat,
                startLng,
                endLat,
                endLng,
                endName,
                mode
            )
        } else {
            // 多个地图应用，让用户选择
            showMapAppSelector(context, installedMapApps, startLat, startLng, endLat, endLng, endName, mode)
        }
    }

    /**
     * 使用指定地图应用启动导航
     */
    fun startNavigationWithApp(
        context: Context,
        mapApp: MapApp,
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
        endName: String = "目的地",
        mode: NavigationMode = NavigationMode.DRIVING
    ) {
        // The when is exhaustive over MapApp, so adding an app fails to compile until it gets an
        // intent builder.
        val intent = when (mapApp) {
            MapApp.BAIDU -> createBaiduMapIntent(startLat, startLng, endLat, endLng, endName, mode)
            MapApp.GAODE -> createGaodeMapIntent(startLat, startLng, endLat, endLng, endName, mode)
            MapApp.TENCENT -> createTencentMapIntent(startLat, startLng, endLat, endLng, endName, mode)
        }

        // Any exception from startActivity is caught here, for example when the app vanished after
        // the install check, and the user sees a notice naming the app instead of a crash.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("无法启动${getMapAppName(mapApp)}，请检查是否已安装")
                .setPositiveButton("确定", null)
                .show()
        }
    }

    /**
     * 创建百度地图 Intent
     */
    private fun createBaiduMapIntent(
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
        endName: String,
        mode: NavigationMode
    ): Intent {
        // 百度地图 URI Scheme
        // mode参数取值为 driving/transit/walking/riding 之一
        val uri = Uri.parse(
            "baidumap://map/direction?" +
                    "origin=latlng:$startLat,$startLng|name:我的位置" +
                    "&destination=latlng:$endLat,$endLng|name:${Uri.encode(endName)}" +
                    "&mode=${mode.value}" +
                    "&coord_type=wgs84" +
                    "&src=andr.com.example.screentest"
        )

        // setPackage keeps other apps from claiming the URI. FLAG_ACTIVITY_NEW_TASK lets the
        // launch work from a non-Activity context.
        return Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage(BAIDU_MAP_PACKAGE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * 创建高德地图 Intent
     */
    private fun createGaodeMapIntent(
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
        endName: String,
        mode: NavigationMode
    ): Intent {
        // 高德地图 URI Scheme
        // t参数：0=驾车，1=公交，2=步行，3=骑行
        val t = when (mode) {
            NavigationMode.DRIVING -> 0
            NavigationMode.TRANSIT -> 1
            NavigationMode.WALKING -> 2
            NavigationMode.RIDING -> 3
        }

        // Only the destination, its name and t are filled in, and startLat and startLng are not
        // placed in this URI.
        val uri = Uri.parse(
            "amapuri://route/plan/?" +
                    "sid=&did=" +
                    "&dlat=$endLat&dlon=$endLng" +
                    "&dname=${Uri.encode(endName)}" +
                    "&t=$t"
        )

        return Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage(GAODE_MAP_PACKAGE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * 创建腾讯地图 Intent
     */
    private fun createTencentMapIntent(
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
        endName: String,
        mode: NavigationMode
    ): Intent {
        // 腾讯地图 URI Scheme
        val type = when (mode) {
            NavigationMode.DRIVING -> "drive"
            NavigationMode.TRANSIT -> "bus"
            NavigationMode.WALKING -> "walk"
            NavigationMode.RIDING -> "bike"
        }

        // referer参数
        val referer = "YOUR_TENCENT_MAP_KEY"  // 可以替换为实际的腾讯地图开发者密钥

        // Start and end coordinates go in as lat,lng pairs, and only the destination name is
        // encoded.
        val uri = Uri.parse(
            "qqmap://map/routeplan?" +
                    "type=$type" +
                    "&from=我的位置" +
                    "&fromcoord=$startLat,$startLng" +
                    "&to=${Uri.encode(endName)}" +
                    "&tocoord=$endLat,$endLng" +
                    "&referer=$referer"
        )

        return Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage(TENCENT_MAP_PACKAGE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * 显示地图应用选择器
     */
    private fun showMapAppSelector(
        context: Context,
        mapApps: List<MapApp>,
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double,
        endName: String,
        mode: NavigationMode
    ) {
        // Names follow the order of mapApps, which is enum order from getInstalledMapApps.
        val mapAppNames = mapApps.map { getMapAppName(it) }.toTypedArray()

        val mapPickerDialog = MapPickerDialog(context)
        mapPickerDialog.show(
            object : MapPickerDialog.MapPickerCallBack {
                // Each callback reuses the captured route arguments and re-enters the same launch
                // path as the single-app case.
                override fun onBdMapClick() {
                    startNavigationWithApp(context, MapApp.BAIDU, startLat, startLng, endLat, endLng, endName, mode)
                }

                override fun onGdMapClick() {
                    startNavigationWithApp(context, MapApp.GAODE, startLat, startLng, endLat, endLng, endName, mode)
                }

                override fun onTxMapClick() {
                    startNavigationWithApp(context, MapApp.TENCENT, startLat, startLng, endLat, endLng, endName, mode)
                }
            },
            mapAppNames
        )
    }

    /**
     * 获取地图应用名称
     */
    private fun getMapAppName(mapApp: MapApp): String {
        // Shared by the picker labels and the launch-failure message.
        return when (mapApp) {
            MapApp.BAIDU -> "百度地图"
            MapApp.GAODE -> "高德地图"
            MapApp.TENCENT -> "腾讯地图"
        }
    }

    /**
     * 检查地图应用是否可用
     * @param context 上下文
     * @param mapApp 地图应用类型
     * @return 是否可用
     */
    fun isMapAppAvailable(context: Context, mapApp: MapApp): Boolean {
        // Checks in two stages and returns true as soon as either one succeeds.
        val packageManager = context.packageManager

        // 尝试检查是否能处理对应的Intent scheme
        val intent = when (mapApp) {
            // The probe URIs are minimal forms of each app's scheme, aimed at the pinned package
            // so only that app can resolve them.
            MapApp.BAIDU -> Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map")).setPackage(BAIDU_MAP_PACKAGE)
            MapApp.GAODE -> Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan")).setPackage(GAODE_MAP_PACKAGE)
            MapApp.TENCENT -> Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map")).setPackage(TENCENT_MAP_PACKAGE)
        }

        // 如果Intent可以被解析，说明应用已安装
        if (intent.resolveActivity(packageManager) != null) {
            return true
        }

        // 备用方案：检查包信息
        return try {
            val packageName = when (mapApp) {
                MapApp.BAIDU -> BAIDU_MAP_PACKAGE
                MapApp.GAODE -> GAODE_MAP_PACKAGE
                MapApp.TENCENT -> TENCENT_MAP_PACKAGE
            }
            // Only the thrown NameNotFoundException matters, and the returned info is ignored.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 打开应用商店安装地图应用
     * @param context 上下文
     * @param mapApp 地图应用类型
     */
    fun openAppStore(context: Context, mapApp: MapApp) {
        // Same package names as the navigation intents, so the store page matches the app that was
        // missing.
        val packageName = when (mapApp) {
            MapApp.BAIDU -> BAIDU_MAP_PACKAGE
            MapApp.GAODE -> GAODE_MAP_PACKAGE
            MapApp.TENCENT -> TENCENT_MAP_PACKAGE
        }

        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=$packageName")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // 如果应用商店不可用，尝试打开浏览器
            val url = when (mapApp) {
                MapApp.BAIDU -> "https://map.baidu.com"
                MapApp.GAODE -> "https://ditu.amap.com"
                MapApp.TENCENT -> "https://map.qq.com"
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Unlike the first launch, this one is not wrapped, so its exception reaches the
            // caller.
            context.startActivity(intent)
        }
    }
}
