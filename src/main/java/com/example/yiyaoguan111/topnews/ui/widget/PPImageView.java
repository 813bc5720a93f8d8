/*
 * An image view whose setImageUrl clears the current drawable for a null or empty URL and
 * otherwise hands the URL to Glide to load into this view.
 */
package com.example.yiyaoguan111.topnews.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * Image view that loads its picture from a URL (the video covers).
 */
public class PPImageView extends AppCompatImageView {

    public PPImageView(Context context) {
        super(context);
    }

    public PPImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PPImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            // Clearing the drawable means a view given an empty URL does not keep showing its
            // previous picture.
            setImageDrawable(null);
            return;
        }
        Glide.with(this).load(imageUrl).into(this);
    }
}
