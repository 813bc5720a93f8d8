/*
 * Lets a page create its view from one item, then bind position and item into it.
 */
package com.example.test.aliyunvideo.viewpager;

import android.content.Context;
import android.view.View;

public interface ViewPagerHolder<T> {
     View createView(Context context, T data);

    void onBind(Context context, int position, T data);
}
