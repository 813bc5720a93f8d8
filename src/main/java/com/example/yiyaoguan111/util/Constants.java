/*
 * Holds the WeChat mini-program origin id used when sharing.
 */
package com.example.yiyaoguan111.util;

public class Constants {
/**
 * 微信分享小程序Id
 *
 */
public static final String WX_MINI_PROGRAM_ORIGIN_ID = "YOUR_WX_MINI_PROGRAM_ORIGIN_ID";
}
