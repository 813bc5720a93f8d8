/*
 * Serializable result holding a status, a picture URL, a goods list and a category list; the
 * element classes are Serializable too.
 */
package com.example.yiyaoguan111.entity

import java.io.Serializable

data class SelectIndexGoodsEntity(
    val message: String,
    val statusCode: String,
    val advPicUrl: String,
    val selectedGoodsList: ArrayList<SelectIndexGood>,
    val selectedGoodsCategoryList: ArrayList<SelectGoodCategory>
) : Serializable
