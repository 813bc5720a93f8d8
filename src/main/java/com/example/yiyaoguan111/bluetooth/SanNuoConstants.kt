/*
 * Shared string constants for the Bluetooth code: data-type keys, transfer-mode codes, and machine
 * and product codes for each device model.
 */
package com.example.yiyaoguan111.bluetooth

const val DATA_TYPE_XUETANG = "bloodGlucose" //血糖数据type
const val DATA_TYPE_XUEZHI = "bloodLipids" //血脂数据type
const val DATA_OK_CURRENT = "04" //只传送当前数据
const val DATA_OK_HISTORY = "0E" //此处传送历史数据以及当前数据

/**
 * Machine codes repeat across models (SG901 and HB share one), so only the product codes tell
 * those two models apart.
 */
const val MACHINE_DEVICE_SG901 = "2000"
const val PRODUCT_DEVICE_SG901 = "100018"

const val MACHINE_DEVICE_SLX120 = "0018"
const val PRODUCT_DEVICE_SLX120 = "100011"
const val MACHINE_DEVICE_AQ_AIR = "0012"
const val PRODUCT_DEVICE_AQ_AIR = "100004"
const val PRODUCT_DEVICE_BPG = "100019"
const val PRODUCT_DEVICE_HB = "100248"
const val PRODUCT_DEVICE_EA23 = "100075"
const val MACHINE_DEVICE_BPG = "0000"
const val MACHINE_DEVICE_HB = "2000"
