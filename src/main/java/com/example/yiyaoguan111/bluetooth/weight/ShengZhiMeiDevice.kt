/*
 * Decodes weight-scale broadcast packets into a weight value and remembers which scale sent them.
 * handleData hex-encodes the raw bytes and drops any packet with the wrong prefix, a short length
 * or a clear status bit. If binding is required, it also drops packets from any scale other than
 * the bound one. It then records the sender's MAC as the bound weight device and passes the
 * unit/digit byte and the raw weight field to getWeightResult. That method reads the decimal-count
 * and unit bit fields from that byte, then scales, rounds and converts jin to kilograms; result
 * and macAddress hold the latest state for callers.
 */
package com.example.yiyaoguan111.bluetooth.weight

import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao
import com.example.yiyaoguan111.util.ActivityUtil
import java.math.BigDecimal

class ShengZhiMeiDevice {

    /**
     * Stays -1.0f until a packet passes every check in handleData; each later accepted packet
     * overwrites it.
     */
    var result: Float = -1.0f
    var macAddress: String = ""

    // Packet "10ffc0...": weight at [8,12), status/unit/digit byte at [20,22), MAC at [22,34)
    fun handleData(recodeData: ByteArray) {
        val realData = ActivityUtil.bytesToHexString(recodeData)
        // 34 hex characters are the 17 bytes needed to reach the end of the MAC field, so shorter
        // or null conversions are dropped.
        if (realData.isNullOrEmpty() || realData.length < 34) return
        if (realData.startsWith("10ffc0", ignoreCase = true)) {
            // Low nibble of the unit/digit byte, where only bit 0 is tested: "5" (101) passes,
            // while "4" (100) returns without touching result or macAddress.
            val status = realData.substring(21, 22)
            if (!Integer.toBinaryString(Integer.parseInt(status, 16))
                    .endsWith("1")) return
            val macNum = realData.substring(22, 34)
            // Stored before the binding check, so macAddress changes even when this packet's
            // weight is then rejected.
            macAddress = macNum
            if (BaseApplication.getInstance()
                    .isWeightNeedBinding()) {
                val weightDevice = BleDeviceDao.getInstance(BaseApplication.getInstance())
                        .getWeightBindDevice()
                // With no bound device on record yet, any scale is accepted.
                if (weightDevice != null && weightDevice.macAddress != macAddress) {
                    return
                }
            }
            BleDeviceDao.getInstance(BaseApplication.getInstance())
                    .updateWeightBindMacAddress(BaseApplication.getInstance().deviceName,
                            macAddress,
                            "weight")
            val weightStr = realData.substring(8, 12)
            val weightUint = realData.substring(20, 22)
            result = getWeightResult(weightUint,weightStr)
        }

    }

    fun getWeightResult(digit: String, resultStr: String): Float {
        val weightData = Integer.parseInt(resultStr, 16)
        // Keep leading zeros so the bit fields below can always be read
        val binary = Integer.toBinaryString(Integer.parseInt(digit, 16)).padStart(8, '0')
        // Bits 2-1 give the decimal count and bits 4-3 the unit. For example, digit "05" is
        // 00000101, giving "10" (TWO) and "00" (KG), so weight "1D4C" (7500) becomes 75.00.
        val weightD = binary.substring(binary.length - 3, binary.length - 1)
        val weightDigit = getWeightDigit(weightD)
        val weightU = binary.substring(binary.length - 5, binary.length - 3)
        val weightUnit = getWeightUnit(weightU)
        val roundDouble =
                when (weightDigit) {
                    WeightDigit.TWO -> {
                        weightData / 100f
                    }
                    WeightDigit.ONE -> {
                        weightData / 10f
                    }
                    WeightDigit.ZERO -> {
                        weightData.toFloat()
                    }
                }
        // Rounding through BigDecimal to the chosen decimal count trims noise left by the float
        // division.
        val bigDecimal = BigDecimal(roundDouble.toDouble())
        var weightResultData: Float =
                bigDecimal.setScale(weightDigit.digit, BigDecimal.ROUND_HALF_UP)
                        .toFloat()
        weightResultData = if (weightUnit == WeightUnit.JIN) {
            //斤转千克
            WeightUnitUtil.jin2kg(weightResultData, weightDigit.digit)
        } else {
            weightResultData
        }
        return weightResultData
    }

    private fun getWeightUnit(weightInfo: String): WeightUnit {
        // Only bit pattern 01 selects jin; 00, 10 and 11 are all treated as kilograms.
        return if (weightInfo == "01") {
            WeightUnit.JIN
        } else WeightUnit.KG
    }

    private fun getWeightDigit(weightInfo: String): WeightDigit {
        // Patterns 01 and 11 both fall to the else branch and keep no decimals.
        return when (weightInfo) {
            "00" -> {
                //保留1位小数
                WeightDigit.ONE
            }
            "10" -> {
                //保留2位小数
                WeightDigit.TWO
            }
            else -> {
                //保留0位小数
                WeightDigit.ZERO
            }
        }
    }


    enum class WeightDigit (val digit:Int){
        ZERO(0),ONE(1),TWO(2)
    }

    enum class WeightUnit{
        KG,LB,STLB,JIN
    }
}
