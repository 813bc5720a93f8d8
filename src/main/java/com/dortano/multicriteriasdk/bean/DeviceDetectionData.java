package com.dortano.multicriteriasdk.bean;

import com.dortano.multicriteriasdk.entity.ResutInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One test record as sent to the app in BaseDetectionData.data: sample, time, kind of test, and
 * the measured items keyed by name (GLU, UA, HGB, BloodMeasureHigh, ...).
 */
public class DeviceDetectionData {
    private String sampleType = "";
    private String testTime = "";
    private String type = "";
    private Map<String, ResutInfo> result = new LinkedHashMap<>();
    private String errorMsg;
    private String errorCode;

    public String getSampleType() {
        return sampleType;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, ResutInfo> getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
