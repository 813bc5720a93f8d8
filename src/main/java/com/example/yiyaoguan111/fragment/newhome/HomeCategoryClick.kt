/*
 * Sends a tap on a home category entry to a screen chosen by the entry's titleUrl code. imgUrl
 * carries the id or link the target needs, and title is passed as the page heading where one is
 * used. Before the jump it logs a click event whose name depends on whether the tap came from the
 * O2O home or the other home. Codes 1, 3, 4, 5 and 9 each have two targets: an O2O web page built
 * with the current store id, or a native screen. Codes 6 and 11 run through a login check first.
 * Any code outside 1 to 12 only logs the event.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.example.yiyaoguan111.ActivityHealthPlanDetail
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.FenLeiActivity
import com.example.yiyaoguan111.HealthPlanActivity
import com.example.yiyaoguan111.HomeFenLeiActivity
import com.example.yiyaoguan111.HotPlanListActivity
import com.example.yiyaoguan111.MoreClassesActivity
import com.example.yiyaoguan111.Self_Rated_Health_Activity_v1
import com.example.yiyaoguan111.ShangPin_InfoActivity
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.YaoHomeActivity
import com.example.yiyaoguan111.entity.GetHomeNewService_V3_TypeList_Entity
import com.example.yiyaoguan111.healthone.HealthOneActivity
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity
import com.example.yiyaoguan111.netease.im.WangYiChatManager
import com.example.yiyaoguan111.util.TouchEventForUM

object HomeCategoryClick {
    fun categoryJump(context: Context, item: GetHomeNewService_V3_TypeList_Entity, fromO2o: Boolean) {
        // titleUrl acts as a type code and imgUrl as its payload. Depending on the code, the
        // payload is a category id, a web link, a goods id or a plan number.
        val type = item.titleUrl
        val title = item.title
        val cid = item.imgUrl
        val storeId = BaseApplication.getInstance().address.storeId
        // O2O web pages are used only when coming from O2O with a selected store
        val hasLocal = fromO2o && !TextUtils.isEmpty(storeId)
        val params = hashMapOf<String, String?>()
        params["titleUrl"] = type
        // Both event names carry the same titleUrl code, so the two sources are told apart only by
        // the event name.
        if (!fromO2o) {
            TouchEventForUM.MobEvent(context, "111_onLoad_b2c_indexClassBtn", params)
        } else {
            TouchEventForUM.MobEvent(context, "111_onLoad_home_indexClassBtn", params)
        }
        when (type) {
            "1" -> {
                if (hasLocal) {
                    WEBActivity.upActivity(
                        context,
                        "分类",
                        "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/SearchAndCategory/index?keyword=&model=class&isO2O=1&isStoreSearch=0&isPageIndex=0&switchStoreId=$storeId&storeId=$storeId&cId=$cid&from=2"
                    )
                } else {
                    FenLeiActivity.upActivity(context, cid)
                }
            }
            "2" -> {
                // Code 2 opens imgUrl directly as a web link under the entry title, whatever the
                // store state.
                WEBActivity.upActivity(context, title, cid)
            }
            "3" -> {
                if (hasLocal) {
                    WEBActivity.upActivity(
                        context,
                        "商品详情",
                        "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/goods_detail/index?storeId=$storeId&goodsId=$cid&from=2&isO2O=1"
                    )
                } else {
                    ShangPin_InfoActivity.upActivity(context, title, cid)
                }
            }
            "4" -> {
                if (hasLocal) {
                    WEBActivity.upActivity(
                        context,
                        "全部分类",
                        "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/MoreClass/index?storeId=$storeId&from=2&isO2O=1"
                    )
                } else {
                    MoreClassesActivity.upActivity(context as Activity?)
                }
            }
            "5" -> {
                if (hasLocal) {
                    WEBActivity.upActivity(
                        context,
                        "方案详情",
                        "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/partyDetail/index?planNoCommon=$cid&isO2O=1&storeId=$storeId&from=2&isO2O=1"
                    )
                } else {
                    ActivityHealthPlanDetail.upActivity(context, cid, "", "0")
                }
            }
            "6" -> {
                // The target page opens only from onLogin. The unLogin callback is empty, so
                // nothing is opened on that path.
                LoginUtilsActivity.checkLogin(context, object : LoginUtilsActivity.LoginCallBack {
                    override fun onLogin(intent: Intent?) {
                        WEBActivity.upActivity(
                            context,
                            "积分商城",
                            "https://router.pharmacy.example/static/customer/html5/APP_PointsMall_240415/index.html?from=2"
                        )
                    }

                    override fun unLogin() {}
                }, null)
            }
            "7" -> {
                HomeFenLeiActivity.upActivity(
                    context, cid,
                    if (!hasLocal) "" else storeId
                )
            }
            "8" -> {
                // The value handed to the build callback is ignored.
                WangYiChatManager.Builder(context).build { _ -> }
            }
            "9" -> {
                // The test is negated here, so the order of the branches is the reverse of the
                // other codes: the native list comes first, for when there is no local store.
                if (!hasLocal) {
                    HotPlanListActivity.upActivity(
                        context,
                        null
                    )
                } else {
                    WEBActivity.upActivity(
                        context,
                        "方案分类",
                        "https://router.pharmacy.example/html5/NewO2O_240525/index.html#/pages/morePlanList/index?storeId=$storeId&isO2O=1&from=2"
                    )
                }
            }
            "10" -> {
                // Codes 8, 10 and 12 use neither title, imgUrl nor the store state.
                Self_Rated_Health_Activity_v1.openActivity(context)
            }
            "11" -> {
                LoginUtilsActivity.checkLogin(context, object : LoginUtilsActivity.LoginCallBack {
                    override fun onLogin(intent: Intent?) {
                        // The cast requires the passed context to be a YaoHomeActivity. Its status
                        // is turned into a string and, along with step, handed to the plan screen.
                        val yaoHomeActivity = context as YaoHomeActivity
                        HealthPlanActivity.upActivity(
                            context, "${yaoHomeActivity.status}", yaoHomeActivity.step
                        )
                    }

                    override fun unLogin() {

                    }
                }, null)
            }
            "12" -> {
                HealthOneActivity.upActivity(
                    context,
                    "from_mine", "", "go_video"
                )
            }
        }
    }
}
