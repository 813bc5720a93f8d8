/*
 * Shows the user's current consultations and orders on the home screen in one RecyclerView.
 * changeHeadDisplay turns a CurrentOrderAndInquryData into a flat item list and tags each entity
 * with a layout id as its item type. It then puts the list in a two-column grid when there are
 * exactly two items, or in a horizontal row for any other count. One item decoration sets the
 * spacing to suit whichever layout manager is active. Item clicks come back through the type
 * factory's callbacks: consultations go to backInqury, which hands a JSON parameter string to the
 * chat manager's builder, and orders go to goOrderDetail, which opens a web page.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.bluetooth.user.common.MultiCommonAdapter
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.HomeInquryServiceLayoutBinding
import com.example.yiyaoguan111.entity.CurrentInquryEntity
import com.example.yiyaoguan111.entity.CurrentOrderAndInquryData
import com.example.yiyaoguan111.entity.CurrentOrderEntity
import com.example.yiyaoguan111.netease.im.WangYiChatManager
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

class NewHomeInquryServiceLayout(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child at construction;
     * recy and the item variable used below come from this binding.
     */
    private val dataBinding: HomeInquryServiceLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.home_inqury_service_layout,
        this,
        true
    )

    /**
     * Pixel sizes from ActivityUtil.dip2px, computed once on first use; the decoration uses dp16
     * at the outer edges and dp12 as the gap between items.
     */
    private val dp16 by lazy { ActivityUtil.dip2px(context, 16F) }
    private val dp12 by lazy { ActivityUtil.dip2px(context, 12F) }

    /**
     * Both layout managers are created once and reused, so changeHeadDisplay can compare them by
     * identity and only reassign when the arrangement actually changes.
     */
    private val gridLayoutManager by lazy { GridLayoutManager(context, 2) }
    private val horizLayoutManager by lazy { LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }

    /**
     * The type factory receives the two click handlers, consultation first and order second; both
     * layout managers share this one adapter.
     */
    private val adapter by lazy {
        MultiCommonAdapter(
            context, CurrentOrderOrInquryItemListTypeFactory(
                context, { backInqury(it) }, { goOrderDetail(it) }
            )
        )
    }

    init {
        // Offsets are recomputed for each child on every layout pass and read the current layout
        // manager, so they follow the swap done in changeHeadDisplay.
        dataBinding.recy.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val layoutManager = dataBinding.recy.layoutManager
                val adapter = parent.adapter
                // Relies on the adapter being attached, which init does right after adding this
                // decoration.
                val itemCount = adapter!!.itemCount
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (layoutManager is GridLayoutManager) {
                    // In the two-column grid a span index of 0 means the left column. It gets 16
                    // on the outside and 6 on the inside, and the right column mirrors this, so
                    // the two cards sit 12 apart with 16 margins.
                    val spanIndex =
                        layoutManager.spanSizeLookup.getSpanIndex(childAdapterPosition, layoutManager.spanCount)
                    if (spanIndex == 0) {
                        // 左列
                        outRect.left = dp16
                        outRect.right = dp12 / 2
                    } else {
                        outRect.left = dp12 / 2
                        outRect.right = dp16
                    }
                } else {
                    // A lone item in the horizontal row gets the 16 margin on both sides.
                    if (itemCount == 1) {
                        outRect.left = dp16
                        outRect.right = dp16
                    } else {
                        // With three items the left/right offsets are 16/12, 0/12 and 0/16, so the
                        // row starts and ends 16 from the edges and every gap between cards is 12.
                        when (childAdapterPosition) {
                            0 -> {
                                //第一条数据左边距16dp,右边距12dp
                                outRect.left = dp16
                                outRect.right = dp12
                            }

                            itemCount - 1 -> {
                                //最后条数据左边距0dp,右边距16dp
                                outRect.left = 0
                                outRect.right = dp16
                            }

                            else -> {
                                //其余几条数据左边距0dp,右边距12dp
                                outRect.left = 0
                                outRect.right = dp12
                            }
                        }
                    }
                }
            }
        })
        // Starts as a horizontal row until the first data arrives.
        dataBinding.recy.layoutManager = horizLayoutManager
        dataBinding.recy.adapter = adapter
    }

    /**
     * Rebuilds the whole list on each call and writes itemType into the entities it is given, so
     * the same objects carry the layout chosen here into the adapter.
     */
    fun changeHeadDisplay(currentOrderAndInquryData: CurrentOrderAndInquryData) {
        dataBinding.item = currentOrderAndInquryData
        val listData: MutableList<IItemType> = mutableListOf()
        // Taken when at least one list is empty; if both are empty, the order branch below maps an
        // empty list and the RecyclerView ends up with no items.
        if (currentOrderAndInquryData.currentINquryEntityList.isEmpty() ||
            currentOrderAndInquryData.currentOrderEntityList.isEmpty()
        ) {
            if (currentOrderAndInquryData.currentINquryEntityList.isNotEmpty()) {
                listData.addAll(
                    currentOrderAndInquryData.currentINquryEntityList.map {
                        // The layout follows the size of the whole list, not the single item: 1
                        // consultation uses the single layout, 2 use the two-up layout, 3 or more
                        // use the multi layout; orders below follow the same rule.
                        val itemType = when (currentOrderAndInquryData.currentINquryEntityList.size) {
                            1 -> R.layout.item_single_current_inqury
                            2 -> R.layout.item_two_current_inqury
                            else -> R.layout.item_multi_current_inqury
                        }
                        it.itemType = itemType
                        it
                    }
                )
            } else {
                listData.addAll(
                    currentOrderAndInquryData.currentOrderEntityList.map {
                        val itemType = when (currentOrderAndInquryData.currentOrderEntityList.size) {
                            1 -> R.layout.item_single_current_order
                            2 -> R.layout.item_two_current_order
                            else -> R.layout.item_multi_current_order
                        }
                        it.itemType = itemType
                        it
                    }
                )
            }
        } else {
            // Both lists are non-empty and total two, which means exactly one of each; the order
            // goes first, then the consultation, both with the two-up layouts.
            if (currentOrderAndInquryData.currentINquryEntityList.size +
                currentOrderAndInquryData.currentOrderEntityList.size == 2
            ) {
                val currentOrderEntity = currentOrderAndInquryData.currentOrderEntityList[0]
                currentOrderEntity.itemType = R.layout.item_two_current_order
                listData.add(currentOrderEntity)
                val currentINquryEntity = currentOrderAndInquryData.currentINquryEntityList[0]
                currentINquryEntity.itemType = R.layout.item_two_current_inqury
                listData.add(currentINquryEntity)
            } else {
                // Any larger mix lists every order before every consultation, all with the multi
                // layouts.
                listData.addAll(
                    currentOrderAndInquryData.currentOrderEntityList.map {
                        it.itemType = R.layout.item_multi_current_order
                        it
                    }
                )
                listData.addAll(
                    currentOrderAndInquryData.currentINquryEntityList.map {
                        it.itemType = R.layout.item_multi_current_inqury
                        it
                    }
                )
            }
        }
        // Exactly two items go in the two-column grid and any other count in the horizontal row;
        // this counts the built list, so it also covers one order plus one consultation.
        val isTwoData = listData.size == 2
        val layoutManager = dataBinding.recy.layoutManager
        if (isTwoData && layoutManager != gridLayoutManager) {
            dataBinding.recy.layoutManager = gridLayoutManager
        } else if (!isTwoData && layoutManager != horizLayoutManager) {
            dataBinding.recy.layoutManager = horizLayoutManager
        }
        // Data is replaced after the layout manager swap, so the chosen manager lays out the new
        // items.
        adapter.setDataList(listData)
    }

    /**
     * A null entity is ignored. Every call sends isOver, inquiryId and storeId. History
     * consultations add docId, userId taken from doctorId, and isHis "1"; others add ext1 and
     * opType instead. The builder's callback is empty, so nothing runs here after build.
     */
    private fun backInqury(currentINquryEntity: CurrentInquryEntity?) {
        if (currentINquryEntity != null) {
            val builder = WangYiChatManager.Builder(context)
            val jsonObject = JSONObject()
            jsonObject.put("isOver", currentINquryEntity.isOver)
            jsonObject.put("inquiryId", currentINquryEntity.inquiryId)
            jsonObject.put("storeId", currentINquryEntity.storeId)
            if (currentINquryEntity.isHisInqury) {
                jsonObject["docId"] = currentINquryEntity.docId
                jsonObject["userId"] = currentINquryEntity.doctorId
                jsonObject.put("isHis", "1")
            } else {
                jsonObject.put("ext1", currentINquryEntity.ext1)
                jsonObject.put("opType", currentINquryEntity.opType)
            }
            val paramJson = jsonObject.toString()
            builder.setParamJson(paramJson)
            builder.build { }
        }
    }

    private fun goOrderDetail(currentOrderEntity: CurrentOrderEntity?) {
        // Acts only for history orders; a null entity or any other order does nothing.
        if (currentOrderEntity?.isHisOrder == true) {
            // Token and member id fall back to an empty string when not cached. They go into the
            // query with the store id from the application's address, the order's inquiryId and
            // rxNo, and a fixed isOver of 2.
            val token = CacheUtils.getString(context, StringUtil.TOKEN, "")
            val memberId: String = CacheUtils.getString(context, StringUtil.USER_MEMBERID, "")
            val storeId = BaseApplication.getInstance().address.storeId
            WEBActivity.upActivity(
                context, "处方结算",
                "https://router.pharmacy.example/html5/NewInquiry_260303/index.html#/pages/netChuFang/index?sessionId=" +
                        "$token&memberId=$memberId&fromType=app&inquiryId=${currentOrderEntity.inquiryId}" +
                        "&storeId=$storeId&isOver=2&rxNo=${currentOrderEntity.rxNo}&ext1="
            )
        }
    }

}
