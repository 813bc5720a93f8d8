package com.example.yiyaoguan111.bluetooth.newdevice

import com.example.yiyaoguan111.bluetooth.user.BleData

/**
 * These are the callbacks a presenter uses to report scan, connection and data events.
 * submitDataOk and showNoData do nothing by default.
 */
interface IBleView {
    // 连接成功
    fun connectSuccess()

    // 开始扫描设备
    fun onScan()

    // 显示数据
    fun showData(data: BleData)

    // 设备蓝牙断开
    fun onDisconnect()

    // 找不到设备
    fun noDevice()

    // 手机蓝牙未打开
    fun mBluetoothOff()

    // 连接失败
    fun onConnectFail()

    // 数据获取失败
    fun asynDataFail()

    // 数据提交成功
    fun submitDataOk(t:Any?,vararg result: String?){
    }

    // 无数据时的处理
    fun showNoData() {

    }
}
