// Stand-in for the scan kit's result (com.huawei.hms.ml.scan.HmsScan), which no registry serves:
// a decoded code's text, plus the code types the app asks for (bit flags).
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int CODE128_SCAN_TYPE = 1 << 1;
    /** Every code type, barcodes of goods included. */
    public static final int ALL_SCAN_TYPE = ~0;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
