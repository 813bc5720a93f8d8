/*
 * Supplies plain TextView rows, built in code, for a list of SelectAddress entries. The list is
 * held as given and read on each call, and a null list counts as zero rows.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.model.SelectAddress;

import java.util.List;

/**
 * One row per address offered in the address dialog, showing the address text.
 */
public class AddressDialogAdapter extends BaseAdapter {

    private final Context context;
    private final List<SelectAddress> list;

    public AddressDialogAdapter(Context context, List<SelectAddress> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this adapter only ever returns the TextViews it creates below, so
        // any recycled view is one of them.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            // Sets 12 dp of padding on every side, converted to pixels for the current display,
            // e.g. 24 px at density 2.0.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextColor(0xFF333333);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // Only the text changes on reuse; padding, color and size were set when the view was made.
        tv.setText(list.get(position).getAddress());
        return tv;
    }
}
