/*
 * Gives ViewPager2 pages a stacked card effect. Pages at or left of centre stay in place and fade
 * as they leave. Pages to the right are held under the current page by an opposite shift, growing
 * and fading in as they come forward.
 */
package com.example.yiyaoguan111.view.gridviewpager.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 卡片抽出效果
 *
 */
public class CoverPageTransformer implements ViewPager2.PageTransformer
{
    private static final float MIN_SCALE = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position)
    {
        int pageWidth = page.getWidth();
        // <= 0 说明是之前的页面
        if (position <= 0f)
        {
            // 不移动
            page.setTranslationX(0f);
            // 设置透明值，效果轻微发灰
            page.setAlpha(position + 1);
            // 不缩放
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else
        {
            // 将 scale 的值在 MIN_SCALE ~ 1 之间变化
            float scale = 0.5f - position / 2 + MIN_SCALE;

            // At position 0.5 the scale is 0.5 - 0.25 + 0.5 = 0.75. It runs from 1 at position 0
            // down to MIN_SCALE at position 1.
            page.setScaleX(scale);
            page.setScaleY(scale);
            // 设置透明度
            page.setAlpha(1 - position);
            //设置 translationX 当前页面向左移动，使用负数
            page.setTranslationX(-pageWidth * position);
        }
        // 让超出屏幕的页面不显示
        page.setVisibility(position == 1 || position == -1 ? View.GONE : View.VISIBLE);
    }
}
