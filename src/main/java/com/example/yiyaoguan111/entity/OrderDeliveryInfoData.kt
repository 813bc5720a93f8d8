package com.example.yiyaoguan111.entity

/**
 * Rider, receiver and store coordinates are strings, so map callers must parse them first.
 */
data class OrderDeliveryInfoData(
   val header: String,
   // 订单的ID
   val orderId: String,
   // 订单的类型
   val orderType: String,
   // 骑手经度
   val humanJd: String,
   // 骑手纬度
   val humanWd: String,
   val message: String,
   // 收货人经度
   val receiverJd: String,
   // 收货人纬度
   val receiverWd: String,
   // 商店的ID
   val storeId: String,
   // 商店的经度
   val storeJd: String,
   // 商店的纬度
   val storeWd: String,
   // 商店的名字
   val storeName: String,
   // 订单的状态
   val status: String
)
