/*
 * Builds each pay-method row in code and rebinds it from list on every getView. The plugin id is
 * mapped to a label, and the isChecked flag chooses between two drawables. The list is read on
 * each call, so changes to it show after the next redraw.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GotoPayListObjEntity;

import java.util.List;

/**
 * The pay methods of the pay screen, each with a check mark that follows its isChecked flag. The
 * screen changes the flags in list and calls notifyDataSetChanged.
 */
public class GotoPayAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Public so the screen can read and change the entries directly; a null list counts as zero
     * rows.
     */
    public List<GotoPayListObjEntity> list;

    public GotoPayAdapter(Context context, List<GotoPayListObjEntity> list) {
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

    /**
     * Two known plugin ids get fixed Chinese labels. Any other id is shown as it is, and a null id
     * gives an empty label.
     */
    private static String payName(String pluginId) {
        if ("wzfMobilePlugin".equals(pluginId)) return "微信支付";
        if ("alipayMobilePlugin".equals(pluginId)) return "支付宝支付";
        return pluginId == null ? "" : pluginId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = (LinearLayout) convertView;
        // A new row has the name TextView, with weight 1, as child 0 and a 20 dp check ImageView
        // as child 1. The binding below finds them by these indexes.
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (15 * density), (int) (14 * density), (int) (15 * density), (int) (14 * density));
            TextView name = new TextView(context);
            name.setTextColor(0xFF333333);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            ImageView check = new ImageView(context);
            int size = (int) (20 * density);
            row.addView(check, new LinearLayout.LayoutParams(size, size));
        }
        // Both children are rebound every time, so a recycled row never keeps the previous entry's
        // label or check state.
        GotoPayListObjEntity entity = list.get(position);
        ((TextView) row.getChildAt(0)).setText(payName(entity.getPayplugin_id()));
        ((ImageView) row.getChildAt(1)).setImageResource(entity.isChecked ? R.drawable.car_xuanzhong : R.drawable.car_weixuanzhong);
        return row;
    }
}
