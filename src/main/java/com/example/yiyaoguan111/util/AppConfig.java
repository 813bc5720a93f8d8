package com.example.yiyaoguan111.util;

/**
 * Keys of values the app keeps in CacheUtils.
 */
public class AppConfig {

    /** The signed-in member's mobile number. */
    public static final String key_member_mobile = "key_member_mobile";
}
