/*
 * Shows point records in a ListView, one activity_integral_item row per record with its remark,
 * creation date and point amount. getView reuses rows through a ViewHolder stored in the view tag.
 * Every path sets all three texts, so a null or empty field shows as blank instead of as a
 * previous record's value. The amount's prefix and colour depend on the record's point type.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.My_MemberOfflinePointlistServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class MemberOfflinePointlistServiceAdapter extends BaseAdapter {
    private Context context;

    /**
     * Starts empty; with the one-argument constructor this list is used until setList replaces it.
     */
    private List<My_MemberOfflinePointlistServiceEntity> list = new ArrayList<My_MemberOfflinePointlistServiceEntity>();

    public MemberOfflinePointlistServiceAdapter(Context context) {
        this.context = context;
    }

    public MemberOfflinePointlistServiceAdapter(Context context, List<My_MemberOfflinePointlistServiceEntity> list) {
        this.context = context;
        this.list = list;
    }

    public List<My_MemberOfflinePointlistServiceEntity> getList() {
        return list;
    }

    /**
     * Swaps the list reference only; the caller must call notifyDataSetChanged for the ListView to
     * redraw.
     */
    public void setList(List<My_MemberOfflinePointlistServiceEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are not reached for it.
        return list != null ? list.size() : 0;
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
        ViewHolder item;
        // The layout is inflated once per row view, and the three TextViews are kept in the tag so
        // recycled rows skip the lookups.
        if (convertView == null) {
            item = new ViewHolder();
            convertView = View.inflate(context,
                    R.layout.activity_integral_item, null);
            item.integral_item_name = (TextView) convertView
                    .findViewById(R.id.integral_item_name);
            item.integral_item_time = (TextView) convertView
                    .findViewById(R.id.integral_item_time);
            item.integral_item_money = (TextView) convertView
                    .findViewById(R.id.integral_item_money);

            convertView.setTag(item);
        } else {
            item = (ViewHolder) convertView.getTag();
        }

        // Null and empty remarks both show as a blank line.
        if (list.get(position).getRemark() != null
                && !list.get(position).getRemark().equals("")) {
            item.integral_item_name.setText(list.get(position)
                    .getRemark());
        } else {
            item.integral_item_name.setText("");
        }

        if (list.get(position).getCreateDate() != null
                && !list.get(position).getCreateDate().equals("")) {
            item.integral_item_time.setText(list.get(position)
                    .getCreateDate());
        } else {
            item.integral_item_time.setText("");
        }

        // Example: an integral of "20" with type "1" shows "+20"; with type "2" it shows "20"
        // exactly as stored.
        if (list.get(position).getIntegral() != null
                && !list.get(position).getIntegral().equals("")) {
            // Type "1" gets a "+" prefix and red text. Type "2" shows the value as stored in teal.
            // Any other type, or a missing type, clears the text.
            if ("1".equals(list.get(position).getPointType())) {
                item.integral_item_money.setText("+" + list.get(position)
                        .getIntegral());
                item.integral_item_money.setTextColor(Color.parseColor("#fc2c32"));
            } else if ("2".equals(list.get(position).getPointType())) {
                item.integral_item_money.setText(list.get(position)
                        .getIntegral());
                item.integral_item_money.setTextColor(Color.parseColor("#00b8c9"));
            } else {
                // The colour is left as it was here, but the text is empty, so nothing shows.
                item.integral_item_money.setText("");
            }
        } else {
            item.integral_item_money.setText("");
        }

        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; it only caches the row's three TextViews.
     */
    static class ViewHolder {
        private TextView integral_item_name;
        private TextView integral_item_time;
        private TextView integral_item_money;
    }
}
