/*
 * Shows CityEntity names as TextViews built in code, with two view types so the list recycles
 * header bars and city rows separately. The type is worked out on each call from the name's
 * length. Any one-character name, for example "A", becomes a header, while a null or longer name
 * is treated as a city.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.entity.CityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The city list: entries whose name is a single letter are the index headers of the cities that
 * follow them and are drawn as small grey bars.
 */
public class CityListViewAdapter extends BaseAdapter {

    private static final int TYPE_CITY = 0;
    private static final int TYPE_LETTER = 1;

    private final Context context;
    private List<CityEntity> list = new ArrayList<>();

    public CityListViewAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<CityEntity> list) {
        // A null list is replaced with an empty one; a non-null list is held by reference.
        this.list = list == null ? new ArrayList<CityEntity>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
    public int getViewTypeCount() {
        // With two types, ListView only hands getView a convertView of the same type, so the
        // styling set when the view was created still matches.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        String name = list.get(position).getName();
        return name != null && name.length() == 1 ? TYPE_LETTER : TYPE_CITY;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean letter = getItemViewType(position) == TYPE_LETTER;
        TextView tv = (TextView) convertView;
        // Styling is applied only when the view is created. Headers get 4 dp of top and bottom
        // padding against 12 dp for cities, e.g. 8 px versus 24 px at density 2.0.
        if (tv == null) {
            float density = context.getResources().getDisplayMetrics().density;
            tv = new TextView(context);
            if (letter) {
                tv.setPadding((int) (15 * density), (int) (4 * density), 0, (int) (4 * density));
                tv.setBackgroundColor(0xFFF2F2F2);
                tv.setTextColor(0xFF999999);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            } else {
                tv.setPadding((int) (15 * density), (int) (12 * density), 0, (int) (12 * density));
                tv.setBackgroundColor(0xFFFFFFFF);
                tv.setTextColor(0xFF333333);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
        }
        tv.setText(list.get(position).getName());
        return tv;
    }
}
