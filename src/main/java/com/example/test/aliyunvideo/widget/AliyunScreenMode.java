/*
 * Two values callers use to tell small-screen from full-screen mode.
 */
package com.example.test.aliyunvideo.widget;

/**
 * 屏幕模式，全屏或小屏模式
 */
public enum AliyunScreenMode {
    Small,
    Full
}
