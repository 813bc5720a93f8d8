/*
 * A bottom sheet that lists the user's addresses and lets them pick, edit, add or delete one.
 * showAddressList shows the dialog and calls refreshData, which stores the selected id and store
 * id, derives isO2o, and has getData send a signed request. addressObserver then rebuilds
 * addressList, marking the selected entry and, in O2O mode, placing in-range addresses before
 * out-of-range ones, and hands the list to the adapter. Row clicks lead to editing through the
 * caller's launcher, to deletion through DelReceiverAddressURIService_V3_handel followed by a
 * reload, or to selection through OnAddressListener. Load subscriptions go into the base
 * CompositeDisposable, so dismissing the sheet disposes them.
 */
package com.example.yiyaoguan111.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.utils.Md5Utils
import com.example.yiyaoguan111.AddAddressMeng_FromJieSuan
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.DelReceiverAddressURIService_V3_Entity
import com.example.yiyaoguan111.entity.GetUserAreaEntity
import com.example.yiyaoguan111.entity.GetUserAreaListEntity
import com.example.yiyaoguan111.model.DelReceiverAddressURIService_V3_Model
import com.example.yiyaoguan111.net.HandlerHelp
import com.example.yiyaoguan111.retrofit.IOrderAddressListInterface
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AddressListBottomDialog constructor(
    val mContext: Context,
    layoutId: Int,
    styleId: Int,
    val launcher: ActivityResultLauncher<Intent>,
    val mOnAddressListener: OnAddressListener?,
) : BaseBottomSheetDialog(mContext, layoutId,styleId){
    private lateinit var address_list : RecyclerView
    private lateinit var adapter : HealthPlanDetailAdapter<GetUserAreaListEntity>
    private var addressList: ArrayList<GetUserAreaListEntity> = arrayListOf() // 地址管理
    private var isO2o = false
    private var storeId: String? = "" // 最近一次加载使用的门店
    private var selectAddressId: String? = "" // 选中的地址
    /**
     * The cast runs at construction, so passing a non-Activity context throws ClassCastException
     * before the dialog can be used.
     */
    private val waitDialog = WaitDialog(mContext as Activity)

    /**
     * Called from the base onCreate before setContentView, so the recycler and adapter exist by
     * the time the sheet is shown.
     */
    override fun initView(rootView: View) {
        address_list = rootView.findViewById(R.id.address_list)
        initRecycler()
        rootView.findViewById<View>(R.id.iv_close).setOnClickListener { this@AddressListBottomDialog.dismiss() }
        rootView.findViewById<TextView>(R.id.tv_add_address).setOnClickListener {
            launcher.launch(Intent(mContext, AddAddressMeng_FromJieSuan::class.java))
        }
    }

    /**
     * show() creates the dialog first, so initView has set the lateinit adapter that the response
     * will fill.
     */
    fun showAddressList(selectAddressId: String?, sessionId: String, storeId: String?) {
        show()
        refreshData(selectAddressId, sessionId, storeId)
    }

    /**
     * Can be called again for reloads, but onNext uses the lateinit adapter, so the dialog must
     * have been shown at least once beforehand.
     */
    fun refreshData(selectAddressId: String?, sessionId: String, storeId: String?) {
        this.selectAddressId = selectAddressId
        this.storeId = storeId
        // A null or empty storeId turns grouping off; any non-empty value such as "12" turns it
        // on.
        isO2o = storeId != null && storeId.isNotEmpty()
        getData(sessionId, storeId)
    }

    private fun initRecycler() {
        address_list.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        adapter = HealthPlanDetailAdapter(mContext,
            ListTypeFactory(
                { view: View, position: Int, data: Any? ->
                    when (view.id) {
                        R.id.iv_edit -> {
                            // 编辑
                            val intent = Intent(mContext, AddAddressMeng_FromJieSuan::class.java)
                            intent.putExtra("address_id", (data as GetUserAreaListEntity).id)
                            launcher.launch(intent)
                        }
                        R.id.delete_layout -> {
                            // 删除
                            waitDialog.showDialog()
                            // In this branch the click data is the address id string, which
                            // becomes addressId in the handler.
                            DelReceiverAddressURIService_V3_handel(data as String).execute()
                        }
                        else -> {
                            // 选中
                            dismiss()
                            // position indexes the reordered addressList, so it matches the row
                            // order on screen rather than the server's order.
                            mOnAddressListener?.onSelectAddress(addressList[position])
                        }
                    }
                }
            ).setViewBinderHelper(
                ViewBinderHelper().also { it.setOpenOnlyOne(true) }
            )
        )
        address_list.adapter = adapter
        address_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var curState = -1
            // cancelRunnable is declared below but is initialised when this object is built,
            // before any scroll callback can run.
            val cancelHandler = Handler()

            /** 惯性滑动时延迟发送取消事件，结束列表项的触摸状态 */
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                curState = newState
                // Every state change removes any pending cancel first, so repeated SETTLING states
                // never queue more than one cancel.
                cancelHandler.removeCallbacks(cancelRunnable)
                if (curState == RecyclerView.SCROLL_STATE_SETTLING) {
                    cancelHandler.postDelayed(cancelRunnable, 100)
                }
            }
            val cancelRunnable = Runnable {
                curState = -1
                val cancelEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                address_list.dispatchTouchEvent(cancelEvent)
            }
        })
    }

    private fun getData(sessionId: String, storeId: String?) {
        // The same timestamp is both sent and hashed into encrypt, which keeps the two request
        // values paired.
        val current = System.currentTimeMillis().toString()
        val encrypt: String = Md5Utils.MD5("YOUR_SIGN_SALT" + current)
        val orderAddressListInterface = CommonNetWorkApi.getService(IOrderAddressListInterface::class.java)
        (orderAddressListInterface.getOrderAddressList(sessionId, storeId ?: "", current, encrypt) as io.reactivex.Observable<GetUserAreaEntity>)
            .compose(CommonNetWorkApi.getInstance().applySchedulers(addressObserver))
    }

    /**
     * onSubscribe registers the subscription with the base class, so cancelRequest on dismiss
     * disposes any load still running.
     */
    val addressObserver: Observer<GetUserAreaEntity> = object : Observer<GetUserAreaEntity> {
        override fun onSubscribe(d: Disposable) {
            addDisposable(d)
        }

        override fun onNext(getUserAreaEntity: GetUserAreaEntity) {
            if ("1" == getUserAreaEntity.statusCode) {
                // The list is emptied and rebuilt. For example, with O2O and A(in), B(out), C(in),
                // D(out), the result is A, C, B, D; B gets isFirstOutRange true and D gets false.
                // Without O2O the server order is kept and no out-of-range flags are set.
                addressList.clear() // 需要对列表进行排序
                val inRangeAddressList = ArrayList<GetUserAreaListEntity>()
                val outRangeAddressList = ArrayList<GetUserAreaListEntity>()
                getUserAreaEntity.list?.forEach {
                    it.isCheck = it.id == selectAddressId
                    if (isO2o) {
                        if ("1" == it.inRange) {
                            inRangeAddressList.add(it)
                        } else {
                            it.isOutRange = true
                            it.isFirstOutRange = outRangeAddressList.isEmpty()
                            outRangeAddressList.add(it)
                        }
                    } else {
                        inRangeAddressList.add(it)
                    }
                }
                addressList.addAll(inRangeAddressList)
                addressList.addAll(outRangeAddressList)
                adapter.setDataList(addressList)
            } else {
                // When the status is not "1", the server message is shown and the current list
                // stays as it was.
                ActivityUtil.showToast(context, getUserAreaEntity.message)
            }
        }
        override fun onError(e: Throwable) {
            // On a request error, a fixed toast is shown and the list keeps its previous content.
            ActivityUtil.showToast(context, "\u83b7\u53d6\u5730\u5740\u5931\u8d25")
        }
        override fun onComplete() {}
    }

    /**
     * doTask stores the server reply in the entity. updateUI closes the wait dialog opened by the
     * delete click and then acts on that entity; a null entity produces the fixed failure toast.
     */
    private inner class DelReceiverAddressURIService_V3_handel(val addressId: String) : HandlerHelp(mContext) {
        private val delReceiverAddressURIService_V3_Model = DelReceiverAddressURIService_V3_Model(mContext)
        private var delReceiverAddressURIService_V3_Entity: DelReceiverAddressURIService_V3_Entity? = null
        override fun updateUI() {
            waitDialog.closeDialog()
            delReceiverAddressURIService_V3_Entity?.also {
                if ("1" == it.statusCode) {
                    // 删除的地址与选中的地址一致，需要清空一下选中地址
                    val address = BaseApplication.getInstance().address
                    // When the deleted address is the app-wide selected one, its id is cleared and
                    // the address is stored back, so the deleted id is no longer kept as the
                    // selection.
                    if (TextUtils.equals(address.addressId, addressId)) {
                        address.addressId = null
                        BaseApplication.getInstance().setAddress(address)
                    }
                    // The reload uses the cached token rather than the sessionId passed to
                    // showAddressList.
                    val token = CacheUtils.getString(mContext, StringUtil.TOKEN, "")
                    // The reload sends the storeId from the last refreshData, matching isO2o,
                    // so grouping is unchanged.
                    getData(token, storeId)
                    // The listener is told about the deletion as soon as the reload request
                    // starts, not after the new list arrives.
                    mOnAddressListener?.onAddressDelete(addressId)
                } else {
                    ActivityUtil.showToast(mContext, it.message)
                }
            } ?: ActivityUtil.showToast(this@AddressListBottomDialog.context, "\u5220\u9664\u5931\u8d25")
        }

        override fun doTask(msg: Message) {
            delReceiverAddressURIService_V3_Entity = delReceiverAddressURIService_V3_Model.requestDelReceiverAddressURIService_V3_Entity(addressId,
                CacheUtils.getString(mContext, StringUtil.TOKEN, "")
            )
        }

        override fun doTaskAsNoNetWork(msg: Message) {}
    }

    interface OnAddressListener {
        fun onSelectAddress(address: GetUserAreaListEntity)
        fun onAddressDelete(addressId: String)
    }

}
