/*
 * Login outcomes; the mutable msg carries failure text to observers.
 */
package com.example.yiyaoguan111.login.bean

enum class LoginStatus constructor(var msg: String){
    NEED_BIND(""),
    LOGIN_FAIL("")
}
