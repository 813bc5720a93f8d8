/*
 * Feeds a ListView with nearby places from a list of AMap PoiItem objects. Row 0 shows a location
 * icon with the poiName and address passed to the constructor in place of the first item's own
 * data. Every later row shows the item's title and its city, district and snippet. getItem returns
 * null and getItemId returns 0, so callers must map a clicked position to the list themselves.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.example.yiyaoguan111.R;

import java.util.List;

public class NearAddressAdapter extends BaseAdapter {
    private Context context;
    private List<PoiItem> mDatas;
    private String address;
    private String poiName;

    public NearAddressAdapter(Context context, List<PoiItem> mDatas, String address, String poiName) {
        super();
        this.context = context;
        this.mDatas = mDatas;
        this.address = address;
        this.poiName = poiName;
    }

    @Override
    public int getCount() {
        // The count equals the list size, and the first list slot is drawn from the constructor
        // values.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ViewHolder holder;
        // 布局加载
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.near_serch_input, null);
            holder.iv_location = convertView.findViewById(R.id.iv_location);
            holder.poi_field_id = convertView.findViewById(R.id.poi_field_id);
            holder.poi_value_id = convertView.findViewById(R.id.poi_value_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position == 0) {
            holder.iv_location.setVisibility(View.VISIBLE);
            holder.poi_field_id.setText(poiName);
            holder.poi_value_id.setText(address);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so text on every row stays
            // aligned with row 0.
            holder.iv_location.setVisibility(View.INVISIBLE);
            holder.poi_field_id.setText(mDatas.get(position).getTitle()); // 设置要显示的文本内容
            // The parts are joined with no separator: city "C", district "D" and snippet "S" give
            // "CDS".
            holder.poi_value_id.setText(mDatas.get(position).getCityName() + mDatas.get(position).getAdName()+mDatas.get(position).getSnippet());
        }
        return convertView;
    }


    class ViewHolder {
        private ImageView iv_location;
        private TextView poi_field_id;
        private TextView poi_value_id;
    }
}
