/*
 * Gives the mini-program SDK's splash interface a native splash screen: a blue FrameLayout showing
 * the root string as centred white text. The same view is removed from its parent when the splash
 * closes.
 */
package com.example.uniapp;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {
    /**
     * Holds the last created splash so onCloseSplash can remove it; a second getSplashView call
     * replaces it.
     */
    FrameLayout splashView;

    @Override
    public View getSplashView(Context context, String root, String configStyle, String options) {
        // The root argument becomes the displayed text; configStyle and options are not used.
        return createNativeSplashView(context, root);
    }
    //原生启动页：蓝色背景，居中显示文字
    private View createNativeSplashView(Context context, String text)
    {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(0xff0000ff);

        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xffffffff);
        tv.setTextSize(20);
        tv.setGravity(Gravity.CENTER);
        // Full width, 100 pixels high, and centred vertically in the frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 100);
        layoutParams.gravity = Gravity.CENTER;
        splashView.addView(tv, layoutParams);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup parent) {
        if ( parent != null)
            parent.removeView(splashView);
    }

}
