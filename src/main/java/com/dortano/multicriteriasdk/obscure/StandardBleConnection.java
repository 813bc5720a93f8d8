package com.dortano.multicriteriasdk.obscure;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Connection for the SDK's data protocols, chosen by SNDevice.dataProtocolCode:
 * <ul>
 * <li>"one_test_BPG_ble": Blood Pressure service 0x1810, measurement 0x2A35 by indication (Bluetooth SIG layout).</li>
 * <li>"slx_120_ble", "safe_aq_air_ble": Glucose service 0x1808, measurement 0x2A18 by notification (Bluetooth SIG layout).</li>
 * <li>"sino_standard_ble_01": frames on service 0xFFE0, notify 0xFFE1: "534E", length byte (command to checksum),
 * command, payload, checksum (low byte of the sum of length, command and payload, as buildFrame writes it).
 * Command 0x04 carries a result: items of [item code][value, 16 bits big-endian][decimal places];
 * item 0x01 GLU mmol/L, 0x02 UA umol/L, 0x03 HGB g/L; a lipid panel ("bloodLipids", mmol/L but the
 * ratios) 0x04 CHOL, 0x05 TG, 0x06 HDLC, 0x07 LDLC, 0x08 TCHDLC, 0x09 LDLCHDLC, 0x0A NONHDLC.
 * A value of 0xFFFF is one the meter could not measure (out of its range): "----", as it shows.</li>
 * <li>The SLX-120 also measures lipids: it sends the panel on its glucose characteristic framed as on
 * sino_standard_ble_01 (a first byte 0x53 is no glucose measurement: its flags' reserved bits are set).</li>
 * </ul>
 * Each record goes to the app as BaseDetectionData with the command code ("04" for a result) and
 * the DeviceDetectionData as JSON.
 */
public class StandardBleConnection extends AbstractBleDeviceConnection {
    public static final String BPG = "one_test_BPG_ble";
    public static final String SLX_120 = "slx_120_ble";
    public static final String SAFE_AQ_AIR = "safe_aq_air_ble";
    public static final String SINO_STANDARD = "sino_standard_ble_01";

    private static final UUID BP_SERVICE = sig(0x1810);
    private static final UUID BP_MEASUREMENT = sig(0x2A35);
    private static final UUID GLUCOSE_SERVICE = sig(0x1808);
    private static final UUID GLUCOSE_MEASUREMENT = sig(0x2A18);
    private static final UUID SINO_SERVICE = sig(0xFFE0);
    private static final UUID SINO_NOTIFY = sig(0xFFE1);

    private static final String[] LIPIDS = {"CHOL", "TG", "HDLC", "LDLC", "TCHDLC", "LDLCHDLC", "NONHDLC"};

    private final Gson gson = new Gson();

    public StandardBleConnection(DeviceHost host) {
        super(host);
    }

    private static UUID sig(int shortId) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortId));
    }

    private String protocol() {
        return snDevice == null || snDevice.getDataProtocolCode() == null ? "" : snDevice.getDataProtocolCode();
    }

    @Override
    public UUID[] getServiceUuids() {
        switch (protocol()) {
            case BPG:
                return new UUID[]{BP_SERVICE};
            case SLX_120:
            case SAFE_AQ_AIR:
                return new UUID[]{GLUCOSE_SERVICE};
            case SINO_STANDARD:
                return new UUID[]{SINO_SERVICE};
            default:
                return new UUID[0];
        }
    }

    @Override
    public UUID[] getNotifyUuids() {
        switch (protocol()) {
            case SLX_120:
            case SAFE_AQ_AIR:
                return new UUID[]{GLUCOSE_MEASUREMENT};
            case SINO_STANDARD:
                return new UUID[]{SINO_NOTIFY};
            default:
                return new UUID[0];
        }
    }

    @Override
    public UUID[] getIndicateUuids() {
        return BPG.equals(protocol()) ? new UUID[]{BP_MEASUREMENT} : new UUID[0];
    }

    @Override
    public void handleReceivedData(UUID characteristic, byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        DeviceDetectionData record;
        String code = "04";
        switch (protocol()) {
            case BPG:
                record = parseBloodPressure(data);
                break;
            case SLX_120:
            case SAFE_AQ_AIR:
                if (!SLX_120.equals(protocol()) || data[0] != 0x53) {
                    record = parseGlucose(data);
                    break;
                }
                // the SLX-120's lipid panel: a sino frame
            case SINO_STANDARD:
                if (data.length < 5 || data[0] != 0x53 || data[1] != 0x4E) {
                    return;
                }
                int length = data[2] & 0xFF;
                if (data.length < 3 + length || length < 2) {
                    return;
                }
                int sum = 0;
                for (int i = 2; i < 2 + length; i++) {
                    sum += data[i];
                }
                if ((byte) sum != data[2 + length]) {
                    LogUtils.i(tag, "sino frame checksum mismatch");
                    return;
                }
                code = HexUtils.intToHex(data[3] & 0xFF);
                record = "04".equals(code) ? parseSinoResult(data, 4, 2 + length) : new DeviceDetectionData();
                break;
            default:
                return;
        }
        if (record == null) {
            return;
        }
        SnDeviceReceiver.sendData(host.getContext(), snDevice, new BaseDetectionData(code, gson.toJson(record)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * IEEE-11073 16-bit SFLOAT: 4-bit signed exponent, 12-bit signed mantissa.
     */
    static float sfloat(byte[] d, int offset) {
        int raw = (d[offset] & 0xFF) | ((d[offset + 1] & 0xFF) << 8);
        int mantissa = raw & 0x0FFF;
        int exponent = raw >> 12;
        if (mantissa >= 0x0800) {
            mantissa -= 0x1000;
        }
        if (exponent >= 0x08) {
            exponent -= 0x10;
        }
        return (float) (mantissa * Math.pow(10, exponent));
    }

    private static String plain(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }

    private static String round(float value, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    private DeviceDetectionData parseBloodPressure(byte[] d) {
        if (d.length < 7) {
            return null;
        }
        int flags = d[0] & 0xFF;
        float factor = (flags & 0x01) != 0 ? 7.50062f : 1f; // kPa to mmHg
        DeviceDetectionData record = new DeviceDetectionData();
        record.setType("bloodPressure");
        record.setTestTime(now());
        record.getResult().put("BloodMeasureHigh", buildResult(plain(Math.round(sfloat(d, 1) * factor)), "mmHg"));
        record.getResult().put("BloodMeasureLow", buildResult(plain(Math.round(sfloat(d, 3) * factor)), "mmHg"));
        int offset = 7;
        if ((flags & 0x02) != 0) {
            offset += 7;
        }
        if ((flags & 0x04) != 0 && d.length >= offset + 2) {
            record.getResult().put("P", buildResult(plain(Math.round(sfloat(d, offset))), "bpm"));
        }
        return record;
    }

    private DeviceDetectionData parseGlucose(byte[] d) {
        int flags = d[0] & 0xFF;
        int offset = 10; // flags, sequence number, base time
        if ((flags & 0x01) != 0) {
            offset += 2;
        }
        if ((flags & 0x02) == 0 || d.length < offset + 2) {
            return null;
        }
        float value = sfloat(d, offset);
        // Units flag set: mol/L; clear: kg/L. Shown as mmol/L (18 mg/dL per mmol/L).
        float mmol = (flags & 0x04) != 0 ? value * 1000f : value * 100000f / 18f;
        DeviceDetectionData record = new DeviceDetectionData();
        record.setType("bloodGlucose");
        record.setTestTime(now());
        record.getResult().put("GLU", buildResult(round(mmol, 1), "mmol/L"));
        return record;
    }

    private DeviceDetectionData parseSinoResult(byte[] d, int from, int to) {
        DeviceDetectionData record = new DeviceDetectionData();
        record.setTestTime(now());
        for (int i = from; i + 3 < to; i += 4) {
            int item = d[i] & 0xFF;
            int raw = ((d[i + 1] & 0xFF) << 8) | (d[i + 2] & 0xFF);
            int decimals = d[i + 3] & 0xFF;
            String value = raw == 0xFFFF ? "----" : round((float) (raw / Math.pow(10, decimals)), decimals);
            if (item >= 0x04 && item <= 0x0A) {
                record.setType("bloodLipids");
                record.getResult().put(LIPIDS[item - 0x04], buildResult(value, item < 0x08 || item == 0x0A ? "mmol/L" : ""));
                continue;
            }
            switch (item) {
                case 0x01:
                    record.setType("bloodGlucose");
                    record.getResult().put("GLU", buildResult(value, "mmol/L"));
                    break;
                case 0x02:
                    record.setType("uricAcid");
                    record.getResult().put("UA", buildResult(value, "umol/L"));
                    break;
                case 0x03:
                    record.setType("hemoglobin");
                    record.getResult().put("HGB", buildResult(value, "g/L"));
                    break;
                default:
                    break;
            }
        }
        return record.getResult().isEmpty() ? null : record;
    }
}
