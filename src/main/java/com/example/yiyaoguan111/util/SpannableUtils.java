/*
 * Builds a SpannableStringBuilder over a string and applies either text sizes or colours to ranges
 * given as three parallel arrays, where entry i styles start[i] to end[i].
 */
package com.example.yiyaoguan111.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

public class SpannableUtils {

    /**
     * Sizes are in sp and converted to pixels by ActivityUtil.sp2px. A null array or unequal
     * lengths returns the text unstyled. For example, sizes {12}, start {0}, end {1} sets only the
     * first character to 12sp.
     */
    public static SpannableStringBuilder setSpannableSize(Context context ,String fullStr , int sizes[], int []start, int[] end){
        SpannableStringBuilder builder = new SpannableStringBuilder(fullStr);
        if(sizes != null && start != null && end != null){
            if(sizes.length == start.length && sizes.length == end.length){
                for (int i = 0 ; i <sizes.length; i++){
                    // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of the range
                    // does not take the span.
                    builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context,sizes[i])), start[i], end[i] ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return builder;
    }

    /**
     * colors holds colour resource ids resolved through ContextCompat.getColor, not ARGB values. A
     * null array or unequal lengths returns the text unstyled.
     */
    public static SpannableStringBuilder setSpannableColor(Context context ,String fullStr , int colors[], int []start, int[] end){
        SpannableStringBuilder builder = new SpannableStringBuilder(fullStr);
        if(colors != null && start != null && end != null){
            if(colors.length == start.length && colors.length == end.length){
                for (int i = 0 ; i <colors.length; i++){
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colors[i])),start[i], end[i] ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return builder;
    }
}
