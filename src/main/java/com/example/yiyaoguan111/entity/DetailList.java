/*
 * Holds one row of measurement history: several date forms, lipid, ECG, height, weight and
 * pregnancy fields, among others. Most values are strings with plain getters and setters. A few
 * public fields with defaults are read and written directly, and three boolean flags track edit
 * mode, selection and transfer display. It implements IItemType by returning one layout resource
 * id from type() for every instance. Only the low-density lipoprotein getter changes its stored
 * value on the way out.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.common.IItemType;

import java.util.ArrayList;
import java.util.List;

public class DetailList implements IItemType {

    /**
     * Starts as an empty ArrayList, so getContinueDatas returns a non-null list unless
     * setContinueDatas is given null; the setter replaces the list rather than copying into it.
     */
    private List<Float> continueDatas = new ArrayList<>();

    /**
     * reportId and dataId are separate identifiers, each with its own accessors and null by
     * default.
     */
    private String reportId;
    /**
     * These public fields bypass accessors. sugarType defaults to 0 and continueStatus to "1", so
     * a fresh instance already holds that status before any data is set.
     */
    public int sugarType = 0;//血糖类型

    public String continueStatus = "1";

    /**
     * authorizationType, tel and deviceSn start as empty strings rather than null, so calling
     * string methods on them does not throw on a new instance.
     */
    public String authorizationType = "";//是否授权校正

    public String tel = "";

    public String deviceSn = "";

    private String indexGroup;//指标分组

    private String dataId;

    /**
     * date, dateShort, dateHMS, dateYMD, dateNoYS and month are separate strings; no method
     * derives one from another, so each must be set on its own.
     */
    private String dateShort;
    private String date;
    private String dateHMS;
    private String dateYMD;
    private String degree;
    private String degreeMsg;
    private String result;
    private String resultGrade;
    private String trend;
    private String month;
    private String waistline;
    private String tep;

    private String dateNoYS;
    private String heightStr;
    private String weightStr;
    private String bmiStr;

    private String sbp;
    private String glu;
    private String hr;
    private String dbp;
    private String pr;
    private String spo;

    /**
     * totalCholFStr and the other lipid strings are stored as text; only lowDensityLipoproteinFStr
     * gets special handling in its getter.
     */
    private String totalCholFStr;
    private String lipoproteinCholFStr;
    private String lowDensityLipoproteinFStr;
    private String triglycerideFStr;
    /**
     * triglycerideFStr and triglycerideStr are two separate fields with separate accessors;
     * setting one leaves the other as it was.
     */
    private String triglycerideStr;
    private String measureTimeStr;
    private String xnsValue;
    private String xttValue;
    private String ecgResult;
    private String ecgString;

    /*妊娠测量*/
    private String period;// 测量孕期
    /**
     * period, detectType and hcg have plain accessors and stay null until set.
     */
    private String detectType;// 测量方式
    private String hcg; // 孕检检测

    /**
     * isEditMode and isChecked follow the JavaBeans boolean pattern and are exposed as the
     * properties editMode and checked through isX and setX.
     */
    private boolean isEditMode;
    private boolean isChecked;
    /**
     * Set to false explicitly, which matches the implicit default of the other two flags. Two
     * getters, isShowTransfer and getShowTransfer, both read this one field.
     */
    private boolean isShowTransfer = false;

    public String getWaistline() {
        return waistline;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getDetectType() {
        return detectType;
    }

    public void setDetectType(String detectType) {
        this.detectType = detectType;
    }



    public String getHcg() {
        return hcg;
    }

    public void setHcg(String hcg) {
        this.hcg = hcg;
    }

    public boolean isShowTransfer() {
        return isShowTransfer;
    }

    /** The same flag under the name the Kotlin callers use (showTransfer). */
    public boolean getShowTransfer() {
        return isShowTransfer;
    }

    public void setShowTransfer(boolean showTransfer) {
        isShowTransfer = showTransfer;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    /**
     * Any stored value starting with "-" is shown as "----": "-1" gives "----", while "2.6" is
     * returned unchanged. The field must be set before this is called, since a null value makes
     * startsWith throw NullPointerException.
     */
    public String getLowDensityLipoproteinFStr() {
        return lowDensityLipoproteinFStr.startsWith("-") ? "----" : lowDensityLipoproteinFStr;
    }

    /**
     * Stores the raw value; the dash masking happens only on read, so the original text stays in
     * the field.
     */
    public void setLowDensityLipoproteinFStr(String lowDensityLipoproteinFStr) {
        this.lowDensityLipoproteinFStr = lowDensityLipoproteinFStr;
    }

    public String getEcgResult() {
        return ecgResult;
    }

    public void setEcgResult(String ecgResult) {
        this.ecgResult = ecgResult;
    }

    public String getEcgString() {
        return ecgString;
    }

    public void setEcgString(String ecgString) {
        this.ecgString = ecgString;
    }

    public String getHr() {
        return hr;
    }

    public void setHr(String hr) {
        this.hr = hr;
    }

    public String getSpo() {
        return spo;
    }

    public void setSpo(String spo) {
        this.spo = spo;
    }

    public String getLipoproteinCholFStr() {
        return lipoproteinCholFStr;
    }

    public void setLipoproteinCholFStr(String lipoproteinCholFStr) {
        this.lipoproteinCholFStr = lipoproteinCholFStr;
    }

    public String getMeasureTimeStr() {
        return measureTimeStr;
    }

    public void setMeasureTimeStr(String measureTimeStr) {
        this.measureTimeStr = measureTimeStr;
    }

    public String getTotalCholFStr() {
        return totalCholFStr;
    }

    public void setTotalCholFStr(String totalCholFStr) {
        this.totalCholFStr = totalCholFStr;
    }

    public String getTriglycerideFStr() {
        return triglycerideFStr;
    }

    public void setTriglycerideFStr(String triglycerideFStr) {
        this.triglycerideFStr = triglycerideFStr;
    }

    public String getTriglycerideStr() {
        return triglycerideStr;
    }

    public void setTriglycerideStr(String triglycerideStr) {
        this.triglycerideStr = triglycerideStr;
    }

    public String getXttValue() {
        return xttValue;
    }

    public void setXttValue(String xttValue) {
        this.xttValue = xttValue;
    }

    public String getXnsValue() {
        return xnsValue;
    }

    public void setXnsValue(String xnsValue) {
        this.xnsValue = xnsValue;
    }

    public String getGlu() {
        return glu;
    }

    public void setGlu(String glu) {
        this.glu = glu;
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

    public String getSbp() {
        return sbp;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public String getBmiStr() {
        return bmiStr;
    }

    public void setBmiStr(String bmiStr) {
        this.bmiStr = bmiStr;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateNoYS() {
        return dateNoYS;
    }

    public void setDateNoYS(String dateNoYS) {
        this.dateNoYS = dateNoYS;
    }

    public String getHeightStr() {
        return heightStr;
    }

    public void setHeightStr(String heightStr) {
        this.heightStr = heightStr;
    }

    public String getWeightStr() {
        return weightStr;
    }

    public void setWeightStr(String weightStr) {
        this.weightStr = weightStr;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultGrade() {
        return resultGrade;
    }

    public void setResultGrade(String resultGrade) {
        this.resultGrade = resultGrade;
    }

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTep() {
        return tep;
    }

    public void setTep(String tep) {
        this.tep = tep;
    }

    public String getDateShort() {
        return dateShort;
    }

    public void setDateShort(String dateShort) {
        this.dateShort = dateShort;
    }

    public String getDateHMS() {
        return dateHMS;
    }

    public void setDateHMS(String dateHMS) {
        this.dateHMS = dateHMS;
    }

    public String getDateYMD() {
        return dateYMD;
    }

    public void setDateYMD(String dateYMD) {
        this.dateYMD = dateYMD;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getDegreeMsg() {
        return degreeMsg;
    }

    public void setDegreeMsg(String degreeMsg) {
        this.degreeMsg = degreeMsg;
    }

    public String getIndexGroup() {
        return indexGroup;
    }

    public void setIndexGroup(String indexGroup) {
        this.indexGroup = indexGroup;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }


    /**
     * Returns the live list, so adding to it changes this object's data.
     */
    public List<Float> getContinueDatas() {
        return continueDatas;
    }

    public void setContinueDatas(List<Float> continueDatas) {
        this.continueDatas = continueDatas;
    }

    /**
     * Ignores every field and returns R.layout.item_sugar_detail, so all instances share one view
     * type.
     */
    @Override
    public int type() {
        return R.layout.item_sugar_detail;
    }
}
