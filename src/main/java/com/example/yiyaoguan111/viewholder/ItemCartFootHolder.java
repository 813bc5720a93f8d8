/*
 * Binds the checkout footer of one cart group. bindItem writes the total and discount through
 * setPri, reads the total back from that label to compare with the group's start price, and from
 * the result picks the button text, enabled state and background. It also collects checked
 * prescription goods and plans with hasRx and the checked prescription numbers with
 * getPrescriptionNo; the button's click handler posts these in a CartSubmitEvent once the
 * selection and stock checks pass.
 */
package com.example.yiyaoguan111.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.CartListAdapter;
import com.example.yiyaoguan111.entity.CartGoods;
import com.example.yiyaoguan111.entity.InquryRxGood;
import com.example.yiyaoguan111.entity.InquryRxPlan;
import com.example.yiyaoguan111.entity.RemoteData;
import com.example.yiyaoguan111.entity.ShopCartGoodData;
import com.example.yiyaoguan111.event.CartSubmitEvent;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ItemCartFootHolder extends BetterViewHolder<ShopCartGoodData> {

    private TextView shopping_car_group_upbutton_tv, shopping_car_group_price_tv, shopping_car_group_price_tv_info;
    private View shopping_car_bottom_rl;

    public ItemCartFootHolder(View itemView) {
        super(itemView);
        shopping_car_group_upbutton_tv = itemView.findViewById(R.id.shopping_car_group_upbutton_tv);
        shopping_car_group_price_tv = itemView.findViewById(R.id.shopping_car_group_price_tv);
        shopping_car_group_price_tv_info = itemView.findViewById(R.id.shopping_car_group_price_tv_info);
        shopping_car_bottom_rl = itemView.findViewById(R.id.shopping_car_bottom_rl);
    }

    @Override
    public void bindItem(ShopCartGoodData shopCartGoodData, int pos, RecyBaseAdapter adapter) {
        if (shopCartGoodData == null) {
            return;
        }
        final CartListAdapter mAdapter = (CartListAdapter) adapter;
        // Out of delivery range only when the group is O2O and its flag is "1"; a non-O2O group
        // never counts as out of range here.
        boolean o2oOutRange = "1".equals(shopCartGoodData.getO2oAshFlag()) && shopCartGoodData.isO2o();


        //设置价格
        setPri(shopCartGoodData.getB2cHeJi(), shopCartGoodData.getB2cYouHui(), shopping_car_group_price_tv, shopping_car_group_price_tv_info, o2oOutRange);

        Context context = shopping_car_group_upbutton_tv.getContext();


        // Filled in place by hasRx; both lists go unchanged into the CartSubmitEvent, and either
        // one being non-empty switches the button to the consultation label.
        List<InquryRxGood> inquryRxGoods = new ArrayList<>();
        List<InquryRxPlan> inquryRxPlans = new ArrayList<>();
        hasRx(shopCartGoodData.getB2cList(), inquryRxGoods, inquryRxPlans);

        String prescriptionNo = getPrescriptionNo(shopCartGoodData.getRemoteData());

        boolean hasRx = inquryRxGoods.size() > 0 || inquryRxPlans.size() > 0;
        // Captured at bind time; the click handler uses this value rather than reading the stock
        // flag again.
        boolean canSubmit = "0".equals(shopCartGoodData.getIsB2cStockOverflow());
        // The removed prefix must match the label written in setPri exactly. An empty total leaves
        // the text empty, which is then taken as 0.
        String priText = shopping_car_group_price_tv.getText().toString().replace("总计(不含运费)  ¥", "");
        double submitPri = priText.isEmpty() ? 0 : Double.parseDouble(priText);
        double startPrice = shopCartGoodData.getmStartPrice();
        // A total of 19.9 against a start price of 20.0 fails and shows the shortfall text instead
        // of a checkout label.
        boolean meetStart = submitPri >= startPrice;


        // Out of range wins over the start price, and the checkout labels appear only when both
        // checks pass.
        if (o2oOutRange) {
            shopping_car_group_upbutton_tv.setText("超出配送范围");
        } else if (!meetStart) {//未达起送价
            setMeetPriceText(shopping_car_group_upbutton_tv, submitPri, startPrice);
        } else {
            shopping_car_group_upbutton_tv.setText(hasRx ? "问诊开方" : "结算");
        }


        // The button is enabled under exactly the condition that picks a coloured background; O2O
        // and non-O2O groups use different colours.
        shopping_car_group_upbutton_tv.setEnabled(!o2oOutRange && meetStart);
        if (o2oOutRange || !meetStart) {
            shopping_car_group_upbutton_tv.setBackgroundResource(R.drawable.shape_cbcbcb_20r);
        } else {
            shopping_car_group_upbutton_tv.setBackgroundResource(shopCartGoodData.isO2o() ? R.drawable.shape_ffb667_ff8d4e_20r : R.drawable.shape_00c5c6_42d3d6_20r);
        }

        shopping_car_group_upbutton_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected ids are gathered at tap time from the group's lists, while the
                // prescription lists and number sent below were fixed at bind time.
                List<String> listIds = getSelectOrUnSelectIds(shopCartGoodData.getB2cList(), true);
                List<String> selectListId = getSelectOrUnSelectIdsForRx(shopCartGoodData.getRemoteData(), true);

                if (!canSubmit || (listIds.isEmpty() && selectListId.isEmpty())) {
                    // With stock overflow the stock message shows even if nothing is selected;
                    // otherwise an empty selection in both lists gives the nothing-selected
                    // message.
                    ActivityUtil.showToast(context, canSubmit ? "未选中商品" : "选购商品超出库存，请修改数量～");
                    return;
                }
                TouchEventForUM.MobEvent(context, "cart_jiesuan");
                EventBus.getDefault().post(new CartSubmitEvent(hasRx, shopCartGoodData.isO2o(), inquryRxGoods, inquryRxPlans, prescriptionNo));
            }
        });


        int shop_list_number = shopCartGoodData.getB2cList().size();
        int shop_rx_number = shopCartGoodData.getRemoteData().size();
        int inquiry_number = shopCartGoodData.getInquirydata().size();
        // The bar stays visible while any of the three lists has an entry, unless the adapter is
        // in edit mode.
        boolean noShop = shop_list_number <= 0 && shop_rx_number <= 0 && inquiry_number <= 0;
        shopping_car_bottom_rl.setVisibility(mAdapter.isEditMode() || noShop ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the required start price on a 14sp first line and the missing amount on a 12sp second
     * line. Subtracting BigDecimals built from the decimal strings avoids binary rounding: start
     * 20.0 and total 19.9 give 满¥20.0起送 and 还差¥0.1.
     */
    private void setMeetPriceText(TextView tvSubmit, double totalPrice, double startPrice) {
        BigDecimal startDecimal = new BigDecimal(String.valueOf(startPrice));
        BigDecimal totalDecimal = new BigDecimal(String.valueOf(totalPrice));

        String str1 = "满¥" + startPrice + "起送\n";
        String str2 = "还差¥" + startDecimal.subtract(totalDecimal).doubleValue();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(str1).append(str2);
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(ActivityUtil.sp2px(tvSubmit.getContext(), 14));
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(ActivityUtil.sp2px(tvSubmit.getContext(), 12));
        builder.setSpan(absoluteSizeSpan1, 0, str1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(absoluteSizeSpan2, str1.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvSubmit.setText(builder);
    }

    //拿处方单id
    private String getPrescriptionNo(List<RemoteData> remoteDataList) {
        // Keeps the remote number of each checked entry that hasOptionalGood accepts, passing
        // whether the entry is O2O; the numbers are comma-joined, and no match yields an empty
        // string.
        List<String> prescriptionNoList = new ArrayList<>();
        for (RemoteData remoteData : remoteDataList) {
            if (hasOptionalGood(remoteData, "1".equals(remoteData.isO2o())) && "1".equals(remoteData.getChecked())) {
                prescriptionNoList.add(remoteData.getRemote_num());
            }
        }
        return String.join(",", prescriptionNoList);
    }

    /**
     * Collects only checked goods that are on the shelf, in stock and of prescription type "1";
     * plan type "1" goes to the plan list with its plan number, anything else to the goods list
     * with product id and goods number.
     */
    private void hasRx(List<CartGoods> b2cList, List<InquryRxGood> inquryRxGoods, List<InquryRxPlan> inquryRxPlans) {
        for (CartGoods cartGoods : b2cList) {
            if ("1".equals(cartGoods.getChecked())
                    && !"0".equals(cartGoods.getShelfStatus()) && !"0".equals(cartGoods.getStockStatus()) && !"0".equals(cartGoods.getStock())
                    && "1".equals(cartGoods.getRxType())
                    ) {
                if ("1".equals(cartGoods.getPlanType())) {
                    inquryRxPlans.add(new InquryRxPlan("1", cartGoods.getImgurl(), cartGoods.getProduct_name(), cartGoods.getGuige(), cartGoods.getPlanNo(), cartGoods.getQuantity()));
                } else {
                    inquryRxGoods.add(new InquryRxGood("1", cartGoods.getImgurl(), cartGoods.getProduct_name(), cartGoods.getGuige(), cartGoods.getProductid(), cartGoods.getGoodsno(), cartGoods.getQuantity()));
                }
            }
        }
    }

    /**
     * The label 总计(不含运费) plus two spaces fills indexes 0-9 and ¥ sits at 10, so the number starts
     * at 11; every span below relies on these fixed offsets, and the colour span from 10 covers
     * both ¥ and the number.
     */
    protected void setPri(String price, String otherPrice, TextView shopping_car_group_price_tv, TextView shopping_car_group_price_tv_info, boolean o2oOutRange) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        Context context = shopping_car_group_price_tv.getContext();
        if (price != null && !price.equals("")) {
            builder.append("总计(不含运费)  ¥" + price);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey_333333)), 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, o2oOutRange ? R.color.ysf_grey_c4c4c4 : R.color.select_sex_btn)), 10, 11 + price.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 12));
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 12));
            builder.setSpan(absoluteSizeSpan1, 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(absoluteSizeSpan2, 10, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The label has no dot, so any match falls inside the price. For price 12.50 the text
            // is 16 characters and the dot is at 13, so 11-13 is drawn at 20dp and 14-16 at 12dp.
            int flag = builder.toString().indexOf(".");
            if (flag == -1) {
                AbsoluteSizeSpan absoluteSizeSpan3 = new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 20));
                builder.setSpan(absoluteSizeSpan3, 11, 11 + price.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                AbsoluteSizeSpan absoluteSizeSpan3 = new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 20));
                builder.setSpan(absoluteSizeSpan3, 11, flag, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan absoluteSizeSpan4 = new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 12));
                builder.setSpan(absoluteSizeSpan4, flag + 1, builder.toString().length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            shopping_car_group_price_tv.setText(builder);
        } else {
            shopping_car_group_price_tv.setText("");
        }

        // The discount line is cleared when the discount is null or empty, so a reused footer does
        // not keep the previous figure.
        if (otherPrice != null && !otherPrice.equals("")) {
            shopping_car_group_price_tv_info.setText("已优惠:¥" + otherPrice);
        } else {
            shopping_car_group_price_tv_info.setText("");
        }
        shopping_car_group_price_tv_info.setTextColor(ContextCompat.getColor(context, o2oOutRange ? 2131100686 : R.color.text_unavailable_selector));
    }

}
