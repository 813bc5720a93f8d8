/*
 * Base class for device presenters. It keeps the view passed to the constructor, leaves scanning,
 * connecting and reading to subclasses, and supplies a default prompt text.
 */
package com.example.yiyaoguan111.bluetooth.newdevice

abstract class BlePresenter(bleView: IBleView?) {

    /** 蓝牙扫描View  */
    var bleView: IBleView? = null

    /**
     * 初始化蓝牙相关参数
     */
    abstract fun bleInit()

    /**
     * 开始搜索连接设备
     */
    abstract fun startSearch()

    /**
     * 连接设备
     */
    abstract fun connect()

    /**
     * 断开所有连接
     */
    abstract fun disConnect()

    /**
     * 停止扫描
     */
    abstract fun stopSearch()

    /**
     * 更新连接信息
     *
     * @return 连接信息
     */
    open fun getConnectInfo(): String {
        return "请您开始测量,测量完成后数据将自动同步到手机"
    }

    /**
     * 获取数据
     *
     * @param reConnect 是否重新连接
     */
    abstract fun getData(reConnect: Boolean = false)

    /**
     * Clears the view first, so callbacks fired while stopping and disconnecting reach no view.
     */
    fun destory() {
        bleView = null
        stopSearch()
        disConnect()
    }

    init {
        this.bleView = bleView
    }
}
