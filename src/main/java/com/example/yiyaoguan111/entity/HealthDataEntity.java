/*
 * Holds one snapshot of a user's health readings as a mutable bean: a top-level object with one
 * slot per kind of measurement, a status code and a message, plus nested classes that each model
 * one kind of reading. No method computes or checks anything. Each getter returns the stored
 * reference and each setter overwrites it, so callers may fill the object field by field in any
 * order and read back whatever was last set, with null for any object slot never filled. Most
 * nested reading types share a shape of user id, date string, value fields and a sevenDayTimes
 * string, but the exact fields differ per type. Two nested types are inner (non-static) classes
 * while the rest are static, which changes how they must be created.
 */
package com.example.yiyaoguan111.entity;

import com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduEntity;
import com.example.yiyaoguan111.bluetooth.user.vision.VisionEntity;
import com.example.yiyaoguan111.bluetooth.user.yandi.YanDiEntity;

/**
 * Only the implicit no-argument constructor exists, and equals, hashCode and toString are
 * inherited from Object, so two entities holding identical readings still compare unequal and
 * print in the default identity form.
 */
public class HealthDataEntity {
    private XinDian xinDIanResult;//心电
    private XueYang xueyangResult;//血氧
    private XueTang xuetangResult;//血糖
    private XueYa xueyaResult;//血压
    private HeightWeight heightWeightResult;//身高体重
    /**
     * Kept as text rather than a number, and no parsing happens here, so any string, including
     * null, is stored exactly as given and must be converted by whoever reads it.
     */
    private String steps;//步数
    private TiWen tiwenResult;//体温
    private XueNiao xueNiaoSuanResult;//血尿酸
    private XueTong xueTongTiResult;//血酮体
    private XueZhi xueZhiResult;//血脂
    private XueHongDanBai xueHongDanBaiResult;//血红蛋白
    /**
     * Unlike its siblings this field starts with a capital letter, while bean introspection on
     * getSzyDetectionRecordResult yields the property name szyDetectionRecordResult, so
     * field-based and accessor-based mapping see names that differ in the first letter's case.
     */
    private PhysicalTest SzyDetectionRecordResult;//虚拟体检结果

    /**
     * These three slots use types from the bluetooth user packages rather than classes nested
     * here; this entity only stores the references and never reads into them.
     */
    private YanDiEntity yandiInfo;
    private GumiduEntity guMiduInfo;
    private VisionEntity visionInfo;


    /**
     * The accessor pair for this field is named getYaoWeiResult and setYaoWeiResult, so the
     * property name derived from the getter is yaoWeiResult while the field is waistlineResult;
     * renaming either side must keep both in mind.
     */
    private YaoWei waistlineResult;//腰维

    /**
     * Plain strings stored next to the readings; nothing in this class sets or interprets them, so
     * they hold whatever the caller last assigned, or null.
     */
    private String statusCode;
    private String message;

    /**
     * Like every getter here, this returns the stored reference itself, so changes made through
     * the returned object are seen by anyone else holding this entity.
     */
    public VisionEntity getVisionInfo() {
        return visionInfo;
    }

