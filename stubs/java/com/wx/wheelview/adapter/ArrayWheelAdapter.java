// Stand-in for the WheelView library (com.wx.wheelview), which no registry serves: gives the text
// that a WheelView shows for each of its items.
package com.wx.wheelview.adapter;

import android.content.Context;

public class ArrayWheelAdapter<T> {

    protected final Context mContext;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    /** The text shown for item; its toString(). */
    public CharSequence getItemText(T item) {
        return item == null ? "" : item.toString();
    }
}
