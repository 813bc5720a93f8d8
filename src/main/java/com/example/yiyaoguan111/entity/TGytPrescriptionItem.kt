package com.example.yiyaoguan111.entity

/**
 * 问诊 开方取药相关实体
 */
data class TGytPrescriptionItem(
    val wareSpec: String, // 规格
    val wareUnit: String, // 单位
    val wareqty: String, // 数量
    val wareName: String // 药品名称
)
