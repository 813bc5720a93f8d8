/*
 * Plain serializable carrier for one reading: ten String fields, each with a bare getter and
 * setter, and no checks or conversion. Being Serializable lets the whole object travel as an
 * intent extra, and fields the measure type doesn't use simply stay null.
 */
package com.example.yiyaoguan111.bluetooth;

import java.io.Serializable;

/**
 * One measurement handed to MeasureResultActivity (intent extra "result").
 * measureType: "1" blood sugar (glu), "2" blood pressure (sbp, dbp, pr), "3" weight (weight, height, bmi, userId).
 */
public class MeasureResult implements Serializable {
    /**
     * Set and read as it is; no other field is derived from it.
     */
    private String result;
    /**
     * Nothing here ties the filled fields to this value, so readers must pick the fields to read
     * by it themselves.
     */
    private String measureType;
    /**
     * Readings are held as text, for example "5.6", so parsing and rounding belong to whoever sets
     * or reads them.
     */
    private String glu;
    private String sbp;
    private String dbp;
    private String pr;
    private String weight;
    private String height;
    private String bmi;
    private String userId;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMeasureType() {
        return measureType;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
    }

    public String getGlu() {
        return glu;
    }

    public void setGlu(String glu) {
        this.glu = glu;
    }

    public String getSbp() {
        return sbp;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public String getDbp() {
        return dbp;
    }

    public void setDbp(String dbp) {
        this.dbp = dbp;
    }

    public String getPr() {
        return pr;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
