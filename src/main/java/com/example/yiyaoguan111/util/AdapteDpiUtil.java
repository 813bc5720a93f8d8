/*
 * Rescales display metrics so that dp-sized layouts fit a 375dp-wide design. adapteDpi overwrites
 * densityDpi, density and scaledDensity in both the given context's metrics and the application's
 * metrics. unAdaptDensityDpi copies the system metrics back into both. Both methods return at once
 * on fold devices, as reported by DevicesUtils. The changed values stay in those metrics objects
 * until unAdaptDensityDpi restores them, so the two calls are meant to be paired.
 */
package com.example.yiyaoguan111.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.example.yiyaoguan111.BaseApplication;

public class AdapteDpiUtil {

    public static  void  adapteDpi(Context context){
        if(DevicesUtils.isFoldDevice(context)){//折叠屏幕不兼容处理
            return;
        }
        DisplayMetrics activityDisplayMetrics = context.getResources().getDisplayMetrics();
        DisplayMetrics appDisplayMetrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        Log.e("VVVVVVVVVVVV","adapteDpi before  activityDisplayMetrics.density="+activityDisplayMetrics.density
                +" context="+context);

        // 以 375dp 的设计宽度换算目标 densityDpi
        int targetDensityDpi = (160 * activityDisplayMetrics.widthPixels) / 375;

        // Integer division sets dpi to widthPixels*160/375. For example, a 1080px-wide screen
        // gives 460, so density is 2.875 and 375dp spans about 1078px.
        activityDisplayMetrics.densityDpi = targetDensityDpi;

        //给density赋值
        activityDisplayMetrics.density = targetDensityDpi / 160.0f;

        //scaledDensity 与 density 保持一致
        activityDisplayMetrics.scaledDensity = activityDisplayMetrics.density;



        // The application metrics get the same values, so resources resolved through the
        // application context scale like the activity's.
        appDisplayMetrics.densityDpi = targetDensityDpi;

        //给density赋值
        appDisplayMetrics.density = targetDensityDpi / 160.0f;

        //scaledDensity 与 density 保持一致
        appDisplayMetrics.scaledDensity = appDisplayMetrics.density;

        Log.e("VVVVVVVVVVVV","adapteDpi after  activityDisplayMetrics.density="+activityDisplayMetrics.density
                +" context="+context);

    }
    public static void unAdaptDensityDpi(Context context) {
        if(DevicesUtils.isFoldDevice(context)){//折叠屏幕不兼容处理
            return;
        }
        DisplayMetrics activityDisplayMetrics = context.getResources().getDisplayMetrics();
        DisplayMetrics appDisplayMetrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();

        // The values come from Resources.getSystem(), which adapteDpi never changes, so the
        // device's own density returns.
        activityDisplayMetrics.densityDpi = systemDisplayMetrics.densityDpi;
        activityDisplayMetrics.density = systemDisplayMetrics.density;
        activityDisplayMetrics.scaledDensity = systemDisplayMetrics.scaledDensity;

        appDisplayMetrics.densityDpi = systemDisplayMetrics.densityDpi;
        appDisplayMetrics.density = systemDisplayMetrics.density;
        appDisplayMetrics.scaledDensity = systemDisplayMetrics.scaledDensity;
        Log.e("VVVVVVVVVVVV","unAdaptDensityDpi  activityDisplayMetrics.density="+activityDisplayMetrics.density
                +" context="+context);

    }

}
