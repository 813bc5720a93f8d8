package com.zensavia.addresspicker.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel items adapter interface: the count of items and a view for each.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    /**
     * @param index       the item index
     * @param convertView an old view to reuse, or null
     * @param parent      the parent view, may be null
     * @return the view showing the item
     */
    View getItem(int index, View convertView, ViewGroup parent);
}
