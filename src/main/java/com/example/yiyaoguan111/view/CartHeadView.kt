/*
 * A shopping-cart header view that shows either an O2O or a B2C group and keeps a select-all
 * checkbox in step with that group's goods. showHead stores and binds a group, recomputes the
 * checkbox through setNormalCheck and wires the click handlers. changeCartHeadState and
 * changeEditModel set the mode that the other methods read. In edit mode a checkbox click rewrites
 * the goods' checked flags directly; otherwise it gathers the ids whose state must flip, posts
 * them on EventBus and puts the checkbox back as it was.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.LayoutCartHeadBinding
import com.example.yiyaoguan111.entity.CartGoods
import com.example.yiyaoguan111.entity.CartStoreEntity
import com.example.yiyaoguan111.entity.ItemCartGroup
import com.example.yiyaoguan111.entity.RemoteData
import com.example.yiyaoguan111.entity.ShopCartGoodData
import com.example.yiyaoguan111.event.CartStateChangeEvent
import com.example.yiyaoguan111.event.CartUpdateEvent
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.DateUtil
import com.example.yiyaoguan111.widget.StoreListBottomSheetDialog
import com.jakewharton.rxbinding2.view.RxView
import de.greenrobot.event.EventBus
import java.util.concurrent.TimeUnit

class CartHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr:Int = -1) : LinearLayout(context,attrs,defStyleAttr){

    /**
     * The first access inflates the layout and attaches it to this view, and initView makes that
     * first access during construction.
     */
    val dataBinding: LayoutCartHeadBinding by lazy {
        DataBindingUtil.inflate<LayoutCartHeadBinding>(LayoutInflater.from(context), R.layout.layout_cart_head,this,true)
    }
    private var changeHeadState:IChangeHeadState?=null
    private lateinit var cartHeadDrawable:CartHeadDrawable
    init {
        initView()
        // Built once and reused by changeCartHeadState whenever the multi-store tab selection
        // changes.
        cartHeadDrawable = CartHeadDrawable(intArrayOf(Color.parseColor("#FFE0F0F0"),Color.WHITE), Color.WHITE, ActivityUtil.dip2px(context,16f).toFloat())
    }
    /**
     * These initializers run after the init block above, so init must not depend on or assign
     * these fields.
     */
    private var headState:CartHeadState?=null
    private var isEditMode = false
    private var o2oItemCartGroup:ItemCartGroup?=null
    private var b2cItemCartGroup:ItemCartGroup?=null

    private fun initView(){
        // The callback is told about the tab switch first. The stored O2O group is shown again
        // only if one was set before.
        dataBinding.llMultiO2o.setOnClickListener{
            changeHeadState?.changeState(true)
            o2oItemCartGroup?.let {
                showHead(it,true)
            }

        }
        dataBinding.llMultiB2c.setOnClickListener{
            changeHeadState?.changeState(false)
            b2cItemCartGroup?.let {
                showHead(it,false)
            }
        }
    }
    private var storeListBottomSheetDialog:StoreListBottomSheetDialog?=null
    fun changeHeadState(changeHeadState: IChangeHeadState){
        this.changeHeadState = changeHeadState
    }
    /**
     * The checkbox is recomputed for the new mode. If no head state has been set yet,
     * setNormalCheck returns and so does this method.
     */
    fun changeEditModel(isEditMode:Boolean){
        this.isEditMode = isEditMode
        setNormalCheck()
        headState?:return
        if(headState == CartHeadState.MULTI_O2O || headState == CartHeadState.SINGLE_O2O){
            // This works out to isEditMode or o2oAshFlag != "1", so the flag can only disable the
            // box outside edit mode. It needs o2oItemCartGroup to be set whenever an O2O state is
            // active.
            val isO2oEnable = (!isEditMode && "1" != o2oItemCartGroup!!.shopCartGoodData.o2oAshFlag) || isEditMode
            // ANDing with the current value keeps a box that setNormalCheck disabled (every item
            // closed) disabled.
            dataBinding.carChildCheckboxO2o.isEnabled = isO2oEnable && dataBinding.carChildCheckboxO2o.isEnabled
        }

    }
    fun changeCartHeadState(headState:CartHeadState){
        // The background is replaced only on a real change into a multi state. Single states keep
        // whatever background the view already has.
        if(this.headState != headState){
            if(headState == CartHeadState.MULTI_O2O || headState == CartHeadState.MULTI_B2C){
                cartHeadDrawable.changeSelectState(headState == CartHeadState.MULTI_O2O)
                dataBinding.llMultiHead.background = cartHeadDrawable
            }
        }
        this.headState = headState
        dataBinding.cartHeadState = headState
    }

    fun showHead(itemCartGroup: ItemCartGroup,isO2o:Boolean){
        if(isO2o){
            this.o2oItemCartGroup = itemCartGroup
            // Same enable rule as in changeEditModel, applied to the group just passed in.
            val isO2oEnable = (!isEditMode && "1" != itemCartGroup.shopCartGoodData.o2oAshFlag) || isEditMode
            dataBinding.o2oItemCartGroup = itemCartGroup
            setNormalCheck(dataBinding.carChildCheckboxO2o,itemCartGroup.shopCartGoodData,true)
            dataBinding.carChildCheckboxO2o.isEnabled = isO2oEnable && dataBinding.carChildCheckboxO2o.isEnabled
            // Each showHead call replaces these listeners, so they act on the latest group passed
            // in.
            dataBinding.tvSwithcStore.setOnClickListener { view ->
                if(!isEditMode){
                    showSwitchDialog(view,itemCartGroup.switchList,itemCartGroup.groupName)
                }
            }
            dataBinding.tvFlagTipO2o.setOnClickListener {
                if(!isEditMode){
                    WEBActivity.upActivity(context,"门店详情","https://router.shop.example/html5/NewO2O_240525/index.html#/pages/nearby_store_detail/index?storeId=${itemCartGroup.storeId}&from=2")
                }
            }
            checkBoxClick(dataBinding.carChildCheckboxO2o,itemCartGroup)
        }else{
            this.b2cItemCartGroup = itemCartGroup
            dataBinding.b2cItemCartGroup = itemCartGroup
            setNormalCheck(dataBinding.carChildCheckboxB2c,itemCartGroup.shopCartGoodData,false)
            checkBoxClick(dataBinding.carChildCheckboxB2c,itemCartGroup)
        }
    }

    private fun checkBoxClick(
        checkBox: CheckBox,
        itemCartGroup: ItemCartGroup
    ) {
        // throttleFirst accepts the first click and drops any further clicks for the next 500 ms.
        RxView.clicks(checkBox).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
            // The click has already toggled the box, so isChecked is the new state. All B2C goods
            // follow it, but only remote entries with status "1" do.
            if(isEditMode){
                itemCartGroup.shopCartGoodData.b2cList.forEach { it.checked = if(checkBox.isChecked) "1" else "0" }
                itemCartGroup.shopCartGoodData.remoteData.forEach {

                    if("1" != it.status){
                        return@forEach
                    }
                    it.checked = if(checkBox.isChecked) "1" else "0"
                }
                // In edit mode the event carries no ids and false, because the data was already
                // changed here.
                EventBus.getDefault().post(CartStateChangeEvent(null,null,false,null))

            }else{
                // Passing !isChecked collects the items that are still in the old state. Example:
                // goods A checked and B unchecked, user ticks the box; isChecked is true, select
                // is false, so only B's id is collected.
                val b2cGoodsIds = itemCartGroup.shopCartGoodData.b2cList.getSelectOrUnSelectIds(!checkBox.isChecked)
                val remoteGoodsIds = itemCartGroup.shopCartGoodData.remoteData.getSelectOrUnSelectIdsForRx(!checkBox.isChecked,itemCartGroup.isO2o)
                val b2cGoodsIdsStr = if(b2cGoodsIds.isNotEmpty()) TextUtils.join(",", b2cGoodsIds) else ""
                val remoteGoodsIdsStr = if(remoteGoodsIds.isNotEmpty()) TextUtils.join(",", remoteGoodsIds) else ""
                // The flag is "1" for an O2O group and "0" otherwise; an empty id list is sent as
                // "".
                EventBus.getDefault().post(CartStateChangeEvent(b2cGoodsIdsStr, remoteGoodsIdsStr, checkBox.isChecked,if(itemCartGroup.isO2o) "1" else "0"))
                // Puts the box back to its state before the click. The new state only shows after
                // the posted event leads to fresh data being displayed.
                checkBox.isChecked = !checkBox.isChecked
            }
        }
    }
    /**
     * Only entries with status "0" are skipped. An entry is counted only if its checked flag
     * matches and hasOptionalGood passes.
     */
    private fun List<RemoteData>.getSelectOrUnSelectIdsForRx(select:Boolean,isO2o:Boolean): List<String> {
        val ids = mutableListOf<String>()
        this.forEach {
            if("0" == it.status){
                return@forEach
            }
            if(select){
                if("1" == it.checked && hasOptionalGood(it,isO2o)){
                    ids.add(it.remoteId)
                }
            }else{
                if("0" == it.checked && hasOptionalGood(it,isO2o)){
                    ids.add(it.remoteId)
                }
            }
        }
        return ids
    }
    /**
     * Goods that are off the shelf, out of stock by status, or have stock "0" are never part of a
     * bulk toggle.
     */
    private fun List<CartGoods>.getSelectOrUnSelectIds(select:Boolean): List<String> {
        val ids = mutableListOf<String>()
        this.forEach {
            if("0" == it.shelfStatus || "0" == it.stockStatus || "0" == it.stock){
                return@forEach
            }
            if(select){
                if("1" == it.checked){
                    ids.add(it.goodsno)
                }
            }else{
                if("0" == it.checked){
                    ids.add(it.goodsno)
                }
            }
        }
        return ids
    }
    fun isShowO2o():Boolean{
        // A null state counts as O2O, so O2O is assumed until a state is set.
        return headState == CartHeadState.MULTI_O2O || headState == CartHeadState.SINGLE_O2O || headState == null

    }
    fun setNormalCheck(){
        // The elvis operator returns if headState is null. Every non-O2O state, MULTI_B2C
        // included, uses the B2C group, which must have been shown before.
        if(headState?:return == CartHeadState.MULTI_O2O || headState == CartHeadState.SINGLE_O2O){
            setNormalCheck(dataBinding.carChildCheckboxO2o,o2oItemCartGroup!!.shopCartGoodData,true)
        }else{
            setNormalCheck(dataBinding.carChildCheckboxB2c,b2cItemCartGroup!!.shopCartGoodData,false)
        }

    }

    private fun setNormalCheck(checkBox: CheckBox, shopCartGoodData: ShopCartGoodData, isO2o: Boolean) {
        // Goods from all three lists count toward the total, but inquiry items are always counted
        // as closed below.
        var allGoodsSize = shopCartGoodData.b2cList.size + shopCartGoodData.remoteData.size + shopCartGoodData.inquirydata.size
        var selectGoodsSize = 0
        var closeGoodsSize = 0
        if(isEditMode){
            // In edit mode, B2C goods are never closed, so off-shelf B2C goods can still be
            // selected for editing.
            selectGoodsSize = shopCartGoodData.b2cList.filter { "1" == it.checked }.size + shopCartGoodData.remoteData.filter { "1" == it.status && "1" == it.checked }.size
            closeGoodsSize = shopCartGoodData.remoteData.filter { "1" != it.status }.size + shopCartGoodData.inquirydata.size
        }else{
            shopCartGoodData.b2cList.forEach {
                if("1" == it.checked && "0" != it.shelfStatus && "0" != it.stock){
                    selectGoodsSize++
                }
                if("0" == it.shelfStatus || "0" == it.stock){
                    closeGoodsSize++
                }
            }
            shopCartGoodData.remoteData.forEach {
                // Remote entries whose expiry time is not after the current time count as closed
                // in normal mode.
                val expireTime =
                    DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss"
                        , it.expireTime
                    )
                if("1" == it.status ){
                    // An entry is open only if its status is "1", hasOptionalGood passes and it
                    // has not expired; open entries count as selected when checked.
                    if(hasOptionalGood(it,isO2o) && expireTime > System.currentTimeMillis()){
                        if("1" == it.checked){
                            selectGoodsSize++
                        }
                        return@forEach
                    }
                }
                closeGoodsSize++
            }
            closeGoodsSize += shopCartGoodData.inquirydata.size
        }
        // If every item is closed the box is disabled and its checked state is left as it was. An
        // empty group (0 == 0) is disabled too.
        if(closeGoodsSize == allGoodsSize){
            checkBox.isEnabled = false
        }else{
            checkBox.isEnabled = true
            // Checked only when every open item is selected. Example: 3 B2C goods with one off the
            // shelf and two checked gives 2 == 3 - 1, so the box is checked.
            checkBox.isChecked = selectGoodsSize == ( allGoodsSize-closeGoodsSize )
        }
    }

    // A remote prescription is selectable only if none of its goods is offline or out of stock
    private fun hasOptionalGood(remoteData: RemoteData, isO2o: Boolean): Boolean {
        // An empty goods list returns true. B2C stock is the default, and O2O groups read o2oStock
        // instead.
        remoteData.InquiryGoodsList.forEach {
            var stockStatus = it.b2cStock
            val isOffline = "0" == it.onlineStatus
            if(isO2o){
                stockStatus = it.o2oStock
            }
            val isNoStock = "0" == stockStatus
            if(isOffline || isNoStock){
                return false
            }
        }
        return true
    }

    private fun showSwitchDialog(view:View, switchList: List<CartStoreEntity>, groupName:String) {

                // The dialog is created once and reused. Picking a store posts a CartUpdateEvent
                // carrying that store's id.
                if(storeListBottomSheetDialog == null){
                    storeListBottomSheetDialog = StoreListBottomSheetDialog(view.context,R.layout.layout_store_list_dialog, R.style._MyBottomSheetDialog,object : StoreListBottomSheetDialog.OnSelectStoreListener{
                        override fun onSelectStore(cartStoreEntity: CartStoreEntity) {
                            EventBus.getDefault().post(CartUpdateEvent().setStoreId(cartStoreEntity.storeId))
                        }
                    })
                }
                // Each time it opens, the dialog is given the store list and group name of the
                // group that was clicked.
                storeListBottomSheetDialog?.showStoreList(switchList,groupName)
    }



}
