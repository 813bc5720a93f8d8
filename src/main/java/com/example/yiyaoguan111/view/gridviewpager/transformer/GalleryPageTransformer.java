/*
 * Gives ViewPager2 pages a gallery look. Each page shrinks with its distance from centre and turns
 * 25 degrees on the Y axis per page of offset, mirrored so both sides face the centre.
 */
package com.example.yiyaoguan111.view.gridviewpager.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class GalleryPageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {

        // At position 0.1 the scale is 0.9. From 0.15 outward it stays at 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float rotate = 25 * Math.abs(position);
        if (position > 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(-rotate);
        } else {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(rotate);
        }

    }
}
