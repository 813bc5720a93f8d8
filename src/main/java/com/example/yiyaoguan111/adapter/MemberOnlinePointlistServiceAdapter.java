/*
 * Binds point records to activity_integral_item rows in a ListView, showing each record's remark,
 * creation date and amount. Rows are recycled through a ViewHolder kept in the view tag. Each
 * field is set on every bind, with blank text for null or empty values, so reused rows carry
 * nothing over. The amount's "+" prefix and colour are chosen from the point type.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.MyMemberOnlinePointlistServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class MemberOnlinePointlistServiceAdapter extends BaseAdapter {
    private Context context;

    /**
     * Initial empty list, used by the one-argument constructor until setList is called.
     */
    private List<MyMemberOnlinePointlistServiceEntity> list = new ArrayList<MyMemberOnlinePointlistServiceEntity>();

    public MemberOnlinePointlistServiceAdapter(Context context) {
        this.context = context;
    }

    public MemberOnlinePointlistServiceAdapter(Context context, List<MyMemberOnlinePointlistServiceEntity> list) {
        this.context = context;
        this.list = list;
    }

    public List<MyMemberOnlinePointlistServiceEntity> getList() {
        return list;
    }

    /**
     * Replaces the reference without notifying; notifyDataSetChanged must follow for the ListView
     * to show the new rows.
     */
    public void setList(List<MyMemberOnlinePointlistServiceEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // Treats a null list as empty, so no row is requested from it.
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
        // A row view is inflated only when none is offered for reuse; otherwise the cached holder
        // comes from the tag.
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

        // Remark and date each show blank when null or empty.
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

        // Example: "15" with type "1" becomes "+15"; with type "2" it stays "15".
        if (list.get(position).getIntegral() != null
                && !list.get(position).getIntegral().equals("")) {
            // Type "1" is prefixed with "+" in red, type "2" is shown unchanged in teal. Other
            // types show an empty amount.
            if ("1".equals(list.get(position).getPointType())) {
                item.integral_item_money.setText("+" + list.get(position)
                        .getIntegral());
                item.integral_item_money.setTextColor(Color.parseColor("#fc2c32"));
            } else if ("2".equals(list.get(position).getPointType())) {
                item.integral_item_money.setText(list.get(position)
                        .getIntegral());
                item.integral_item_money.setTextColor(Color.parseColor("#00b8c9"));
            } else {
                // The colour is not reset here, which has no visible effect because the text is
                // cleared.
                item.integral_item_money.setText("");
            }
        } else {
            item.integral_item_money.setText("");
        }

        return convertView;
    }

    /**
     * Caches the three TextViews of one row; being static, it keeps no adapter reference.
     */
    static class ViewHolder {
        private TextView integral_item_name;
        private TextView integral_item_time;
        private TextView integral_item_money;
    }

}
