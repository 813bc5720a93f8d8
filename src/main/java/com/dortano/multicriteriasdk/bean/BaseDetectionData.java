package com.dortano.multicriteriasdk.bean;

/**
 * What a device sent: the frame's command code ("04" a test result) and its content as JSON.
 */
public class BaseDetectionData implements java.io.Serializable {
    private String code;
    private String data;

    public BaseDetectionData(String code, String data) {
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
