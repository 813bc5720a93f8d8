/*
 * Binds one goods row on the order submit screen for two item kinds: OrderSubmitPlan and
 * OrderEditionTwoEntity.GoodList. Each kind sets its own name text, then funnels into setData,
 * which fills spec, price, count, image, prescription or instrument tag and the plan flag. Any
 * other Visitable leaves the row untouched. A rounded tag span built once in the constructor marks
 * items that have a promotion price.
 */
package com.example.yiyaoguan111.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.example.yiyaoguan111.entity.OrderSubmitPlan;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.GoodTypeUtilsKt;
import com.example.yiyaoguan111.view.GoodFlagView;
import com.example.yiyaoguan111.view.MLImageView;
import com.example.yiyaoguan111.view.RoundedBackgroundSpan;

public class OrderSubmitGoodHolder extends BetterViewHolder<Visitable> {

    private MLImageView iv_good;
    private TextView tv_good_name;
    private TextView tv_count;
    private TextView tv_spec;
    private TextView tv_rx;
    private TextView tv_price;
    private GoodFlagView ll_good_flag;

    /**
     * One span instance per holder, reused on every bind; each bind builds a fresh
     * SpannableStringBuilder around it.
     */
    private final RoundedBackgroundSpan planSpan;

    public OrderSubmitGoodHolder(View itemView) {
        super(itemView);
        iv_good = itemView.findViewById(R.id.iv_good);
        tv_good_name = itemView.findViewById(R.id.tv_good_name);
        tv_count = itemView.findViewById(R.id.tv_count);
        tv_spec = itemView.findViewById(R.id.tv_spec);
        tv_rx = itemView.findViewById(R.id.tv_rx);
        tv_price = itemView.findViewById(R.id.tv_price);
        ll_good_flag = itemView.findViewById(R.id.ll_good_flag);


        Context context = itemView.getContext();
        int color = ContextCompat.getColor(context, R.color.white);
        int frColor = ContextCompat.getColor(context, R.color.goods_p_color);
        // Radius, paddings and text sizes are converted from dp/sp to pixels here, so the span
        // keeps a fixed look across screen densities.
        int radius = ActivityUtil.dip2px(context, 4f);
        int padding = ActivityUtil.dip2px(context, 5f);
        int fontSize = ActivityUtil.sp2px(context, 10f);
        int tagSize = ActivityUtil.sp2px(context, 15f);
        planSpan = new RoundedBackgroundSpan(color, frColor, radius, fontSize, tagSize, new int[]{padding,
                0, padding, 0}, new int[]{0, 0, padding, 0});

    }

    @Override
    public void bindItem(Visitable item, int pos, RecyBaseAdapter adapter) {
        if (item instanceof OrderSubmitPlan) {
            OrderSubmitPlan orderSubmitPlan = (OrderSubmitPlan) item;
            tv_good_name.setText(orderSubmitPlan.getName());
            // Plans pass an empty spec and imgRes 0, so the remote plan image and the rx tag path
            // in setData are used, with isPlan true and never instrument.
            setData("", orderSubmitPlan.getQuantity(), orderSubmitPlan.getPrice(), orderSubmitPlan.getPlanImg(),
                    0, "1".equals(orderSubmitPlan.getRxFlag()), true, false);
        } else if (item instanceof OrderEditionTwoEntity.GoodList) {
            OrderEditionTwoEntity.GoodList goodList = (OrderEditionTwoEntity.GoodList) item;
            String price = goodList.getPrice();
            String spePrice = goodList.getPromotionPrice();
            String pri = price;
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // A non-empty promotion price replaces the list price and adds the tag. The span is
            // set before the goods name is appended, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it off the
            // name, so a four-character tag covers only indices 0 to 4.
            if (!TextUtils.isEmpty(spePrice)) {
                pri = spePrice;
                sb.append("线上专享");
                sb.setSpan(planSpan, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            sb.append(goodList.getGoodsName());
            tv_good_name.setText(sb);
            // The goods picture path is appended to a fixed image host to form the load URL.
            String imgUrl = "https://img.pharmacy.example/" + goodList.getPicture();
            setData(goodList.getSpec(), goodList.getQuantity(), pri,
                      imgUrl, goodList.getImgRes(), GoodTypeUtilsKt.isRx(goodList.getType()), false, GoodTypeUtilsKt.isInstrument(goodList.getType()));
        }

    }

    private void setData(String spec, String count, String price, String imgUrl, int imgRes, boolean isRX,
                         boolean isPlan, boolean isInstrument) {
        tv_spec.setText(spec);
        // Price and count get fixed prefixes: "12.50" shows as "¥12.50" and "2" as "x2".
        tv_price.setText("¥" + price);
        tv_count.setText("x" + count);
        // A non-zero imgRes is used as the placeholder; otherwise the default loading drawable is.
        GlideLoadUtils.getInstance().glideLoad(tv_price.getContext(), imgUrl,
                iv_good, imgRes != 0 ? imgRes : R.drawable.jiazaiditufang);
        // The rx/instrument tag is shown only for rows without a local image resource; a non-zero
        // imgRes hides tv_rx.
        if (imgRes == 0) {
            GoodTypeUtilsKt.setContentForOrderSubmit(tv_rx, isRX, isInstrument, isPlan);
        } else {
            tv_rx.setVisibility(View.GONE);
        }
        // The flag view is given the name TextView too, so the plan flag is applied against the
        // name text set earlier in bindItem.
        ll_good_flag.displayCommonPlanFlag(tv_good_name, isPlan);
    }
}
