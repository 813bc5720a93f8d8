package com.example.yiyaoguan111.netease.im

/**
 * Reordering constants changes each ordinal value; names stay fixed.
 */
enum class ImType {
    /**
     * 资讯
     */
    ZIXUN,

    /**
     * 问诊
     */
    WENZHEN,
    /**
     * 咨询明细
     */
    INQURY_DETAIL,
    EXPERT_CARD,//会员卡专家主页
    EXPERT_CARD_DETAIL//会员卡专家聊天
}
