/*
 * Doctor profile fields parsed by Gson. Each field also accepts an alternate JSON key, such as
 * "headImg" for docHeadImg or "nvqNo" for realNameNo, so both key sets map to this one class.
 */
package com.example.yiyaoguan111.entity

import com.google.gson.annotations.SerializedName

data class DocInfo(
    @SerializedName(value = "docHeadImg",alternate = arrayOf("headImg")) val docHeadImg: String?,
    @SerializedName(value = "docName",alternate = arrayOf("name")) val docName: String,
    @SerializedName(value = "docDepartment",alternate = arrayOf("department")) val docDepartment: String,
    @SerializedName(value = "docTitle",alternate = arrayOf("title")) val docTitle: String,
    @SerializedName(value = "realNameNo",alternate = arrayOf("nvqNo")) val realNameNo: String
)
