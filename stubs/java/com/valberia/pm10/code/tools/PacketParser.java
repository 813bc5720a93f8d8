/*
 * Stand-in for the ECG vendor SDK's packet parser (the device itself is not rebuilt). Packets are
 * 7-bit bytes after the header: byte 0 is the packet code, byte 1 the group number, values are
 * low/high 7-bit pairs from byte 2 on, and the last byte is the checksum of the bytes before it.
 * The one-letter methods read the 64-byte packets of the HID (Pm10Device) side.
 */
package com.valberia.pm10.code.tools;

import com.valberia.pm10.code.bean.DeviceParameter;
import com.valberia.pm10.code.bean.EcgData;

public class PacketParser {
    /** Sum of all bytes but the last, kept to 7 bits. */
    public static byte checksum(byte[] packet) {
        int sum = 0;
        for (int i = 0; i < packet.length - 1; i++) sum += packet[i];
        return (byte) (sum & 0x7F);
    }

    static int value(byte[] b, int at) {
        return (b[at + 1] & 0x7F) << 7 | (b[at] & 0x7F);
    }

    static int[] values(byte[] b, int count) {
        int[] out = new int[count];
        for (int i = 0; i < count; i++) out[i] = value(b, 2 + 2 * i);
        return out;
    }

    /** Record header: order number, sample count (three 7-bit bytes), PR interval, lead. */
    public static EcgData parseEcgData(byte[] b) {
        EcgData data = new EcgData();
        data.setOrderNumber(value(b, 2));
        data.setSize((b[6] & 0x7F) << 14 | value(b, 4));
        data.setPr(b[7] & 0x7F);
        data.setLeadNumber(b[8] & 0x7F);
        return data;
    }

    public static EcgData parseEcgDataHeader(byte[] b) {
        return parseEcgData(b);
    }

    /** The 6 samples of one BLE data packet. */
    public static int[] parseSamples(byte[] b) {
        return values(b, 6);
    }

    /** Slow and hurry heart-rate thresholds. */
    public static DeviceParameter parseDeviceParameter(byte[] b) {
        DeviceParameter parameter = new DeviceParameter();
        parameter.setDeviceheartSlowThreshold(value(b, 2));
        parameter.setDeviceheartHurryThreshold(value(b, 4));
        return parameter;
    }

    /** 25 samples of a HID data report. */
    public static int[] a(byte[] b) {
        return values(b, 25);
    }

    public static EcgData b(byte[] b) {
        return parseEcgData(b);
    }

    /** 24 samples of a HID data report of the newer firmware. */
    public static int[] c(byte[] b) {
        return values(b, 24);
    }

    /** 6 values: samples of one group, or record indexes. */
    public static int[] d(byte[] b) {
        return values(b, 6);
    }

    public static EcgData e(byte[] b) {
        return parseEcgData(b);
    }

    public static EcgData f(byte[] b) {
        return parseEcgData(b);
    }

    public static DeviceParameter g(byte[] b) {
        return parseDeviceParameter(b);
    }

    public static DeviceParameter h(byte[] b) {
        return parseDeviceParameter(b);
    }
}
