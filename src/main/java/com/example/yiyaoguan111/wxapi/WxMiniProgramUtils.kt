/*
 * Launches a WeChat mini program. It creates an SDK handle for the given context and registers the
 * app id from StringUtil. If WeChat is missing, it shows a toast and stops; otherwise it sends a
 * launch request carrying the requested path.
 */
package com.example.yiyaoguan111.wxapi

import android.content.Context
import android.widget.Toast
import com.example.yiyaoguan111.util.StringUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxMiniProgramUtils {
    /**
     * 打开微信小程序（通用方法）
     * @param context 上下文
     * @param path 小程序路径（可为空，为空时传空字符串）
     */
    fun openWxMiniProgram(context: Context, path: String?) {
        // 1. 初始化微信SDK
        val iwxapi = WXAPIFactory.createWXAPI(context, null)
        iwxapi.registerApp(StringUtil.WEIXINID)

        // 2. 校验微信是否安装
        if (!iwxapi.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        // 3. 构造拉起请求
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 替换为你的小程序原始ID
        // A null path becomes an empty string, so the request always carries a non-null path.
        req.path = path ?: "" // 小程序路径

        // 4. 发送请求
        iwxapi.sendReq(req)
    }
}
