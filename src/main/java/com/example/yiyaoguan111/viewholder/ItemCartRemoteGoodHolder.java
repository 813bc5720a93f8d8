/*
 * Binds one good of a remote group in the cart. A type of "2" or "3" marks a prescription good and
 * "4" a protected one; these flags and the plan flag go to GoodTypeUtilsKt, which sets the image,
 * its mask and the Rx label. The price is built as a span with a small currency sign, a large
 * whole part and small decimals. The row background is chosen from isFirstItem and isShowDivider
 * so that consecutive rows of a group join into one card. An O2O good takes O2O prices, web links
 * and grey colours, and a greyed one only shows a toast when tapped.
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
import com.example.yiyaoguan111.entity.RemoteGood;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GoodTypeUtilsKt;
import com.example.yiyaoguan111.view.MLImageView;

/**
 * One good of a prescription group in the cart: image with its Rx/plan marks, name, spec, price
 * (promotion price first), crossed-out old price and quantity. The background joins the rows of
 * a group. Outside edit mode a tap opens the good or plan detail.
 */
public class ItemCartRemoteGoodHolder extends BetterViewHolder<RemoteGood> {
    private final Context context;
    private final View root;
    private final MLImageView shop_car_image;
    private final TextView shop_car_name;
    private final TextView shop_car_guige;
    private final TextView shop_car_price;
    private final TextView shop_car_mk_price;
    private final TextView tv_update;
    private final View divider;
    private final TextView tv_rx;
    private final ImageView iv_plan_flag;
    private final ImageView rx_good_mask;

    public ItemCartRemoteGoodHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.root);
        shop_car_image = itemView.findViewById(R.id.shop_car_image);
        shop_car_name = itemView.findViewById(R.id.shop_car_name);
        shop_car_guige = itemView.findViewById(R.id.shop_car_guige);
        shop_car_price = itemView.findViewById(R.id.shop_car_price);
        shop_car_mk_price = itemView.findViewById(R.id.shop_car_mk_price);
        tv_update = itemView.findViewById(R.id.tv_update);
        divider = itemView.findViewById(R.id.divider);
        tv_rx = itemView.findViewById(R.id.tv_rx);
        iv_plan_flag = itemView.findViewById(R.id.iv_plan_flag);
        rx_good_mask = itemView.findViewById(R.id.rx_good_mask);
        context = itemView.getContext();
    }

    @Override
    public void bindItem(final RemoteGood good, int position, RecyBaseAdapter adapter) {
        final boolean isEditMode = ((CartListAdapter) adapter).isEditMode();
        divider.setVisibility(good.isShowDivider ? View.VISIBLE : View.GONE);

        // A null type matches none of these, so the good is shown as a plain one.
        boolean isRx = "2".equals(good.getType()) || "3".equals(good.getType());
        boolean isProtected = "4".equals(good.getType());
        final boolean isPlan = "1".equals(good.isPlan());
        // A picture without "http" is treated as a path and the image host is put in front; a null
        // picture becomes empty and so yields the prefix alone.
        String picture = good.getPicture() == null ? "" : good.getPicture();
        GoodTypeUtilsKt.showGoodImage(isProtected, isRx, picture.contains("http") ? picture : "https://img.cdn.example/" + picture,
                shop_car_image, rx_good_mask);
        GoodTypeUtilsKt.setContent(tv_rx, isRx, isProtected, isPlan);
        iv_plan_flag.setVisibility(isPlan ? View.VISIBLE : View.GONE);

        final boolean isO2o = "1".equals(good.isO2o());
        final boolean o2oAsh = isO2o && "1".equals(good.getO2oAshFlag());
        shop_car_name.setText(good.getGoodsName());
        shop_car_guige.setText(good.getSpec() == null ? "" : good.getSpec());

        // The promotion price wins; when it is empty, the O2O or the B2C price is used, chosen by
        // the good's O2O flag.
        String showPrice = good.getPromotionPrice();
        if (TextUtils.isEmpty(showPrice)) showPrice = isO2o ? good.getO2oPrice() : good.getB2cPrice();
        if (!TextUtils.isEmpty(showPrice)) {
            // For example, "12.50" gives "¥12.50" with the dot at index 3: "¥" is set at 12sp,
            // "12" at 18sp and "50" at 12sp, while the dot keeps the view's own size. Without a
            // dot, as in "¥8", everything after the sign is 18sp.
            String priceText = "¥" + showPrice;
            SpannableStringBuilder price = new SpannableStringBuilder(priceText);
            price.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 12)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int dot = priceText.indexOf('.');
            price.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 18)), 1, dot == -1 ? priceText.length() : dot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (dot != -1) {
                price.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 12)), dot + 1, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            shop_car_price.setText(price);
        } else {
            shop_car_price.setText("");
        }
        String oldPrice = isO2o ? good.getO2oOldPrice() : good.getB2cOldPrice();
        shop_car_mk_price.setText(TextUtils.isEmpty(oldPrice) ? "" : "¥" + oldPrice);
        // setFlags replaces all paint flags with anti-alias plus strike-through; this runs on
        // every bind because the holder is reused.
        shop_car_mk_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // There are four cases: a row that is neither first nor shows a divider is a middle row;
        // first with divider is a single row; divider only is the last row; first without divider
        // is the top row.
        if (!good.isFirstItem && !good.isShowDivider) {
            root.setBackgroundResource(isO2o ? R.drawable.layer_remote_good_o2o_middle : R.drawable.layer_remote_good_b2c_middle);
        } else if (good.isFirstItem && good.isShowDivider) {
            root.setBackgroundResource(isO2o ? R.drawable.layer_remote_good_o2o_single : R.drawable.layer_remote_good_b2c_single);
        } else if (good.isShowDivider) {
            root.setBackgroundResource(isO2o ? R.drawable.layer_remote_good_o2o_last : R.drawable.layer_remote_good_b2c_last);
        } else {
            root.setBackgroundResource(isO2o ? R.drawable.layer_remote_good_o2o_first : R.drawable.layer_remote_good_b2c_first);
        }

        // A greyed O2O good dims its name, spec, price and plan mark together.
        shop_car_name.setTextColor(ContextCompat.getColor(context, o2oAsh ? R.color.asGrey : R.color.grey_333333));
        shop_car_guige.setTextColor(ContextCompat.getColor(context, o2oAsh ? R.color.ysf_grey_c4c4c4 : R.color.as_grey));
        shop_car_price.setTextColor(ContextCompat.getColor(context, o2oAsh ? R.color.ysf_grey_c4c4c4 : R.color.goods_p_color));
        iv_plan_flag.setImageResource(o2oAsh ? R.drawable.ic_plan_unable : R.drawable.ic_plan_flag);
        // Shows the count after "X"; a null count leaves only "X".
        tv_update.setText("X" + (good.getGoodsCount() == null ? "" : good.getGoodsCount()));

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the edit mode captured at bind time.
                if (isEditMode) return;
                if (o2oAsh) {
                    ActivityUtil.showToast(context, "超出配送范围请至示例商城选购");
                    return;
                }
                // An O2O good opens a web page with its store id (empty when none) and either the
                // plan's common number or the goods id. A B2C plan opens the plan detail screen,
                // and any other B2C good opens the good detail screen.
                if (isO2o) {
                    String storeId = TextUtils.isEmpty(good.getStoreId()) ? "" : good.getStoreId();
                    if (isPlan) {
                        WEBActivity.upActivity(context, "方案详情", "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/partyDetail/index?planNoCommon=" + good.getCommonNO() + "&storeId=" + storeId + "&from=2&isO2O=1");
                    } else {
                        WEBActivity.upActivity(context, "商品详情", "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/goods_detail/index?storeId=" + storeId + "&goodsId=" + good.getGoodsId() + "&from=2&isO2O=1");
                    }
                } else if (isPlan) {
                    ActivityHealthPlanDetail.upActivity(context, good.getCommonNO(), "", good.isO2o());
                } else {
                    ShangPin_InfoActivity.upActivity(context, "", good.getGoodsId(), good.isO2o());
                }
            }
        });
    }
}
