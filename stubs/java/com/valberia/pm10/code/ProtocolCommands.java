/*
 * Stand-in for the ECG vendor SDK's command set of the HID (Pm10Device) side, newer firmware; the
 * packets are built as in CommandBuilder.
 */
package com.valberia.pm10.code;

import com.valberia.pm10.code.bean.DeviceParameter;

public class ProtocolCommands {
    public static byte[] a(int index) { return CommandBuilder.command(0xA8, index); }

    public static byte[] a(int first, int second) { return CommandBuilder.command(0xA9, first, second); }

    public static byte[] a(DeviceParameter.DataType type, int index) { return CommandBuilder.deleteData(type, index); }

    public static byte[] a(DeviceParameter parameter) { return CommandBuilder.setParameter(parameter); }

    public static byte[] b() { return CommandBuilder.queryParameter(); }

    public static byte[] c() { return CommandBuilder.reset(); }

    public static byte[] d() { return CommandBuilder.ecgDataReply(0x7F); }

    public static byte[] e() { return CommandBuilder.queryVersion(); }

    public static byte[] f() { return CommandBuilder.beginTransfer(); }
}
