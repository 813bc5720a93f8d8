/*
 * Lists string choices in a pop-up and highlights the one equal to the current value.
 * BaseListViewAdapter drives the rows: getViewLayoutId names the layout, newViewHolder looks up
 * the views once for each inflated row, and setDataToViewHolder fills them each time a row is
 * shown.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.List;

/**
 * 方案数目选择弹出框适配器
 *
 */

public class SelectPopWindowAdapter extends BaseListViewAdapter<String, SelectPopWindowAdapter.ViewHolder> {

    /**
     * Fixed at construction and compared with each item by equals.
     */
    private String current;//当前的方案数目

    public SelectPopWindowAdapter(Context context, List<String> pList, String current) {
        super(context, pList);
        this.current = current;
    }

    @Override
    protected int getViewLayoutId(int position) {
        return R.layout.item_select_pop_window;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tv_select_item = (TextView) view.findViewById(R.id.tv_select_item);
        viewHolder.ll_select_item = (LinearLayout) view.findViewById(R.id.ll_select_item);

        return viewHolder;
    }

    @Override
    protected void setDataToViewHolder(int position, ViewHolder viewHolder) {
        viewHolder.tv_select_item.setText(getItem(position));
        // Green marks the item equal to a non-empty current value; every other row is set to dark,
        // which also resets recycled rows. For example, with current "3" and items "1", "3" and
        // "5", only "3" turns green.
        if (ActivityUtil.isNotEmpty(current) && getItem(position).equals(current)) {
            viewHolder.tv_select_item.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            viewHolder.tv_select_item.setTextColor(context.getResources().getColor(R.color.dark));
        }
    }

    class ViewHolder {

        protected TextView tv_select_item;
        protected LinearLayout ll_select_item;
    }
}
