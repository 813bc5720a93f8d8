/*
 * Binds a list of home goods to an item layout with an image, a name and a price, using the
 * YasiteAdapter holder pattern. setHolder creates the holder, setupChildViews finds its three
 * views, and setChildViewData fills them for each position. Images load through GlideLoadUtils
 * from a relative path joined to a fixed host prefix.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yiyaoguan111.Home_list_goods;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class Home_list_gllery_Adapter extends YasiteAdapter {

    /**
     * Starts empty, so getCount returns 0 before any list is set; a null passed to the constructor
     * or to setList would make getCount throw.
     */
    private List<Home_list_goods> list = new ArrayList<Home_list_goods>();
    public Home_list_gllery_Adapter(Context context) {
        super(context);
        this.context = context;
    }

    public Home_list_gllery_Adapter(Context context, List<Home_list_goods> lists) {
        super(context);
        this.context = context;
        this.list = lists;
    }

    public List<Home_list_goods> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the view updates only when the caller notifies the adapter.
     */
    public void setList(List<Home_list_goods> list) {
        this.list = list;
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
    protected void setupChildViews(View convertView, ViewHolder holder) {
        Home_list_gllery home_list_gllery = (Home_list_gllery) holder;
        home_list_gllery.img_list_item = (ImageView) convertView.findViewById(R.id.item_home_text_img);
        home_list_gllery.pid_item = (TextView) convertView.findViewById(R.id.item_home_text_palys);
        home_list_gllery.text_list_item = (TextView) convertView.findViewById(R.id.item_home_text_info);
    }

    @Override
    protected void setChildViewData(ViewHolder holder, int position, Object obj) {
        Home_list_goods goods = (Home_list_goods) obj;
        Home_list_gllery home_list_gllery = (Home_list_gllery) holder;
        // Null and empty names both clear the text, so a recycled row does not keep an old name.
        if (goods.getGoodName() == null || goods.getGoodName().equals("")) {
            home_list_gllery.text_list_item.setText("");
        } else {
            home_list_gllery.text_list_item.setText(goods.getGoodName());
        }

        if (goods.getPrice() == null || goods.getPrice().equals("")) {
            home_list_gllery.pid_item.setText("");
        } else {
            // The price string gets a yuan sign prefix as it is, so "12.50" becomes "¥12.50"; no
            // number formatting is applied.
            home_list_gllery.pid_item.setText("¥" + goods.getPrice());
        }

        // getImgUrl is taken as a path relative to the fixed host, and the jiazaidituchang
        // drawable is passed as the placeholder.
        GlideLoadUtils.getInstance().glideLoad(context, "https://img.pharmacy-cdn.example/" + goods.getImgUrl(), home_list_gllery.img_list_item,R.drawable.jiazaidituchang);
    }

    @Override
    protected ViewHolder setHolder() {
        return new Home_list_gllery();
    }

    @Override
    protected void setLayoutResource(int position) {
        layoutId = R.layout.item_home_gllery;
    }

    class Home_list_gllery extends ViewHolder {
        private TextView text_list_item, pid_item;
        private ImageView img_list_item;

    }
}
