/*
 * Stand-in for the ECG vendor SDK's command builder (the device itself is not rebuilt). A command is
 * its code, a zero group byte, its arguments as low/high 7-bit pairs and the checksum of
 * PacketParser; the codes are the reply codes the device classes wait for (lastCode) less 0x0100.
 */
package com.valberia.pm10.code;

import com.valberia.pm10.code.bean.DeviceParameter;
import com.valberia.pm10.code.tools.PacketParser;

public class CommandBuilder {
    public static byte[] command(int code, int... args) {
        byte[] packet = new byte[3 + 2 * args.length];
        packet[0] = (byte) code;
        for (int i = 0; i < args.length; i++) {
            packet[2 + 2 * i] = (byte) (args[i] & 0x7F);
            packet[3 + 2 * i] = (byte) ((args[i] >> 7) & 0x7F);
        }
        packet[packet.length - 1] = PacketParser.checksum(packet);
        return packet;
    }

    public static int type(DeviceParameter.DataType type) {
        return type == DeviceParameter.DataType.UPLOAD ? 1 : 0;
    }

    public static byte[] reset() { return command(0x80); }

    public static byte[] queryVersion() { return command(0x82); }

    public static byte[] queryParameter() { return command(0x84); }

    public static byte[] setParameter(DeviceParameter p) {
        return command(0x85, p.getDeviceheartSlowThreshold(), p.getDeviceheartHurryThreshold());
    }

    public static byte[] beginTransfer() { return command(0x90); }

    public static byte[] queryDataCount() { return command(0x93); }

    public static byte[] requestData(int type) { return command(0x94, type); }

    public static byte[] requestDataInfo(int type) { return command(0x97, type); }

    public static byte[] ecgDataReply(int state) { return command(0x96, state); }

    public static byte[] requestSingleData(int index, int state) { return command(0x98, index, state); }

    public static byte[] requestAutomaticData() { return command(0x99); }

    public static byte[] deleteData(DeviceParameter.DataType type, int index) { return command(0x9A, type(type), index); }

    public static byte[] a(int type) { return requestData(type); }

    public static byte[] a(int index, int state) { return requestSingleData(index, state); }

    public static byte[] a(DeviceParameter.DataType type, int index) { return deleteData(type, index); }

    public static byte[] b(int type) { return requestDataInfo(type); }
}
