/*
 * Fetches a store's minimum order amounts through a Retrofit service returning an RxJava
 * Observable and hands them to callbacks on the main thread. getCartStartPrice picks the store id,
 * shows the optional WaitDialog while the request runs, and on a non-success status or error calls
 * failCallBack and shows a toast.
 */
package com.example.yiyaoguan111.util

import android.content.Context
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.entity.DeliveryMoneyEntity
import com.example.yiyaoguan111.retrofit.ICartDeliveryMoney
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 起送价與配送費規則
 */

const val DEFAULT_STORE_ID = "83001"

fun getCartStartPrice(context: Context, dialog: WaitDialog?, storeId:String?,
					  result:(baseAmount: Double, b2cBaseAmount: Double)->Unit, failCallBack:()->Unit){
	// A null or empty storeId falls back to DEFAULT_STORE_ID, so "" queries store 83001.
	val id = if (storeId.isNullOrEmpty()) {
		DEFAULT_STORE_ID
	}else{
		storeId
	}
	// Work runs on the io scheduler, and the callbacks, toast and dialog calls run on the main
	// thread.
	createObservable(id)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(object : Observer<DeliveryMoneyEntity> {
			override fun onSubscribe(d: Disposable) {
				dialog?.showDialog()
			}
			
			override fun onNext(data: DeliveryMoneyEntity) {
				dialog?.closeDialog()
				// Only statusCode "1" counts as success. Any other code takes the same path as a
				// network error.
				if ("1" == data.statusCode) {
					// A null baseAmount becomes -1.0, which the result callback receives.
					result(data.data.baseAmount?.toDouble()?:-1.0, data.data.b2cBaseAmount.toDouble())
				} else {
					failCallBack()
					ActivityUtil.showToast(context, "网络请求失败")
				}
			}
			
			override fun onError(e: Throwable) {
				dialog?.closeDialog()
				failCallBack()
				ActivityUtil.showToast(context, "网络请求失败")
			}
			
			// Nothing is done here because onNext or onError has already closed the dialog.
			override fun onComplete() {
			
			}
		})
}

/**
 * Looks up the service on each call and returns the request Observable without subscribing.
 */
private fun createObservable( storeId: String): Observable<DeliveryMoneyEntity> {
	// 创建 Retrofit 服务
	val service = CommonNetWorkApi.getService(ICartDeliveryMoney::class.java)
	
	return service.getDeliveryMoney(storeId)
}
