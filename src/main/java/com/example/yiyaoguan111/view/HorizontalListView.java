/*
 * Keeps one horizontal LinearLayout inside the scroll view and fills it from the adapter in
 * populate. populate runs on setAdapter and on every change the registered observer hears. Cells
 * come from getView with the existing child as the convert view, so an adapter that reuses views
 * keeps the same cells. A fresh click listener is attached to each cell on every pass.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling row of the views of a ListAdapter. It rebuilds the row whenever the
 * adapter's data changes and reports taps on a cell to an AdapterView.OnItemClickListener
 * (with a null parent).
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout container;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Wrap-content width lets the row grow past the screen so the scroll view can scroll it;
        // height fills the view.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so its later changes no longer rebuild this row.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        populate();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void populate() {
        // Cells are reused in place; surplus cells are removed.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < container.getChildCount() ? container.getChildAt(i) : null;
            View cell = adapter.getView(i, old, container);
            // A different view from getView replaces the old child at the same index, so child
            // order stays equal to adapter positions.
            if (cell != old) {
                if (old != null) container.removeViewAt(i);
                container.addView(cell, i);
            }
            final int position = i;
            final View clicked = cell;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The item id is read at tap time, from whichever adapter is set then.
                        onItemClickListener.onItemClick(null, clicked, position, adapter.getItemId(position));
                    }
                }
            });
        }
        // With no adapter the count is zero, so this loop empties the row.
        while (container.getChildCount() > count) {
            container.removeViewAt(container.getChildCount() - 1);
        }
    }
}
