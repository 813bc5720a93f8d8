package com.example.uniapp

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import io.dcloud.common.util.RuningAcitvityUtil
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback
import io.dcloud.feature.uniapp.common.UniModule
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration

/**
 * description: 处理一行代码调起uniapp的工具类
 */

/**
 * 初始化 uniapp 模块
 *
 * @param context 初始化需要的上下文
 * @param module uniapp 注册的uniapp对应的模块
 * @param callback 初始化完毕后的回调，为空时不进行初始化
 */
fun <T : UniModule?> uniappInit(
    context: Context,
    module: Class<T>,
    callback: IDCUniMPPreInitCallback? = null
) {
    // 1. 设置 uniapp 跳回时的关闭回调
    DCUniMPSDK.getInstance().setUniMPOnCloseCallBack {
        // Runs when a mini-program closes. It kills every process named after this package plus
        // ":io.dcloud.unimp" so that process does not keep running.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        for (r in runningAppProcesses) {
            // uniapp运行在 io.dcloud.unimp 进程下
            if (r.processName == "com.example.yiyaoguan111" + ":io.dcloud.unimp") {
                // uniapp 退出时 直接销毁
                Process.killProcess(r.pid)
            }
        }
    }

    // The close callback above is registered again on every call. Once the SDK is initialized, the
    // callback gets true right away and initialize is not called again.
    if (DCUniMPSDK.getInstance().isInitialize) {
        callback?.onInitFinished(true)
        return
    }

    // 2. 初始化 uniapp
    val config: DCSDKInitConfig = DCSDKInitConfig.Builder()
        .setCapsule(true) // 显示胶囊按钮
        .setMenuDefFontSize("16px") // 设置右上角默认按钮字号
        .setMenuDefFontColor("#222222") // 字体颜色
        .setMenuDefFontWeight("normal") // bold  照粗  normal 正常
        .setCustomOAID(System.currentTimeMillis().toString()) // 设置自定义的OAID值
        .setEnableBackground(false) // 退到后台是否继续运行
        .build()

    // With a null callback the SDK is never initialized; only the close callback is set.
    if (callback != null) {
        DCUniMPSDK.getInstance().initialize(context, config, callback)
    }
}

/**
 * 判断是否是 uniapp 所在的进程
 */
fun isUniappProcess(context: Context): Boolean {
    val processName = RuningAcitvityUtil.getAppName(context)
    // This is a substring match, so any process name containing "io.dcloud.unimp" counts.
    return processName.contains("io.dcloud.unimp")
}


/**
 * 打开 uniapp 小程序
 *
 * @param context 上下文参数
 * @param uniId 小程序对应的id
 */
fun startApp(context: Context, uniId: String) {
    try {
        DCUniMPSDK.getInstance().openUniMP(context, uniId)
    } catch (e: Exception) {
        // Failures are only printed, and the caller gets no signal that opening failed.
        e.printStackTrace()
    }
}

/**
 * 启动 uniapp 小程序
 *
 * @param context 调起时的上下文
 * @param uniId 小程序对应的id
 * @param redirectPath 小程序启动后需要跳转的页面，没有可以写 “”
 * @param module 小程序中注册的模块
 */
fun <T : UniModule?> startApp(
    context: Context,
    uniId: String,
    redirectPath: String,
    module: Class<T>
) {
    // The catch only covers what runs during uniappInit. If the SDK calls the callback later,
    // exceptions thrown inside it are not caught here.
    try {
        uniappInit(context, module) {
            // The mini-program opens only on successful init. On false nothing happens and nothing
            // is reported.
            if (it) {
                // 1. 设置uniapp的参数
                val configuration = UniMPOpenConfiguration()
                configuration.redirectPath = redirectPath
                // 2. 打开 uniapp 小程序
                DCUniMPSDK.getInstance().openUniMP(context, uniId, configuration)
                // 设置打开时的切换动画
                if (context is Activity) {
                    // This only applies when context is an Activity; other contexts open with the
                    // default transition.
                    context.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
