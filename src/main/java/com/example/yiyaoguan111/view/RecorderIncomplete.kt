package com.example.yiyaoguan111.view

import android.text.TextUtils
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.example.yiyaoguan111.util.IdCardUtil

/**
 * True when the patient record lacks something the patient editor requires before a save: name,
 * mobile, relation, birthday and id card, plus the guardian's name and id card for a patient
 * under 14. A null record is not incomplete.
 */
fun UserFamilyRecordEntity.Recorder?.isIncomplete(): Boolean {
    if (this == null) return false
    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(relation)
        || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(idCard)
    ) {
        return true
    }
    val age = IdCardUtil.birtdayToAge(birthday, "yyyy-MM-dd")
    return age < 14 && (TextUtils.isEmpty(guardianName) || TextUtils.isEmpty(guardianIdCard))
}
