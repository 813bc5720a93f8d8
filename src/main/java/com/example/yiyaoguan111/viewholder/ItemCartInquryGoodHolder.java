/*
 * Binds one inquiry-cart item row. Goods type codes choose the image mask and tag, and the name
 * gets a rounded badge only when a promotion price exists. The price is split into sized spans,
 * and the row background is picked from the item's place in its group. When an O2O item is out of
 * range, the row is drawn grey and taps only show a toast. Outside edit mode, taps open an O2O web
 * page or a native detail screen.
 */
package com.example.yiyaoguan111.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.ActivityHealthPlanDetail;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.CartListAdapter;
import com.example.yiyaoguan111.entity.InquryGood;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GoodTypeUtilsKt;
import com.example.yiyaoguan111.view.MLImageView;
import com.example.yiyaoguan111.view.RoundedBackgroundSpan;

public class ItemCartInquryGoodHolder extends BetterViewHolder<InquryGood> {
    private final Context context;
    private View root;
    private MLImageView shop_car_image;
    private TextView shop_car_name;
    private TextView shop_car_guige;
    private TextView shop_car_price;
    private TextView shop_car_mk_price;
    private TextView tv_update;
    private View divider;
    private View last_divider;
    private TextView tv_rx;
    private ImageView iv_plan_flag;
    private ImageView rx_good_mask;
    private TextView tv_shade;

