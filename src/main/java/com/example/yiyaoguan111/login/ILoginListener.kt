/*
 * Defines callbacks for login outcomes: a failure message, the WeChat unionId result, navigation
 * to password login or WeChat binding, and one-click mobile login or bind results.
 */
package com.example.yiyaoguan111.login

import com.example.yiyaoguan111.entity.RegisterMobileEntity
import com.example.yiyaoguan111.entity.UnionLoginEntity

interface ILoginListener{

    /**
     * 登陆失败
     */
    fun loginFail(msg: String?)

    /**
     * 微信登陆之后返回unionId
     */
    fun wxLoginOk(entity: UnionLoginEntity)

    /**
     * 跳转密码登陆界面
     */
    fun passWordLogin()

    /**
     * 微信绑定
     */
    fun wxBind()

    /**
     * 手机一键登陆
     */
    fun mobileLogin(t: RegisterMobileEntity)

    /**
     * 微信绑定一键登陆
     */
    fun linkWxBind(t: RegisterMobileEntity)

}
