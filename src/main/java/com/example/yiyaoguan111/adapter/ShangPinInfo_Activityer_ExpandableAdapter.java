/*
 * Fills one row per activity entry of a product, with a short tag text and a description chosen
 * from the entry's fields in a fixed priority order. The list given to the constructor is read
 * directly on each getCount and getView call. Rows are recycled through a holder kept in the row
 * view's tag. Tapping a row opens the gifts order screen only when that entry's Mz value is "1".
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.GiftsOrderActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetProductEntity;

import java.util.List;

/**
 * 商品活动信息列表（限购、满减、满赠）
 */
public class ShangPinInfo_Activityer_ExpandableAdapter extends BaseAdapter {


    /**
     * Reassigned on every getView call, so it only refers to the holder of the row currently being
     * bound.
     */
    private GroupViewHelp childViewHelp;

    private Context context;

    private List<GetProductEntity.Hdtws> group_list;

    public ShangPinInfo_Activityer_ExpandableAdapter(Context context, List<GetProductEntity.Hdtws> group_list) {
        this.context = context;
        this.group_list = group_list;
    }

    @Override
    public int getCount() {
        return group_list.size();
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
        // Only a new row inflates the layout and looks up its two text views; a recycled row gets
        // the same holder back from its tag.
        if (convertView == null) {
            childViewHelp = new GroupViewHelp();
            convertView = View.inflate(context, R.layout.item_item_activityes, null);
            childViewHelp.icon = convertView.findViewById(R.id.shangpin_info_expand_item_item_list_icon);
            childViewHelp.tv = convertView.findViewById(R.id.shangpin_info_expand_item_item_list_text);
            convertView.setTag(childViewHelp);
        } else {
            childViewHelp = (GroupViewHelp) convertView.getTag();
        }

        // The tag is made visible again first because a recycled row may have been hidden by the
        // last branch of an earlier bind.
        childViewHelp.icon.setVisibility(View.VISIBLE);
        // Priority order: a non-empty Xiangou other than "0" wins over Mj "1", which wins over Mz
        // "1". For example, Xiangou "2" with Mj "1" shows "限购2件" and the limit notice, not the 满减
        // text.
        if (!TextUtils.isEmpty(group_list.get(position).getXiangou()) && !group_list.get(position).getXiangou().equals("0")) {
            childViewHelp.icon.setText("限购" + group_list.get(position).getXiangou() + "件");
            childViewHelp.tv.setText("超出限购的件数，将不再享受活动价，恢复原价！");

        } else if (group_list.get(position).getMj() != null && group_list.get(position).getMj().equals("1")) {
            childViewHelp.icon.setText("满减");
            childViewHelp.tv.setText("     " + group_list.get(position).getPromotionContent());
        } else if (group_list.get(position).getMz() != null && group_list.get(position).getMz().equals("1")) {
            childViewHelp.icon.setText("满赠");
            childViewHelp.tv.setText("     " + group_list.get(position).getPromotionContent());
        } else {
            // INVISIBLE keeps the tag's space in the layout, and the description is cleared so a
            // recycled row does not keep an earlier entry's text.
            childViewHelp.icon.setVisibility(View.INVISIBLE);
            childViewHelp.tv.setText("");
        }

        // A new listener is set on each bind so it captures this position. Only Mz is checked, so
        // a row shown with the limit text still opens the gifts screen if its Mz is also "1".
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (group_list.get(position).getMz() != null && group_list.get(position).getMz().equals("1")) {
                    GiftsOrderActivity.upActivity(context, group_list.get(position).getActivity_id());
                }
            }
        });

        return convertView;
    }

    private class GroupViewHelp {
        TextView icon;
        TextView tv;
    }

}
