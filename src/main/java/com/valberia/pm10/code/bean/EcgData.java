package com.valberia.pm10.code.bean;

import java.io.Serializable;

/**
 * One ECG record read from the device: its header (order number, sample count, heart rate, the
 * device's findings in Chinese) and, once every piece has arrived, the samples themselves.
 * uploadCount and currentCount tell how far the transfer of all records has got.
 */
public class EcgData implements Serializable {
    private int orderNumber;
    private int size;
    private int pr;
    private String[] chineseResult = new String[0];
    private int[] ecgDataBean;
    private int uploadCount;
    private int currentCount;
    private int leadNumber;

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPr() {
        return pr;
    }

    public void setPr(int pr) {
        this.pr = pr;
    }

    public String[] getChineseResult() {
        return chineseResult;
    }

    public void setChineseResult(String[] chineseResult) {
        this.chineseResult = chineseResult;
    }

    public int[] getEcgDataBean() {
        return ecgDataBean;
    }

    public void setEcgDataBean(int[] ecgDataBean) {
        this.ecgDataBean = ecgDataBean;
    }

    public int getUploadCount() {
        return uploadCount;
    }

    public void setUploadCount(int uploadCount) {
        this.uploadCount = uploadCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public int getLeadNumber() {
        return leadNumber;
    }

    public void setLeadNumber(int leadNumber) {
        this.leadNumber = leadNumber;
    }
}
