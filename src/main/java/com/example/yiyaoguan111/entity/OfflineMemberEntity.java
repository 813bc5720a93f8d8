/*
 * Models a response listing offline member records: a status code and message alongside a list of
 * MemberList entries. Each entry holds one member's identifiers, profile data, point balances and
 * flags. Envelope and entries are plain holders with getters and setters and no logic. Field names
 * are kept in upper case with underscores and the accessors mirror them, as in getMEMBERID. The
 * class does not implement Serializable, so passing it through Java serialization would throw
 * NotSerializableException.
 */
package com.example.yiyaoguan111.entity;

import java.util.List;

/**
 * 数据 描述 ：线下会员和线上会员可以通过oneId匹配
 */
public class OfflineMemberEntity {

    //接口返回参数
    private String statusCode;
    private String msg;
    /**
     * Null until set, so callers check for null before iterating.
     */
    private List<MemberList> memberList;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public List<MemberList> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberList> memberList) {
        this.memberList = memberList;
    }

    /**
     * Despite the plural name, each instance is one member record; the static modifier lets
     * entries be created without an outer object.
     */
    public static class MemberList{

        // 会员源ID
        private  String MEMBERID;
        // 用户名
        private String NICKNAME;
        // 地址
        private String ADDRESS;
        // 头像
        private String AVATOR;
        // 生日
        private String BIRTHDAY;
        // 持卡人
        private String CARD_HOLDER;

        // 关注企微
        private String FOCUS_QIWEI;
        // 获取冻结积分
        private String FREEZE_INTEGRAL;
        // 线下会员ID
        private String ONEID;
        // 性别 备注：1-男 2-女 3-不详
        private String GENDER;
        // 获取可用积分
        private String AVAILABLE_INTEGRAL;
        // 备注：数据是否完整 1-是 0-否
        private String IS_COMPLETE;
        // 备注：是否是客户商家 0-不是 1-是
        private String IS_SHOP_USER;
        // 备注：会员等级
        private String MEMBER_DEGREE;
        // 会员卡号
        private String MEMCARDNO;
        // 手机号
        private String MOBILE;
        private String SESSIONID;

        public String getMEMBERID() {
            return MEMBERID;
        }

        public void setMEMBERID(String MEMBERID) {
            this.MEMBERID = MEMBERID;
        }

        /**
         * Like the other fields, SESSIONID is only stored and returned here; nothing in the class
         * derives it.
         */
        public String getSESSIONID() {
            return SESSIONID;
        }

        public void setSESSIONID(String SESSIONID) {
            this.SESSIONID = SESSIONID;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        /**
         * Point balances are Strings, so combining AVAILABLE_INTEGRAL and FREEZE_INTEGRAL needs
         * parsing first: "120" and "30" joined with + give "12030", while parsed they sum to 150.
         */
        public String getAVAILABLE_INTEGRAL() {
            return AVAILABLE_INTEGRAL;
        }

        public void setAVAILABLE_INTEGRAL(String AVAILABLE_INTEGRAL) {
            this.AVAILABLE_INTEGRAL = AVAILABLE_INTEGRAL;
        }

        public String getAVATOR() {
            return AVATOR;
        }

        public void setAVATOR(String AVATOR) {
            this.AVATOR = AVATOR;
        }

        public String getBIRTHDAY() {
            return BIRTHDAY;
        }

        public void setBIRTHDAY(String BIRTHDAY) {
            this.BIRTHDAY = BIRTHDAY;
        }

        public String getCARD_HOLDER() {
            return CARD_HOLDER;
        }

        public void setCARD_HOLDER(String CARD_HOLDER) {
            this.CARD_HOLDER = CARD_HOLDER;
        }

        public String getFOCUS_QIWEI() {
            return FOCUS_QIWEI;
        }

        public void setFOCUS_QIWEI(String FOCUS_QIWEI) {
            this.FOCUS_QIWEI = FOCUS_QIWEI;
        }

        public String getFREEZE_INTEGRAL() {
            return FREEZE_INTEGRAL;
        }

        public void setFREEZE_INTEGRAL(String FREEZE_INTEGRAL) {
            this.FREEZE_INTEGRAL = FREEZE_INTEGRAL;
        }

        /**
         * The coded values are Strings, so a check such as "2".equals(getGENDER()) is needed; an
         * int comparison does not apply, and == compares references.
         */
        public String getGENDER() {
            return GENDER;
        }

        public void setGENDER(String GENDER) {
            this.GENDER = GENDER;
        }

        /**
         * Same string-coded form as GENDER: test with "1".equals(...), which also returns false
         * when the field is null.
         */
        public String getIS_COMPLETE() {
            return IS_COMPLETE;
        }

        public void setIS_COMPLETE(String IS_COMPLETE) {
            this.IS_COMPLETE = IS_COMPLETE;
        }

        public String getIS_SHOP_USER() {
            return IS_SHOP_USER;
        }

        public void setIS_SHOP_USER(String IS_SHOP_USER) {
            this.IS_SHOP_USER = IS_SHOP_USER;
        }

        public String getMEMBER_DEGREE() {
            return MEMBER_DEGREE;
        }

        public void setMEMBER_DEGREE(String MEMBER_DEGREE) {
            this.MEMBER_DEGREE = MEMBER_DEGREE;
        }

        public String getMEMCARDNO() {
            return MEMCARDNO;
        }

        public void setMEMCARDNO(String MEMCARDNO) {
            this.MEMCARDNO = MEMCARDNO;
        }

        public String getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(String MOBILE) {
            this.MOBILE = MOBILE;
        }

        public String getNICKNAME() {
            return NICKNAME;
        }

        public void setNICKNAME(String NICKNAME) {
            this.NICKNAME = NICKNAME;
        }

        public String getONEID() {
            return ONEID;
        }

        public void setONEID(String ONEID) {
            this.ONEID = ONEID;
        }


    }

}
