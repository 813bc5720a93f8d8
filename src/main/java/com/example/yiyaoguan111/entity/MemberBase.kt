package com.example.yiyaoguan111.entity

/**
 * {
"code": "0000",
"msg": "成功",
"data": {
"add_qiwei": "N",
"public_account": [{
"appname": "register",
"follow_status": "2"
}, {
"appname": "prescription_c",
"follow_status": "2"
}]
}
}
 */
data class MemberBase(val code: String, val msg: String, val data: MemberBaseData)
