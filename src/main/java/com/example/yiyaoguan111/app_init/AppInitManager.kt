package com.example.yiyaoguan111.app_init

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.example.yiyaoguan111.netease.im.WangYiChatLoginManager
import com.example.yiyaoguan111.teamchat.float_window.FloatWindowManager
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.netease.nimlib.sdk.NIMClient
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Start-up work of the app and the user's answer to the privacy agreement. preInit runs in the
 * application and records the client fields every request sends; postInit runs once the
 * agreement screen is passed and starts what needs the user's consent.
 */
object AppInitManager {

    /** The version whose agreement dialog was last answered. */
    private const val SAVED_VERSION = "app_init_saved_version"

    fun preInit(application: Application) {
        val dm = application.resources.displayMetrics
        CacheUtils.putString(application, StringUtil.PHONE_TYPE, Build.MODEL ?: "")
        CacheUtils.putString(application, StringUtil.SYSTEM_TYPE, "Android " + Build.VERSION.RELEASE)
        CacheUtils.putString(application, StringUtil.CLIENT_TYPE, "1")
        CacheUtils.putString(application, StringUtil.RESOLUTION, "${dm.widthPixels}*${dm.heightPixels}")
        CacheUtils.putString(application, StringUtil.CLIENT_VERSION, versionName(application))
        CacheUtils.putString(application, StringUtil.NET_TYPE, netType(application))
    }

    /**
     * Registers the app with WeChat (pay and share) and starts the IM SDK, logged in as the cached
     * IM account if any, with the video consultation's parser and observers (a doctor's call), when
     * the user has agreed to the privacy terms.
     */
    fun postInit(context: Context) {
        if (!isAgreePrivacy(context)) return
        NIMClient.init(context.applicationContext, WangYiChatLoginManager.getLoginInfo(context), null)
        FloatWindowManager.getInstance().registCustomAttachmentParser(context)
        FloatWindowManager.getInstance().registObserver(true)
        WXAPIFactory.createWXAPI(context.applicationContext, StringUtil.WEIXINID).registerApp(StringUtil.WEIXINID)
    }

    /** True when this version differs from the one whose agreement dialog was answered. */
    fun isNewVersion(context: Context): Boolean {
        return CacheUtils.getString(context, SAVED_VERSION, "") != versionName(context)
    }

    fun saveVersion(context: Context) {
        CacheUtils.putString(context, SAVED_VERSION, versionName(context))
    }

    @JvmStatic
    fun isAgreePrivacy(context: Context): Boolean {
        return CacheUtils.getBoolean(context, StringUtil.PROTOCOL_AGREE, false)
    }

    @JvmStatic
    fun updatePrivacyAgree(context: Context) {
        CacheUtils.putBoolean(context, StringUtil.PROTOCOL_AGREE, true)
        postInit(context)
    }

    fun disagreePrivacy(context: Context) {
        CacheUtils.putBoolean(context, StringUtil.PROTOCOL_AGREE, false)
    }

    /** Forgets the logged-in member: token, member numbers, name and picture. */
    fun quitAccount(context: Context) {
        CacheUtils.putString(context, StringUtil.TOKEN, "")
        CacheUtils.putString(context, StringUtil.USER_MEMBERID, "")
        CacheUtils.putString(context, StringUtil.MEMBERIDCARDNO, "")
        CacheUtils.putString(context, StringUtil.NICKNAME, "")
        CacheUtils.putString(context, StringUtil.CARDNO, "")
        CacheUtils.putString(context, StringUtil.HEADPORTRAIT, "")
    }

    private fun versionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    private fun netType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return ""
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return ""
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            else -> "other"
        }
    }
}
