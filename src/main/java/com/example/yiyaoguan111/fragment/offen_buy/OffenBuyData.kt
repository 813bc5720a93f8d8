package com.example.yiyaoguan111.fragment.offen_buy

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

/**
 * @Description 常购药品模型
 */
data class OffenBuyData(
    val isOnlineExclusivePrice: String, //是否线上专享价
    val isPlan: String, //是否计划
    val isPrescription: String, //是否处方
    val productImg: String, //商品图片
    val productName: String, //商品名称
    val productNo: String, //商品编号
    val productPrice: String?, //商品价格
    val productSpec: String, //商品规格
    val productUnit: String, //商品单位
    val stockNum: String, //库存
    val title: String, //展示标题
    var isO2o: String, //是否是O2O商品
    val mainTitle: String?, //主标题
    val productId: String //商品ID
) : Visitable() {
    /**
     * Passes this exact type to TypeFactory, so the view type is picked for OffenBuyData rather
     * than the Visitable base. Each subclass repeats this override for the same reason.
     */
    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.type(this)
    }
}
