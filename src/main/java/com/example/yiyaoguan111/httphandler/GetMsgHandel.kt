/*
 * Sends a mobile number through ShortcutMobileModel and gives the resulting ShortcutMobileEntity
 * to an optional generic callback. doTask stores the entity, and updateUI forwards it after
 * calling the base updateUI. A null callback means the result is dropped.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message
import com.example.yiyaoguan111.entity.ShortcutMobileEntity
import com.example.yiyaoguan111.model.ShortcutMobileModel
import com.example.yiyaoguan111.net.HandlerHelp

class GetMsgHandel(
    context: Context?,
    val mobile: String?,
    val dataCallBack: DataCallBack<ShortcutMobileEntity>?
) :
    HandlerHelp(context) {
    private val shortcutMobileModel: ShortcutMobileModel
    private var shortcutMobileEntity: ShortcutMobileEntity? = null

    init {
        shortcutMobileModel = ShortcutMobileModel(context)
    }

    override fun updateUI() {
        super.updateUI()
        dataCallBack?.getData(shortcutMobileEntity)
    }

    override fun doTask(msg: Message?) {
        // mobile may be null and reaches RequestAddCouponInfo unchanged.
        shortcutMobileEntity = shortcutMobileModel.RequestAddCouponInfo(mobile)
    }

    override fun doTaskAsNoNetWork(msg: Message?) {}
}
