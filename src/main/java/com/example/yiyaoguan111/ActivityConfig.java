/*
 * Holds shared public static String keys. The location keys each hold their own name as their
 * value, while the health and list keys hold short numeric or lowercase strings. The fields are
 * not final, so they are not compile-time constants: they cannot serve as switch case labels, and
 * code anywhere in the program can reassign them.
 */
package com.example.yiyaoguan111;

public class ActivityConfig {
    /**
     * Each location key's value is spelled exactly like its field name, so renaming a field does
     * not change the stored key unless the literal is changed too.
     */
    public static String LOCATION_ERROR_CODE="LOCATION_ERROR_CODE";//errorCode
    public static String LOCATION_CITY_CHIDE_CODE="LOCATION_CITY_CHIDE_CODE";//细节地址cityCode
    public static String LOCATION_CITY_CHIDE="LOCATION_CITY_CHIDE";//细节地址string
    public static String LOCATION_CITY_CODE="LOCATION_CITY_CODE";//城市
    public static String LOCATION_COUTLY="LOCATION_COUTLY"; //区县
    public static String LOCATION_PROVINCE="LOCATION_PROVINCE";//省份
    public static String LOCATION_C_CODE="LOCATION_C_CODE";//cityCode
    public static String LOCATION_E_CODE="LOCATION_E_CODE";//districtCode
    public static String LOCATION_C_CODE_WEB="LOCATION_C_CODE_WEB";//web定位cityCode
    public static String LOCATION_E_CODE_WEB="LOCATION_E_CODE_WEB";//web定位countlyCode
    public static String SELF_LOCATION_C_CODE="SELF_LOCATION_C_CODE";//手动存储 city location
    public static String SELF_LOCATION_E_CODE="SELF_LOCATION_E_CODE";//手动存储 citly location
    public static String LOCATION_STOREBUY="LOCATION_STOREBUY";//立即购买
    public static String LOCATION_SITE_POINT="LOCATION_SITE_POINT";//逆地理编码 二三定位
    public static String LOCATION_SITE="LOCATION_SITE";//逆地理  首页定位点
    public static String LOCATION_FAIL="LOCATION_FAIL";

    public static String LOCATION_CITY="LOCATION_CITY"; //定位城市
    public static String LOCATION_TEPY="LOCATION_TEPY"; //type

    /**
     * These keys are numeric strings and each value differs from the others, so lookups that use
     * them cannot collide.
     */
    public static String BORD_DIS_ZHENZHUANG = "10002"; //身体部位添加症状标记
    public static String BORD_DIS_ZHENZHUANG2 = "10003";//身体部位传递信息标记
    public static String BORD_PART_TAG = "10001"; //身体部位标记
    public static String HEALTH_TEXT_SEX_ID = "20001"; //男女标示
    public static String HEALTH_TEXT_PERT_ID = "30001"; //部位ID
    public static String HEALTH_TEXT_PERT_ID_INT = "22001"; //部位对应key
    public static String HEALTH_DISEASE_SYMPTOM_ID = "90017"; //症状ID
    public static String HEALTH_DISEASE_SYMPTOM_NAME = "17009"; //症状name
    public static String HEALTH_DOCTORS_ID = "91107"; //推荐医生

    public static String LIST_VIEW_MODEL="50001";  /** list_view的模型  */
    /**
     * Unlike the keys above, these two values are lowercase words rather than numbers or
     * upper-case names.
     */
    public static String SELECTED_SYMPTOM = "selected_symptom";
    public static String UNSELECTED_SYMPTOM = "unselected_symptom";
    public static String SELECT_DIS_BOLRAN = "102233"; //标示部位选择

}
