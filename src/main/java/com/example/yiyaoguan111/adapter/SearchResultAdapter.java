/*
 * Builds each PoiItem row in code, with title and snippet in a vertical column beside a check
 * ImageView. Only the row whose position equals selectedPosition shows the check. setData and
 * setSelectedPosition just store state and the rows reflect it on the next getView, so callers
 * redraw the list after changing either. A null data list becomes an empty one.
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

import com.amap.api.services.core.PoiItem;
import com.example.yiyaoguan111.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Places found on the map screen: name over address, with a check mark on the selected one.
 */
public class SearchResultAdapter extends BaseAdapter {

    private final Context context;
    private List<PoiItem> data = new ArrayList<>();
    /**
     * Starts at 0, so the first result shows as selected until it is changed; a value outside the
     * list marks no row.
     */
    private int selectedPosition = 0;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PoiItem> data) {
        this.data = data == null ? new ArrayList<PoiItem>() : data;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = (LinearLayout) convertView;
        // Child indexes are fixed when the row is created: child 0 is the text column (title, then
        // snippet) and child 1 is the 18 dp check. The binding below reads them back by index.
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (15 * density), (int) (10 * density), (int) (15 * density), (int) (10 * density));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setTextColor(0xFF333333);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            TextView snippet = new TextView(context);
            snippet.setTextColor(0xFF999999);
            snippet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            texts.addView(title);
            texts.addView(snippet);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            ImageView check = new ImageView(context);
            check.setImageResource(R.drawable.spec_check);
            int size = (int) (18 * density);
            row.addView(check, new LinearLayout.LayoutParams(size, size));
        }
        PoiItem item = data.get(position);
        LinearLayout texts = (LinearLayout) row.getChildAt(0);
        ((TextView) texts.getChildAt(0)).setText(item.getTitle());
        ((TextView) texts.getChildAt(1)).setText(item.getSnippet());
        // INVISIBLE rather than GONE keeps the check's 18 dp of space, so the text column has the
        // same width whether or not the row is selected.
        row.getChildAt(1).setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return row;
    }
}
