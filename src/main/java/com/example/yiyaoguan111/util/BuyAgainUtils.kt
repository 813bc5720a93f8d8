/*
 * Reorders a past order. stockAndStatus first asks the server about stock and status, using a
 * store id chosen from the app's current address and the order's store. It then either shows
 * AddCartStatusDialog for data status "2" or "3", or goes straight to buyAgain, which runs
 * BuyAgainHandler and opens MyShopCarActivity. Both requests share one WaitDialog, recreated on
 * each stockAndStatus call. The Rx subscription is kept in a CompositeDisposable so the owner can
 * stop it with cancel.
 */
package com.example.yiyaoguan111.util

import android.app.Activity
import android.view.View
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.MyShopCarActivity
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.StockAndStatusEntity
import com.example.yiyaoguan111.httphandler.BuyAgainHandler
import com.example.yiyaoguan111.view.AddCartStatusDialog
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class BuyAgainUtils {
    private var waitDialog: WaitDialog? = null
    /**
     * Created lazily by addDisposable on the first subscription that passes a non-null Disposable.
     */
    private var compositeDisposable: CompositeDisposable? = null  //请求任务管理
    private fun addDisposable(d: Disposable?) {
        if (d != null) {
            if (compositeDisposable == null) {
                compositeDisposable = CompositeDisposable()
            }
            if (compositeDisposable != null) {
                compositeDisposable!!.add(d)
            }
        }
    }
    /**
     * Once disposed, the container is not recreated, so RxJava disposes any subscription added to
     * it afterwards right away.
     */
    fun cancel() {
        if (compositeDisposable != null && !compositeDisposable!!.isDisposed) {
            compositeDisposable!!.dispose()
        }
    }

    fun stockAndStatus(
        context: Activity,
        orderId: String,
        orderStoreId: String?
    ) {
        waitDialog = WaitDialog(context)
        val address = BaseApplication.getInstance().address
        val storeId = address.storeId
        // Store id sent with the check: the address store when both ids are set, the order store
        // when the address has none, and empty when only the address has one; e.g. address "" with
        // order "12" gives "12", and address "5" with order null gives "".
        val confirm =
            if (storeId.isNullOrEmpty() || orderStoreId.isNullOrEmpty()) {
                if (storeId.isNullOrEmpty()) {
                    orderStoreId ?: ""
                } else {
                    ""
                }
            } else {
                storeId
            }
        CommonNetWorkApi.getService(CommonApi::class.java).stockAndStatusCheck(
            orderId,
            "app",
            confirm
        )
            .compose<StockAndStatusEntity>(
                CommonNetWorkApi.getInstance().applySchedulers(object : Observer<StockAndStatusEntity> {
                    // The wait dialog opens on subscribe and is closed in onComplete or onError.
                    override fun onSubscribe(d: Disposable) {
                        // Registering the subscription before anything else lets cancel drop this
                        // request before a result arrives.
                        addDisposable(d)
                        waitDialog?.showDialog()
                    }

                    override fun onNext(t: StockAndStatusEntity) {
                        // A top-level statusCode other than "1" shows the server message and skips
                        // the stock result entirely.
                        if ("1" == t.statusCode) {
                            val statusCode = t.data.statusCode
                            // Codes "2" and "3" wait for the user's choice in the dialog; every
                            // other data status reorders at once.
                            if ("2" == statusCode || "3" == statusCode) {
                                showStatusDialog(
                                    context,
                                    statusCode,
                                    t.data.tips,
                                    orderId,
                                    confirm
                                )
                            } else {
                                // Passes confirm on, so the reorder uses the same store id that
                                // the stock check was made with.
                                buyAgain(context, orderId, confirm)
                            }
                        } else {
                            ActivityUtil.showToast(context, t.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        waitDialog?.closeDialog()
                        ActivityUtil.showToast(context, "网络请求失败")
                    }

                    override fun onComplete() {
                        waitDialog?.closeDialog()
                    }
                })
            )
    }

    /**
     * The cart screen receives whether a non-empty store id was sent. Code "1" only opens it, "2"
     * opens it and shows the message, and any other code only shows the message.
     */
    private fun buyAgain(activity: Activity, orderId: String, storeId: String) {
        waitDialog?.showDialog()
        BuyAgainHandler(
            activity, orderId, storeId
        ) { entity ->
            waitDialog?.closeDialog()
            if ("1" == entity.statusCode) {
                MyShopCarActivity.upActivity(activity, storeId.isNotEmpty())
            } else if ("2" == entity.statusCode) {
                MyShopCarActivity.upActivity(activity, storeId.isNotEmpty())
                ActivityUtil.showToast(activity, entity.message)
            } else {
                ActivityUtil.showToast(activity, entity.message)
            }
        }.execute()
    }

    private fun showStatusDialog(
        context: Activity,
        status: String,
        tips: String,
        orderId: String,
        storeId: String
    ) {
        // Only "3" produces a product list, split from tips at each "、", and only then does the
        // second dialog callback call buyAgain; for "2" both callbacks do nothing here.
        val statusStr = if ("2" == status) "当前订单内商品已下架" else "可将剩余商品添加至购物车"
        val productList =
            if ("3" == status) tips.split("、") else emptyList()
        AddCartStatusDialog(
                context,
                { v: View? -> },
                { v: View? ->
                    if ("3" == status) {
                        buyAgain(context, orderId, storeId)
                    }
                }
            )
            .showDialog(
                statusStr, productList, "3" == status
            )
    }
}
