package com.example.yiyaoguan111.entity

import java.io.Serializable

/**
 * Only real_name may be null; every other field must be present. isSelected and canTransfer are
 * mutable and part of equals/hashCode, so changing them changes equality; don't change them while
 * the object is a set or map key. Serializable lets the whole record pass through Java
 * serialization.
 */
data class UserHomeInfo(

        //过敏史
        val allergy: String,
        //所属档案编号
        val archives_id: String,
        //生日
        val birthday: String,
        //戒酒年限
        val drink_quit_years: String,
        //饮酒情况
        val drink_state: String,
        //饮酒年限
        val drink_years: String,
        //习惯
        val eat_habit: String,
        //家族病史
        val family_history: String,
        //家族病史ICD编码
        val family_history_icdno: String,
        //身份证
        val identity_card: String,
        //是否结婚
        val is_marry: String,
        //是否认证
        val is_verify: String,
        //肝功能
        val liver_function: String,
        //月经史
        val menses_history: String,
        //手机号
        val mobile: String,
        //妊娠史
        val pregnancy_history: String,
        //既往史
        val previous_history: String,
        //既往史ICD编码
        val previous_history_icdno: String,
        //名字
        val real_name: String?,
        //档案所属人关系
        val relation: String,
        //肾功能
        val renal_function: String,
        //性别
        val sex: String,
        //戒烟年限
        val smoke_quit_years: String,
        //吸烟状态
        val smoke_state: String,
        //吸烟年限
        val smoke_years: String,
        //运动习惯
        val sports_frequency: String,
        //联系方式
        val tel: String,
        //档案用户ID
        val user_id: String,
        //档案类型
        val user_type: String,


        //是否勾选
        var isSelected: Boolean,
        //是否可授权
        var canTransfer: Boolean

) : Serializable
