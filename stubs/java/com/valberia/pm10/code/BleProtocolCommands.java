/*
 * Stand-in for the ECG vendor SDK's command set of the HID (Pm10Device) side, older firmware; the
 * packets are built as in CommandBuilder.
 */
package com.valberia.pm10.code;

import com.valberia.pm10.code.bean.DeviceParameter;

public class BleProtocolCommands {
    /** Version query, sent before each operation. */
    public static byte[] a() { return CommandBuilder.queryVersion(); }

    public static byte[] a(int type) { return CommandBuilder.requestData(type); }

    public static byte[] a(DeviceParameter parameter) { return CommandBuilder.setParameter(parameter); }

    public static byte[] b() { return CommandBuilder.queryDataCount(); }

    public static byte[] b(int state) { return CommandBuilder.ecgDataReply(state); }

    public static byte[] c() { return CommandBuilder.beginTransfer(); }

    public static byte[] d() { return CommandBuilder.queryParameter(); }

    public static byte[] e() { return CommandBuilder.reset(); }

    public static byte[] f() { return CommandBuilder.requestAutomaticData(); }
}