    public ItemCartInquryGoodHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.root);
        last_divider = itemView.findViewById(R.id.last_divider);
        tv_rx = itemView.findViewById(R.id.tv_rx);
        shop_car_image = itemView.findViewById(R.id.shop_car_image);
        iv_plan_flag = itemView.findViewById(R.id.iv_plan_flag);
        tv_shade = itemView.findViewById(R.id.tv_shade);
        rx_good_mask = itemView.findViewById(R.id.rx_good_mask);
        shop_car_name = itemView.findViewById(R.id.shop_car_name);
        shop_car_guige = itemView.findViewById(R.id.shop_car_guige);
        shop_car_price = itemView.findViewById(R.id.shop_car_price);
        shop_car_mk_price = itemView.findViewById(R.id.shop_car_mk_price);
        tv_update = itemView.findViewById(R.id.tv_update);
        divider = itemView.findViewById(R.id.divider);

        // The context comes from the image view, so that view must be in the layout.
        context = shop_car_image.getContext();
    }

    @Override
    public void bindItem(InquryGood inquryGood, int position, RecyBaseAdapter adapter) {
        CartListAdapter cartAdapter = (CartListAdapter) adapter;

        // Both dividers follow the one flag, which also marks the last item of a group for the
        // background choice below.
        divider.setVisibility(inquryGood.isShowDivider ? View.VISIBLE : View.GONE);
        last_divider.setVisibility(inquryGood.isShowDivider ? View.VISIBLE : View.GONE);

        boolean isEditMode = cartAdapter.isEditMode();

        // Type codes "2" and "3" mark prescription goods and "4" marks protected goods. isPlan()
        // and isO2o() return strings compared with "1".
        boolean isRx = "2".equals(inquryGood.getType()) || "3".equals(inquryGood.getType());
        boolean isProtected = "4".equals(inquryGood.getType());
        boolean isPlan = "1".equals(inquryGood.isPlan());
        // A null picture becomes "", and a value containing "http" is used as is. Any other value
        // is treated as a path and prefixed with the image host.
        GoodTypeUtilsKt.showGoodImage(isProtected, isRx, inquryGood.getPicture() == null ? "" :
                (inquryGood.getPicture().contains("http") ? inquryGood.getPicture() : "https://img.cdn.example/" + inquryGood.getPicture()), shop_car_image, rx_good_mask);
        GoodTypeUtilsKt.setContent(tv_rx, isRx, isProtected, isPlan);
        iv_plan_flag.setVisibility(isPlan ? View.VISIBLE : View.GONE);


        shop_car_guige.setText(inquryGood.getSpec() == null ? "" : inquryGood.getSpec());

        boolean isO2o = "1".equals(inquryGood.isO2o());
        String showPrice = inquryGood.getPromotionPrice();

        // The struck-through old price comes from the O2O or the B2C field to match the item's
        // channel.
        String showOldPrice = isO2o ? inquryGood.getO2oOldPrice() : inquryGood.getB2cOldPrice();

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        boolean o2oAsh = "1".equals(inquryGood.getO2oAshFlag()) && isO2o;

        // With no promotion price, the regular channel price is shown and the name has no badge.
        if (TextUtils.isEmpty(showPrice)) {
            showPrice = isO2o ? inquryGood.getO2oPrice() : inquryGood.getB2cPrice();
            stringBuilder.clear();
        } else {
            stringBuilder.append("线上专享");
            RoundedBackgroundSpan roundedBackgroundSpan = new RoundedBackgroundSpan(ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, o2oAsh ? R.color.ysf_grey_c4c4c4 : R.color.goods_p_color), ActivityUtil.dip2px(context, 4)
                    , ActivityUtil.sp2px(context, 10), ActivityUtil.sp2px(context, 15),
                    new int[]{ActivityUtil.dip2px(context, 5), 0, ActivityUtil.dip2px(context, 5), 0},
                    new int[]{ActivityUtil.dip2px(context, 2), 0, ActivityUtil.dip2px(context, 2), 0});
            // The span covers only the badge text. SPAN_EXCLUSIVE_EXCLUSIVE stops the goods name
            // appended next from taking on the badge background.
            stringBuilder.setSpan(roundedBackgroundSpan, 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        stringBuilder.append(inquryGood.getGoodsName());

        shop_car_name.setText(stringBuilder);

        if (!TextUtils.isEmpty(showPrice)) {
            // For "12.50" the text is "¥12.50": "¥" at 12sp over [0,1), "12" at 18sp over [1,3),
            // the dot left at default size, and "50" at 12sp over [4,6). With no dot, for "¥8",
            // everything after "¥" is 18sp.
            String priceText = "¥" + showPrice;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceText);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(shop_car_price.getContext(), 12)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int indexOfDot = priceText.indexOf(".");
            if (indexOfDot == -1) {
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(shop_car_price.getContext(), 18)), 1, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(shop_car_price.getContext(), 18)), 1, indexOfDot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(shop_car_price.getContext(), 12)), indexOfDot + 1, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            shop_car_price.setText(spannableStringBuilder);
        } else {
            shop_car_price.setText("");
        }

        shop_car_mk_price.setText(TextUtils.isEmpty(showOldPrice) ? "" : "¥" + showOldPrice);

        // setFlags replaces every paint flag, so anti-aliasing is set again next to the
        // strike-through.
        shop_car_mk_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);


        // Not first and no divider gives the middle shape, and first with a divider gives a
        // single-item shape. A divider alone gives the last shape, and first alone gives the first
        // shape. Each shape has an O2O and a B2C variant.
        if (!inquryGood.isFirstItem && !inquryGood.isShowDivider) {
            root.setBackgroundResource(isO2o ? R.drawable.layer_remote_good_o2o_middle : R.drawable.layer_remote_good_b2c_middle);
        } else if (inquryGood.isFirstItem && inquryGood.isShowDivider) {
            root.setBackgroundResource(isO2o ? R.drawable.layer_remote_good_o2o_single : R.drawable.layer_remote_good_b2c_single);
        } else {
            if (inquryGood.isShowDivider) {
                root.setBackgroundResource(isO2o ? R.drawable.layer_remote_good_o2o_last : R.drawable.layer_remote_good_b2c_last);
            } else {
                root.setBackgroundResource(isO2o ? R.drawable.layer_remote_good_o2o_first : R.drawable.layer_remote_good_b2c_first);
            }
        }

        // Only the text of the shade label changes here, and its visibility is left to the layout.
        tv_shade.setText(o2oAsh ? "超出配送范围" : "正在问诊开方");

        shop_car_name.setTextColor(ContextCompat.getColor(context, o2oAsh ? R.color.asGrey : R.color.grey_333333));
        shop_car_guige.setTextColor(ContextCompat.getColor(context, o2oAsh ? R.color.ysf_grey_c4c4c4 : R.color.as_grey));
        shop_car_price.setTextColor(ContextCompat.getColor(context, o2oAsh ? R.color.ysf_grey_c4c4c4 : R.color.goods_p_color));

        iv_plan_flag.setImageResource(o2oAsh ? R.drawable.ic_plan_unable : R.drawable.ic_plan_flag);

        // The quantity is shown as "X" plus the count and can't be edited in this row.
        tv_update.setText("X" + inquryGood.getQuantity());


        boolean finalO2oAsh = o2oAsh;
        boolean finalIsO2o = isO2o;
        boolean finalIsPlan = isPlan;
        // isEditMode is read at bind time, so switching modes takes effect only after the row is
        // bound again.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditMode) {
                    // Ash items open nothing and only show a toast.
                    if (finalO2oAsh) {
                        ActivityUtil.showToast(context, "超出配送范围请至示例商城选购");
                        return;
                    }
                    if (finalIsO2o) {
                        String storeId = inquryGood.getStoreId();
                        // A missing store id becomes "", so the query string never holds "null".
                        if (TextUtils.isEmpty(storeId)) storeId = "";
                        if (finalIsPlan) {
                            // O2O items open a web page with the store id: a plan detail page
                            // keyed by the common number, or a goods detail page keyed by the
                            // goods id.
                            WEBActivity.upActivity(context, "方案详情", "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/partyDetail/index?planNoCommon=" + inquryGood.getCommonNO() + "&isO2O=1" + "&storeId=" + storeId + "&from=2&isO2O=1");
                        } else {
                            WEBActivity.upActivity(itemView.getContext(), "商品详情", "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/goods_detail/index?storeId=" + storeId + "&goodsId=" + inquryGood.getGoodsId() + "&from=2&isO2O=1");
                        }
                    } else {
                        // B2C items open native screens, passing the raw isO2o string on.
                        // Appending "" turns the goods id into a String.
                        if (finalIsPlan) {
                            ActivityHealthPlanDetail.upActivity(itemView.getContext(), inquryGood.getCommonNO(), "", inquryGood.isO2o());
                        } else {
                            ShangPin_InfoActivity.upActivity(itemView.getContext(), "", inquryGood.getGoodsId() + "", inquryGood.isO2o());
                        }
                    }
                }
            }
        });
    }
}
