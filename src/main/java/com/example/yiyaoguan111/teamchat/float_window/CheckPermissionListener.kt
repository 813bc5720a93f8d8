/*
 * Adapts PermissionUtil's result callbacks so that one action runs once permissions are usable.
 * Direct grants run it at once. A return from the settings screen re-checks every requested
 * permission and either runs it or rejects the call.
 */
package com.example.yiyaoguan111.teamchat.float_window

import android.content.Context
import android.widget.Toast

import com.example.yiyaoguan111.teamchat.extensions.ControllAttachment
import com.example.yiyaoguan111.util.PermissionUtil
import com.yanzhenjie.permission.AndPermission

class CheckPermissionListener(
    private val callBack: () -> Unit,
    private val context: Context,
    private val permissions: Array<String>,
    private val manager: FloatWindowManager
) : PermissionUtil.PermissionHandlerLinster {
    override fun grantePermission(permissions: List<String>) {
        callBack()
    }

    /**
     * Cancelling settings and denial do nothing here, so the callback never runs on those paths.
     */
    override fun cancelSettingPermission() {
    }

    override fun denyPermission(permissions: List<String>) {
    }

    override fun settingPermission() {

        // The check covers the whole array, so one missing permission takes the reject branch.
        if (AndPermission.hasPermissions(
                context,
                permissions
            )
        ) {
            callBack()
        } else {
            Toast.makeText(
                context,
                "音视频通话所需权限未全部授权，功能无法正常使用",
                Toast.LENGTH_SHORT
            ).show()
            // The rejection is followed by a ControllAttachment sent to the manager's docAccId.
            manager.rejectBeforConnected("3")
            manager.sendCustomMsg(
                manager.docAccId,
                ControllAttachment()
            )

        }


    }
}
