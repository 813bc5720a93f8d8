/*
 * Creates a new ImageView for each page in instantiateItem and removes it in destroyItem, so pages
 * are never reused. The ImageView itself is returned as the page key, which isViewFromObject
 * compares by identity. A null list gives zero pages.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One full-size image page per item: a drawable resource id (Integer) or an image URL.
 */
public class CoursePagerAdapter<T> extends PagerAdapter {

    private final Context context;
    private final List<T> list;

    public CoursePagerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the picture to fill the whole page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        T item = list.get(position);
        // Integer items are drawable ids. Any other non-null item is loaded through Glide from its
        // toString, and a null item leaves the page blank.
        if (item instanceof Integer) {
            imageView.setImageResource((Integer) item);
        } else if (item != null) {
            Glide.with(context).load(item.toString()).into(imageView);
        }
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
