/*
 * Holds one coupon history record as immutable values. Being a data class, it gets equals,
 * hashCode, copy and toString built from all constructor properties.
 */
package com.example.yiyaoguan111.healthone.model

/**
 * Every property is non-null, so every field must be given when constructing. COUPON_MIN_AMOUNT is
 * the only numeric field. COUPON_VALUES, USE_DATE_DETAIL and the dates stay strings, so any
 * arithmetic or date comparison needs parsing first.
 */
data class GouponHistoryItemEntity(val ACTIVITY_LINK: String//连接地址
                                   , val ACTIVITY_LINK_TYPE: String//连接类型
                                   , val APPLET_LINK: String//小程序链接
                                   , val COUPON_CHANNEL: String
                                   , val COUPON_DESC: String//优惠券描述
                                   , val COUPON_MIN_AMOUNT: Float//最小额
                                   , val COUPON_NO: String//券号
                                   , val COUPON_TYPE: String//优惠券类型
                                   , val COUPON_TYPE_ID: String//参照coupon_type
                                   , val COUPON_VALUES: String//优惠券额度
                                   , val END_DATE: String//结束日期
                                   , val GOODS_ID: String//优惠券主键ID
                                   , val PROD_SCOPE: String//商品范围
                                   , val SPECIAL_ORDER: String
                                   , val START_DATE: String//开始日期
                                   , val STORE_SCOPE: String//门店范围
                                   , val USE_DATE_DETAIL: String//领取后几天有效(领后X天有效)
                                   , val USE_DATE_TYPE: String//有效期类型
                                   , val WAREID_LINK: String//连接类型
                                   , val STORE_NAME: StoreName//门店数组
                                   , val SKIP_USE_RULE: SkipUseRule
)//优惠券历史
