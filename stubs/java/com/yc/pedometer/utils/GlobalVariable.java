// Stand-in for the wristband pedometer SDK (not served by Maven Central): names of the SDK's settings.
package com.yc.pedometer.utils;

public class GlobalVariable {
    public static final String SettingSP = "SettingSP";
}
