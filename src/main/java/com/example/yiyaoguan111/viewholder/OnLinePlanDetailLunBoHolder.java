/*
 * Supplies pages for an image carousel. createView builds a FrameLayout that holds an image with a
 * second ImageView stacked over it as a mask, and onBind loads a URL into them. The two view
 * fields keep only the views made by the latest createView call, and onBind draws into those.
 */
package com.example.yiyaoguan111.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.test.aliyunvideo.viewpager.ViewPagerHolder;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.GoodTypeUtilsKt;

public class OnLinePlanDetailLunBoHolder implements ViewPagerHolder<String> {

    private ImageView imageView;
    private ImageView ivMask;
    private boolean isRx=false;
    public OnLinePlanDetailLunBoHolder(boolean isRx){
        super();
        this.isRx=isRx;
    }
    @Override
    public View createView(Context context, String o) {
        FrameLayout frameLayout = new FrameLayout(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivMask = new ImageView(context);
        ivMask.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The order of adding sets the stacking: the mask is added second, so it is drawn on top
        // of the image.
        frameLayout.addView(imageView);
        frameLayout.addView(ivMask);
        return frameLayout;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        // Only the first page goes through showGoodImage, with the isRx flags and the mask view.
        // Other pages are plain Glide loads with a placeholder drawable.
        if (position == 0) {
            GoodTypeUtilsKt.showGoodImage(!isRx, isRx, data,imageView, ivMask);
        } else {
            GlideLoadUtils.getInstance().glideLoad(context, data, imageView, R.drawable.jiazaiditufang);
        }
    }
}
