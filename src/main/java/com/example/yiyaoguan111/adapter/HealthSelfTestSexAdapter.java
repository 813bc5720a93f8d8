/*
 * Supplies centered TextViews showing each entry's name for a grid, created with the parent's
 * context. Both the constructor and setList turn a null list into an empty one, so getCount never
 * reads a null list.
 */
package com.example.yiyaoguan111.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.entity.Health_SelfTestSexEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The body-part names of the self-test body picture, one grid cell each.
 */
public class HealthSelfTestSexAdapter extends BaseAdapter {

    private final Fragment fragment;
    private List<Health_SelfTestSexEntity> list;

    public HealthSelfTestSexAdapter(Fragment fragment, List<Health_SelfTestSexEntity> list) {
        this.fragment = fragment;
        // The given list is kept by reference; changes to it show when the grid next asks for its
        // views.
        this.list = list == null ? new ArrayList<Health_SelfTestSexEntity>() : list;
    }

    /**
     * Swaps the list without calling notifyDataSetChanged, so the caller has to trigger the
     * redraw.
     */
    public void setList(List<Health_SelfTestSexEntity> list) {
        this.list = list == null ? new ArrayList<Health_SelfTestSexEntity>() : list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        if (tv == null) {
            // Styling is applied only when the view is created: 8 dp of vertical padding, e.g. 16
            // px at density 2.0.
            tv = new TextView(parent.getContext());
            float density = parent.getContext().getResources().getDisplayMetrics().density;
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTextColor(0xFF333333);
        }
        // Only the name is rebound, so a recycled cell keeps its styling and shows the current
        // entry.
        tv.setText(list.get(position).getName());
        return tv;
    }
}
