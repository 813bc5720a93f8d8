/*
 * Builds each address row in code rather than from a layout and keeps the entities handed to
 * setList. Each row gets one edit listener that passes the entity's id to
 * AddAddressMeng_FromJieSuan.upActivity. The constructor leaves the list empty and does not touch
 * emptyView's visibility, so setList must be called to fill the list and to sync the empty state.
 * Rows are recycled through a Holder stored as the row's tag.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.AddAddressMeng_FromJieSuan;
import com.example.yiyaoguan111.entity.GetUserAreaListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's receiving addresses: receiver and mobile over the full address, with an edit action
 * opening the address editor. When clickAble, tapping a row opens the editor too. The empty-state
 * view is shown while the list is empty.
 */
public class AddmengAdapter extends BaseAdapter {

    private final Context context;
    /**
     * When true the whole row opens the editor, not just the 编辑 label; getView applies this to
     * every row it binds, so recycled rows take the same setting.
     */
    private final boolean clickAble;
    /**
     * May be null, in which case setList only swaps the list.
     */
    private final View emptyView;
    private List<GetUserAreaListEntity> list = new ArrayList<>();

    public AddmengAdapter(Context context, boolean clickAble, String sessionId, View emptyView) {
        this.context = context;
        this.clickAble = clickAble;
        this.emptyView = emptyView;
    }

    public void setList(List<GetUserAreaListEntity> list) {
        // A null list becomes an empty one, so getCount and getView never see null. The given list
        // is kept by reference, so later changes to it show on the next redraw.
        this.list = list == null ? new ArrayList<GetUserAreaListEntity>() : list;
        // Visibility follows the new list: VISIBLE for zero entries, GONE otherwise.
        if (emptyView != null) emptyView.setVisibility(this.list.isEmpty() ? View.VISIBLE : View.GONE);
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

    private static class Holder {
        TextView name;
        TextView address;
        TextView edit;
    }

    /**
     * Converts dp to pixels for this display, truncating toward zero; for example 15 dp at density
     * 2.0 gives 30 px.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Only a fresh row is built here. The text column has weight 1 and takes the width left
        // over after the 编辑 label, which wraps its content.
        if (convertView == null) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(dp(15), dp(12), dp(15), dp(12));
            row.setBackgroundColor(Color.WHITE);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            holder = new Holder();
            holder.name = new TextView(context);
            holder.name.setTextColor(0xFF333333);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.address = new TextView(context);
            holder.address.setTextColor(0xFF666666);
            holder.address.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            holder.address.setPadding(0, dp(6), 0, 0);
            texts.addView(holder.name);
            texts.addView(holder.address);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            holder.edit = new TextView(context);
            holder.edit.setText("编辑");
            holder.edit.setTextColor(0xFF666666);
            holder.edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            holder.edit.setPadding(dp(12), dp(4), 0, dp(4));
            row.addView(holder.edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The holder's texts and listeners are reset on every bind, so nothing carries over from
        // the entry the recycled row showed before.
        final GetUserAreaListEntity entity = list.get(position);
        // nonNull turns missing fields into empty strings, so a row with no mobile reads as the
        // receiver followed by two spaces rather than "null".
        holder.name.setText(nonNull(entity.getReceiver()) + "  " + nonNull(entity.getMobile()));
        // The region text and the street address are joined with no separator between them.
        holder.address.setText(nonNull(entity.getShow_address()) + nonNull(entity.getAddress()));
        View.OnClickListener edit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressMeng_FromJieSuan.upActivity(context, entity.getId());
            }
        };
        holder.edit.setOnClickListener(edit);
        // setOnClickListener marks the view clickable even when given null, so setClickable below
        // sets the intended state. A non-clickable row leaves taps to the list's own item
        // handling.
        convertView.setOnClickListener(clickAble ? edit : null);
        convertView.setClickable(clickAble);
        return convertView;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
