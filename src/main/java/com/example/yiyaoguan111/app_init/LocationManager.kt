/*
 * Keeps one lazily built AMap client for the screens' one-shot fixes and a second, independent
 * client for WebView assisted location. startLocation records the caller's tag, applies the
 * privacy flags and restarts the shared client, and the shared listener routes every outcome into
 * onLocated. Success and failure both end in a broadcast whose action is picked from that tag,
 * sent only after the config maps are written. Failures go through reportFail whether they come
 * from an SDK error code or a thrown exception. destroyLocation releases the client and forgets
 * the tag, so the next start builds a new client.
 */
package com.example.yiyaoguan111.app_init

import android.content.Context
import android.webkit.WebView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.example.yiyaoguan111.ActivityConfig
import com.example.yiyaoguan111.BaseApplication

/**
 * One-shot positioning for the screens. startLocation(tag, context) locates once; the result is
 * written to BaseApplication's runtineConfig (coordinates, city, address) and
 * searchLocationConfig (LOCATION_FAIL "success"/"fail" and the error code), then the
 * ActivityConfig.LOCATION_TEPY broadcast (LOCATION_STOREBUY for the store buy's "storebuy_location") carries tag as its location_type.
 */
object LocationManager {

    private var locationClient: AMapLocationClient? = null
    private var assistantClient: AMapLocationClient? = null
    /**
     * Only the latest tag is kept, so a second start before the first fix arrives sends that fix
     * under the second tag.
     */
    private var locationTag: String? = null

    /**
     * A single instance, so destroyLocation unregisters exactly the listener that was registered.
     */
    private val listener = AMapLocationListener { location -> onLocated(location) }

    fun startLocation(tag: String, context: Context) {
        locationTag = tag
        try {
            val appContext = context.applicationContext
            // The SDK expects these privacy calls before a client is built; without stored
            // consent, building the client can throw, and the catch then reports "-1".
            AMapLocationClient.updatePrivacyShow(appContext, true, true)
            AMapLocationClient.updatePrivacyAgree(appContext, AppInitManager.isAgreePrivacy(appContext))
            val client = locationClient ?: AMapLocationClient(appContext).also {
                it.setLocationListener(listener)
                locationClient = it
            }
            val option = AMapLocationClientOption()
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            option.setNeedAddress(true)
            option.setOnceLocation(true)
            option.setMockEnable(false)
            client.setLocationOption(option)
            // Stopping first ends any session still running, so the new option takes effect on the
            // restart.
            client.stopLocation()
            client.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
            reportFail("-1")
        }
    }

    fun stopLocation() {
        locationClient?.stopLocation()
    }

    fun destroyLocation() {
        locationClient?.let {
            it.stopLocation()
            it.unRegisterLocationListener(listener)
            it.onDestroy()
        }
        locationClient = null
        locationTag = null
    }

    /** Lets the page in webView locate through the app (H5 assisted location). */
    fun startAssistantLocation(webView: WebView) {
        try {
            val client = assistantClient ?: AMapLocationClient(webView.context.applicationContext).also {
                assistantClient = it
            }
            client.startAssistantLocation(webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopAssistantLocation() {
        assistantClient?.stopAssistantLocation()
    }

    private fun onLocated(location: AMapLocation?) {
        val app = BaseApplication.getInstance() ?: return
        // AMap uses errorCode 0 for success; a null fix is reported as "-1", and any other code as
        // its own text, so 12 becomes "12".
        if (location == null || location.errorCode != 0) {
            reportFail(location?.errorCode?.toString() ?: "-1")
            return
        }
        app.runtineConfig[ActivityConfig.LOCATION_C_CODE] = location.latitude.toString()
        app.runtineConfig[ActivityConfig.LOCATION_E_CODE] = location.longitude.toString()
        app.runtineConfig[ActivityConfig.LOCATION_PROVINCE] = location.province ?: ""
        app.runtineConfig[ActivityConfig.LOCATION_CITY] = location.city ?: ""
        app.runtineConfig[ActivityConfig.LOCATION_CITY_CODE] = location.cityCode ?: ""
        app.runtineConfig[ActivityConfig.LOCATION_COUTLY] = location.district ?: ""
        // a fix with no address (no reverse geocoding) still succeeds: callers read a non-empty site as success
        app.runtineConfig[ActivityConfig.LOCATION_SITE] = location.address?.takeIf { it.isNotEmpty() } ?: "${location.latitude},${location.longitude}"
        // The POI name comes first, then the AOI name; an empty POI name with a null AOI name
        // gives an empty string.
        app.runtineConfig[ActivityConfig.LOCATION_SITE_POINT] =
            location.poiName?.takeIf { it.isNotEmpty() } ?: location.aoiName ?: ""
        app.searchLocationConfig[ActivityConfig.LOCATION_ERROR_CODE] = "0"
        app.searchLocationConfig[ActivityConfig.LOCATION_FAIL] = "success"
        app.sendBroad(action(locationTag), locationTag)
    }

    /**
     * Only the exact tag "storebuy_location" selects LOCATION_STOREBUY; null and every other tag
     * use LOCATION_TEPY.
     */
    private fun action(tag: String?) =
        if (tag == "storebuy_location") ActivityConfig.LOCATION_STOREBUY else ActivityConfig.LOCATION_TEPY

    private fun reportFail(errorCode: String) {
        val app = BaseApplication.getInstance() ?: return
        // The site keys are removed so an earlier fix's address is not read as success;
        // coordinates and city keep their earlier values.
        app.runtineConfig.remove(ActivityConfig.LOCATION_SITE)
        app.runtineConfig.remove(ActivityConfig.LOCATION_SITE_POINT)
        app.searchLocationConfig[ActivityConfig.LOCATION_ERROR_CODE] = errorCode
        app.searchLocationConfig[ActivityConfig.LOCATION_FAIL] = "fail"
        app.sendBroad(action(locationTag), locationTag)
    }
}
