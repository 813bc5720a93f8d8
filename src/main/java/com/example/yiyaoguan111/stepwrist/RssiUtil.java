/*
 * Estimates distance in metres from RSSI, e.g. RSSI -75 gives 10^((75-50)/25) = 10 m.
 */
package com.example.yiyaoguan111.stepwrist;

public class RssiUtil {
    private static final double A_Value = 50;
    private static final double n_Value = 2.5;

    //A表示的是信号与设备之间的距离为1m时的信号强度
    //n表示环境衰减因子
    // D=10^（（abs（mRSSI）-A）/（10*n））单位m
    public static double getDistance(int RSSI) {
        return Math.pow(10, ((Math.abs(RSSI) - A_Value) / (10 * n_Value)));
    }
}
