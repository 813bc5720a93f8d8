package com.example.yiyaoguan111.util;

/**
 * Shared string constants: the keys under which CacheUtils keeps the user's and the device's
 * values, broadcast actions, instance-state keys and a few fixed texts.
 */
public class StringUtil {

    // Request values kept in CacheUtils and sent with every call.
    public static final String TOKEN = "token";
    public static final String CLIENT_TYPE = "client_type";
    public static final String CLIENT_VERSION = "client_version";
    public static final String SYSTEM_TYPE = "system_type";
    public static final String RESOLUTION = "resolution";
    public static final String PHONE_TYPE = "phone_type";
    public static final String NET_TYPE = "net_type";
    public static final String CHANNEL_SN = "channel_sn";
    public static final String CHANNEL_NAME = "channel_name";

    // The signed-in user.
    public static final String USER_MEMBERID = "user_memberid";
    public static final String USER_ONEID = "user_oneid";
    public static final String CARDNO = "cardno";
    public static final String USERNAME = "username";
    public static final String NICKNAME = "nickname";
    public static final String HEADPORTRAIT = "headportrait";
    public static final String MEMBERIDCARDNO = "memberidcardno";
    public static final String MULTI_PARATER_DN = "multi_parater_dn";
    public static final String STORE_STAFF_ID = "store_staff_id";
    public static final String STORE_STAFF_NAME = "store_staff_name";
    public static final String STORE_BUS_NO = "store_bus_no";

    // Location and store.
    public static final String SAVE_LONGTITUDE = "save_longtitude";
    public static final String SAVE_LATITUDE = "save_latitude";
    public static final String SAVE_STOREID = "save_storeid";
    public static final String SAVE_ADDRESSID = "save_addressid";
    public static final String SAVE_ADDRESSNAME = "save_addressname";
    public static final String ISSEARCHCITYDISPLAYED = "issearchcitydisplayed";

    // Instance-state keys.
    public static final String SAVE_ISFIRST = "save_isfirst";
    public static final String SAVE_STORENAME = "save_storename";
    public static final String SAVE_STORELIST = "save_storelist";

    // Flags and settings.
    public static final String PROTOCOL_AGREE = "protocol_agree";
    public static final String PROTOCOL_INQURY_AGREE = "protocol_inqury_agree";
    public static final String ANDROID_UPDATE = "android_update";
    public static final String ASSOCIATE_SEARCH_PLAN = "associate_search_plan";
    public static final String Cont_Fu = "cont_fu";
    public static final String INTEGRAL_FIRST = "integral_first";
    public static final String WRIST_FIRST = "wrist_first";
    public static final String BIND_WRIST_DEVICE = "bind_wrist_device";
    public static final String WX_NOTIFY = "wx_notify";
    public static final String QQ_NOTIFY = "qq_notify";
    public static final String SMS_NOTIFY = "sms_notify";
    public static final String PHONE_NOTIFY = "phone_notify";
    public static final String HEALTHONE_CHANNEL = "healthone_channel";
    public static final String HEALTH_ONE_LAST_VIDEO = "health_one_last_video";
    public static final String KEY = "key";

    /** Broadcast action sent when a picture has been picked or taken. */
    public static final String EDITPERSONHEAD = "com.example.yiyaoguan111.EDITPERSONHEAD";

    /** ACache lifetimes, in seconds. */
    public static final int CACHE_TIME = 24 * 60 * 60;
    public static final int SEARCH_CACHE_TITLE = 30 * 24 * 60 * 60;

    /** Alias type under which the push alias is set. */
    public static final String SELF_ID = "SELF_ID";

    /** WeChat sign-in parameters. */
    public static final String UIDTYPE_WEIXIN = "weixin";
    public static final String SOURCE = "android";

    public static final String WEIXINID = "YOUR_WEIXIN_APP_ID";
    public static final String OMRON_APPKEY = "YOUR_OMRON_APPKEY";
    public static final String OMRON_SERCET = "YOUR_OMRON_SECRET";

    /** Phone numbers of the service desk and of the pharmacist. */
    public static final String PAIZHAOGOUYAO_TEL = "4000000000";
    public static final String YAOSHI_MOB = "4000000000";

    /** Prefix of the text a health-prescription consultation starts with, as in "健康处方：三高". */
    public static final String FAMILY_DOC_GREET = "健康处方";

    /** Hint sentences offered when writing a comment. */
    public static final String PUNGLUN0 = "药品是正品，包装完好，发货很快。";
    public static final String PUNGLUN1 = "送货及时，服务态度很好。";
    public static final String PUNGLUN2 = "用了几天，效果不错，会继续购买。";
    public static final String PUNGLUN3 = "价格实惠，比药店里便宜。";
    public static final String PUNGLUN4 = "药师讲解得很详细，很放心。";
    public static final String PUNGLUN5 = "包装严实，有效期很新。";
    public static final String PUNGLUN6 = "下单方便，配送很快，值得信赖。";
    public static final String PUNGLUN7 = "和说明书一致，用着放心。";
    public static final String PUNGLUN8 = "客服回复及时，问题都解决了。";
    public static final String PUNGLUN9 = "第二次购买了，一如既往的好。";
}