    /**
     * Like every setter here, this accepts null and does no validation; a later call simply
     * replaces the earlier reference.
     */
    public void setVisionInfo(VisionEntity visionInfo) {
        this.visionInfo = visionInfo;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the XinDian object last stored, or null if the setter was never called; the same
     * holds for each reading slot below.
     */
    public XinDian getXinDIanResult() {
        return xinDIanResult;
    }

    public void setXinDIanResult(XinDian xinDIanResult) {
        this.xinDIanResult = xinDIanResult;
    }

    public XueYang getXueyangResult() {
        return xueyangResult;
    }

    public void setXueyangResult(XueYang xueyangResult) {
        this.xueyangResult = xueyangResult;
    }

    public XueTang getXuetangResult() {
        return xuetangResult;
    }

    public void setXuetangResult(XueTang xuetangResult) {
        this.xuetangResult = xuetangResult;
    }

    public XueYa getXueyaResult() {
        return xueyaResult;
    }

    public void setXueyaResult(XueYa xueyaResult) {
        this.xueyaResult = xueyaResult;
    }

    public HeightWeight getHeightWeightResult() {
        return heightWeightResult;
    }

    public void setHeightWeightResult(HeightWeight heightWeightResult) {
        this.heightWeightResult = heightWeightResult;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public TiWen getTiwenResult() {
        return tiwenResult;
    }

    public void setTiwenResult(TiWen tiwenResult) {
        this.tiwenResult = tiwenResult;
    }

    public XueNiao getXueNiaoSuanResult() {
        return xueNiaoSuanResult;
    }

    public void setXueNiaoSuanResult(XueNiao xueNiaoSuanResult) {
        this.xueNiaoSuanResult = xueNiaoSuanResult;
    }

    public XueTong getXueTongTiResult() {
        return xueTongTiResult;
    }

    public void setXueTongTiResult(XueTong xueTongTiResult) {
        this.xueTongTiResult = xueTongTiResult;
    }

    public XueZhi getXueZhiResult() {
        return xueZhiResult;
    }

    public void setXueZhiResult(XueZhi xueZhiResult) {
        this.xueZhiResult = xueZhiResult;
    }

    public XueHongDanBai getXueHongDanBaiResult() {
        return xueHongDanBaiResult;
    }

    public void setXueHongDanBaiResult(XueHongDanBai xueHongDanBaiResult) {
        this.xueHongDanBaiResult = xueHongDanBaiResult;
    }

    public PhysicalTest getSzyDetectionRecordResult() {
        return SzyDetectionRecordResult;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java names
     * are case-sensitive, so the bare assignment writes the field without needing this.
     */
    public void setSzyDetectionRecordResult(PhysicalTest szyDetectionRecordResult) {
        SzyDetectionRecordResult = szyDetectionRecordResult;
    }

    public YanDiEntity getYandiInfo() {
        return yandiInfo;
    }

    public void setYandiInfo(YanDiEntity yandiInfo) {
        this.yandiInfo = yandiInfo;
    }

    public GumiduEntity getGuMiduInfo() {
        return guMiduInfo;
    }

    public void setGuMiduInfo(GumiduEntity guMiduInfo) {
        this.guMiduInfo = guMiduInfo;
    }

    /**
     * Unlike most nested types here this is an inner class, so it can only be created through an
     * enclosing entity (outer.new XueNiao()), and each instance keeps a hidden reference to that
     * outer object even if it is later stored in a different entity.
     */
    public  class XueNiao{
        private String  guserid;
        private String   dateYMD;
        /**
         * Stored as text, whereas the value in XueTong is a double; no conversion happens in
         * either class.
         */
        private String   xnsValue;

        /**
         * This accessor pair appears above its field; declaration order inside a class has no
         * effect, so it reads the sevenDayTimes field declared just below.
         */
        public String getSevenDayTimes() {
            return sevenDayTimes;
        }

        public void setSevenDayTimes(String sevenDayTimes) {
            this.sevenDayTimes = sevenDayTimes;
        }

        private String  sevenDayTimes;     //7天最近测量时间
        /**
         * Kept separately from dateYMD; nothing keeps the two in step, so setting one leaves the
         * other unchanged.
         */
        private String  date;
        public String getDateYMD() {
            return dateYMD;
        }
        public void setDateYMD(String dateYMD) {
            this.dateYMD = dateYMD;
        }


        public String getDate() {
            return date;
        }
        public void setDate(String date) {
            this.date = date;
        }

        public String getGuserid() {
            return guserid;
        }

        public void setGuserid(String guserid) {
            this.guserid = guserid;
        }

        public String getXnsValue() {
            return xnsValue;
        }

        public void setXnsValue(String xnsValue) {
            this.xnsValue = xnsValue;
        }
    }
    /**
     * Also an inner class, so it has the same creation rule as XueNiao: it needs an enclosing
     * HealthDataEntity and keeps a reference to it.
     */
    public  class XueTong{
        private String  guserid;
        /**
         * A primitive double, so an instance whose value was never set reads back 0.0, which
         * cannot be told apart from a real zero reading, while the String fields beside it stay
         * null.
         */
        private  double xttValue;
        private String  dateYMD;
        private String  sevenDayTimes;     //7天最近测量时间
        private String  date;


        public String getSevenDayTimes() {
            return sevenDayTimes;
        }

        public void setSevenDayTimes(String sevenDayTimes) {
            this.sevenDayTimes = sevenDayTimes;
        }

        public String getDate() {
            return date;
        }
        public void setDate(String date) {
            this.date = date;
        }

        public String getGuserid() {
            return guserid;
        }

        public void setGuserid(String guserid) {
            this.guserid = guserid;
        }

        public double getXttValue() {
            return xttValue;
        }

        public void setXttValue(double xttValue) {
            this.xttValue = xttValue;
        }
        public String getDateYMD() {
            return dateYMD;
        }
        public void setDateYMD(String dateYMD) {
            this.dateYMD = dateYMD;
        }
    }

    /**
     * Static, so it can be built alone as new HealthDataEntity.XueZhi() with no enclosing entity.
     * It has no user id or dateYMD; its only time field is measureTimeStr, and every value is a
     * string.
     */
    public static class XueZhi{
        private String  lipoproteinCholFStr;
        private String  measureTimeStr;
        private String  totalCholFStr;
        /**
         * The two triglyceride strings are independent fields; setting one leaves the other
         * untouched.
         */
        private String  triglycerideFStr;
        private String  triglycerideStr;

        public String getSevenDayTimes() {
            return sevenDayTimes;
        }

        public void setSevenDayTimes(String sevenDayTimes) {
            this.sevenDayTimes = sevenDayTimes;
        }

        private String  sevenDayTimes;     //7天最近测量时间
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
    }

    /**
     * Static and built without an enclosing entity; degree and degreeMsg are separate strings, and
     * nothing here derives one from the other or from hcg.
     */
    public static class XueHongDanBai{
        private String  guserid;
        private String  degree;
        private String  degreeMsg;
        private String  date;
        private String  hcg;

        public String getSevenDayTimes() {
            return sevenDayTimes;
        }

        public void setSevenDayTimes(String sevenDayTimes) {
            this.sevenDayTimes = sevenDayTimes;
        }

        private String  sevenDayTimes;     //7天最近测量时间

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getHcg() {
            return hcg;
        }

        public void setHcg(String hcg) {
            this.hcg = hcg;
        }

        public String getDegreeMsg() {
            return degreeMsg;
        }

        public void setDegreeMsg(String degreeMsg) {
            this.degreeMsg = degreeMsg;
        }

        public String getGuserid() {
            return guserid;
        }

        public void setGuserid(String guserid) {
            this.guserid = guserid;
        }
    }

    /**
     * Follows the common shape also used by XueYang, XueTang, XueYa and TiWen: guserid, dateYMD,
     * result, resultGrade and sevenDayTimes, plus its own value field hr.
     */
    public static class XinDian{
        private String   guserid;
        private String   dateYMD;
        private String   hr;
        /**
         * result and resultGrade are set independently; nothing checks that they agree with each
         * other or with hr.
         */
        private String   result;
        private String   resultGrade;

        public String getGuserid() {
            return guserid;
        }

        public void setGuserid(String guserid) {
            this.guserid = guserid;
        }

        public String getSevenDayTimes() {
            return sevenDayTimes;
        }

        public void setSevenDayTimes(String sevenDayTimes) {
            this.sevenDayTimes = sevenDayTimes;
        }

        /**
         * Declared after its accessors, which is legal in Java; it has the same role as the
         * commented sevenDayTimes fields in the other reading types.
         */
        private String  sevenDayTimes;

        public String getDateYMD() {
            return dateYMD;
        }

        public void setDateYMD(String dateYMD) {
            this.dateYMD = dateYMD;
        }

        public String getHr() {
            return hr;
        }

        public void setHr(String hr) {
            this.hr = hr;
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
    }

    /**
     * Holds two value strings, pr and spo; the field named pr here is unrelated to the one in
     * XueYa, so setting one never updates the other.
     */
    public static class XueYang{
        private String guserid;
        private String  dateYMD;
        private String  pr;
        private String  result;
        private String  resultGrade;
        private String  spo;

        public String getSevenDayTimes() {
            return sevenDayTimes;
        }

        public void setSevenDayTimes(String sevenDayTimes) {
            this.sevenDayTimes = sevenDayTimes;
        }

        private String  sevenDayTimes;

        public String getGuserid() {
            return guserid;
        }

        public void setGuserid(String guserid) {
            this.guserid = guserid;
        }

        public String getDateYMD() {
            return dateYMD;
        }

        public void setDateYMD(String dateYMD) {
            this.dateYMD = dateYMD;
        }

        public String getPr() {
            return pr;
        }

        public void setPr(String pr) {
            this.pr = pr;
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

        public String getSpo() {
            return spo;
        }

        public void setSpo(String spo) {
            this.spo = spo;
        }
    }

    public static class XueTang{
        private String guserid;
        private String  dateYMD;
        /**
         * Primitive double like XueTong's value, so an unset reading defaults to 0.0 rather than
         * null.
         */
        private double  glu;
        private String  result;
        private String  resultGrade;

        public String getSevenDayTimes() {
            return sevenDayTimes;
        }

        public void setSevenDayTimes(String sevenDayTimes) {
            this.sevenDayTimes = sevenDayTimes;
        }

        private String  sevenDayTimes;

        public String getGuserid() {
            return guserid;
        }

        public void setGuserid(String guserid) {
            this.guserid = guserid;
        }

        public String getDateYMD() {
            return dateYMD;
        }

        public void setDateYMD(String dateYMD) {
            this.dateYMD = dateYMD;
        }

        public double getGlu() {
            return glu;
        }

        public void setGlu(double glu) {
            this.glu = glu;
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
    }

    /**
     * sbp and dbp are independent strings; no check relates them to each other, and pr is a
     * separate field from the one in XueYang.
     */
    public static class XueYa{
        private String guserid;
        private String  dateYMD;
        private String  dbp;
        private String  pr;
        private String  result;
        private String  resultGrade;
        private String  sbp;

        public String getSevenDayTimes() {
            return sevenDayTimes;
        }

        public void setSevenDayTimes(String sevenDayTimes) {
            this.sevenDayTimes = sevenDayTimes;
        }

        private String  sevenDayTimes;

        public String getGuserid() {
            return guserid;
        }

        public void setGuserid(String guserid) {
            this.guserid = guserid;
        }

        public String getDateYMD() {
            return dateYMD;
        }

        public void setDateYMD(String dateYMD) {
            this.dateYMD = dateYMD;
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

        public String getSbp() {
            return sbp;
        }

        public void setSbp(String sbp) {
            this.sbp = sbp;
        }
    }


    /**
     * bmiStr is stored as given, not computed from heightStr and weightStr, so a caller that
     * changes height or weight must also set bmiStr to keep them in step.
     */
    public static class HeightWeight{
        private String guserid;
        private String bmiStr;
        private String dateYMD;
        /**
         * Stored separately from dateYMD; the class never derives one date string from the other.
         */
        private String dateShort;
        private String heightStr;
        private String result;
        private String resultGrade;
        private String weightStr;
        /**
         * A string set by the caller; the class keeps no earlier readings and does not compute it.
         */
        private String trend;
        public String getSevenDayTimes() {
            return sevenDayTimes;
        }
        public void setSevenDayTimes(String sevenDayTimes) {
            this.sevenDayTimes = sevenDayTimes;
        }
        private String  sevenDayTimes;     //7天最近测量时间

        public String getGuserid() {
            return guserid;
        }

        public void setGuserid(String guserid) {
            this.guserid = guserid;
        }

        public String getBmiStr() {
            return bmiStr;
        }

        public void setBmiStr(String bmiStr) {
            this.bmiStr = bmiStr;
        }

        public String getDateYMD() {
            return dateYMD;
        }

        public void setDateYMD(String dateYMD) {
            this.dateYMD = dateYMD;
        }

        public String getDateShort() {
            return dateShort;
        }

        public void setDateShort(String dateShort) {
            this.dateShort = dateShort;
        }

        public String getHeightStr() {
            return heightStr;
        }

        public void setHeightStr(String heightStr) {
            this.heightStr = heightStr;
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

        public String getWeightStr() {
            return weightStr;
        }

        public void setWeightStr(String weightStr) {
            this.weightStr = weightStr;
        }

        public String getTrend() {
            return trend;
        }

        public void setTrend(String trend) {
            this.trend = trend;
        }
    }

    /**
     * The value field tep is a string like most values here, so any numeric handling is left to
     * whoever reads it.
     */
    public static class TiWen{
        private String  guserid;
        private String  dateYMD;
        private String  tep;
        private String  result;
        private String  resultGrade;
        public String getSevenDayTimes() {
            return sevenDayTimes;
        }
        public void setSevenDayTimes(String sevenDayTimes) {
            this.sevenDayTimes = sevenDayTimes;
        }
        private String  sevenDayTimes;   //7天最近测量时间

        public String getGuserid() {
            return guserid;
        }

        public void setGuserid(String guserid) {
            this.guserid = guserid;
        }

        public String getDateYMD() {
            return dateYMD;
        }

        public void setDateYMD(String dateYMD) {
            this.dateYMD = dateYMD;
        }

        public String getTep() {
            return tep;
        }

        public void setTep(String tep) {
            this.tep = tep;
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
    }

    /**
     * The only reading type without guserid or sevenDayTimes; it carries dataId and detectTime
     * instead, all as plain strings.
     */
    public static class PhysicalTest{
        private String dataId;
        private String riskEstimate;  //风险里程
        private String detectTime;   // 风险评估检测时间
        private String physical;      // 躯体信息
        private String viscera;       // 脏腑信息

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public String getRiskEstimate() {
            return riskEstimate;
        }

        public void setRiskEstimate(String riskEstimate) {
            this.riskEstimate = riskEstimate;
        }

        public String getDetectTime() {
            return detectTime;
        }

        public void setDetectTime(String detectTime) {
            this.detectTime = detectTime;
        }

        public String getPhysical() {
            return physical;
        }

        public void setPhysical(String physical) {
            this.physical = physical;
        }

        public String getViscera() {
            return viscera;
        }

        public void setViscera(String viscera) {
            this.viscera = viscera;
        }
    }

    /**
     * Reads waistlineResult; the getter name, not the field name, decides the bean property name.
     */
    public YaoWei getYaoWeiResult() {
        return waistlineResult;
    }

    /**
     * Writes waistlineResult; the parameter name differs from the field, so no this-qualification
     * would be needed, though it is used.
     */
    public void setYaoWeiResult(YaoWei yaoWeiResult) {
        this.waistlineResult = yaoWeiResult;
    }


    /**
     * Static, built without an enclosing entity; waistline, result and resultGrade are plain
     * strings stored as given.
     */
    public static class YaoWei{
        private String guserid;
        private String  dateYMD;
        private String  waistline;
        private String  result;
        private String  resultGrade;
        public String getSevenDayTimes() {
            return sevenDayTimes;
        }
        public void setSevenDayTimes(String sevenDayTimes) {
            this.sevenDayTimes = sevenDayTimes;
        }
        private String  sevenDayTimes;

        public String getGuserid() {
            return guserid;
        }

        public void setGuserid(String guserid) {
            this.guserid = guserid;
        }

        public String getDateYMD() {
            return dateYMD;
        }

        public void setDateYMD(String dateYMD) {
            this.dateYMD = dateYMD;
        }

        public String getWaistline() {
            return waistline;
        }

        public void setWaistline(String waistline) {
            this.waistline = waistline;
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
    }
}
