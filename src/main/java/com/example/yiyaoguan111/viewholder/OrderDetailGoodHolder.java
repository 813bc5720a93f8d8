/*
 * Binds one ordered product row in the order detail list from an OrderGoodEntity, filling its
 * image, name, spec, quantity and price. The entity's first and bottom flags decide whether the
 * section title group and the bottom background are drawn. This lets consecutive product rows
 * render as one block with a single heading and a single closing background.
 */
package com.example.yiyaoguan111.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import java.util.Locale;

public class OrderDetailGoodHolder extends BetterViewHolder<OrderGoodEntity> {
    private ImageView order_image;
    private TextView order_goods_name;
    private TextView order_goods_spec;
    private TextView order_goods_sum;
    private TextView order_total_money;
    private Button askservice_btn;
    private Group group_title;
    private View view_bottom_bak;

    public OrderDetailGoodHolder(View view) {
        super(view);
        group_title = view.findViewById(R.id.group_title);
        order_image = (ImageView) view.findViewById(R.id.order_image);
        order_goods_name = (TextView) view.findViewById(R.id.order_goods_name);
        order_goods_spec = (TextView) view.findViewById(R.id.order_goods_spec);
        order_goods_sum = (TextView) view.findViewById(R.id.order_goods_sum);
        order_total_money = (TextView) view.findViewById(R.id.order_total_money);
        askservice_btn = (Button) view.findViewById(R.id.askservice_btn);
        view_bottom_bak = view.findViewById(R.id.view_bottom_bak);
    }

    @Override
    public void bindItem(OrderGoodEntity entity, int layoutPosition, final RecyBaseAdapter adapter) {
        // Loads the product image through GlideLoadUtils, using jiazaiditufang as the placeholder
        // drawable.
        GlideLoadUtils.getInstance().glideLoad(order_image.getContext(), entity.getGoodsImg(), order_image, R.drawable.jiazaiditufang);

        order_goods_name.setText(entity.getGoodName());
        // An empty or null spec clears the text instead of showing a bare label, which also
        // removes stale text left on recycled rows.
        if (!TextUtils.isEmpty(entity.getSpec())) {
            order_goods_spec.setText("规格：" + entity.getSpec());
        } else {
            order_goods_spec.setText("");
        }
        order_goods_sum.setText("X" + entity.getCount());
        // Locale.CHINA keeps a dot as the decimal separator, and %.2f rounds to two places, so a
        // price of 12.5 becomes "¥12.50" and 3 becomes "¥3.00".
        order_total_money.setText(String.format(Locale.CHINA, "¥%.2f", Float.valueOf(entity.getGoodPrice())));

        // Only a first row shows the title group, and only a bottom row shows the bottom
        // background; middle rows hide both.
        group_title.setVisibility(!entity.isFirstItem() ? View.GONE : View.VISIBLE);
        view_bottom_bak.setVisibility(!entity.isBottomItem() ? View.GONE : View.VISIBLE);
    }
}
