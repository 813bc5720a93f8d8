/*
 * Passes a nullable code to VerifyDnCodeService.verifyCode and returns its CommonEntity or null;
 * the field holding the service is named verifyDnCodeModel.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.service.VerifyDnCodeService

class VerifyDnCodeModel(val mContext: Context) : Model() {

    val verifyDnCodeModel = VerifyDnCodeService(mContext)

    fun verifyCode(dn_code: String?): CommonEntity? {
        return verifyDnCodeModel.verifyCode(dn_code)
    }

}
