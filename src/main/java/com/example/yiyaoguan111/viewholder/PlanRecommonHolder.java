/*
 * Binds one product row: it casts the item to GetCategoryProductListEntity, fills in the name,
 * price, market price, indication, spec, channel flag, stock group, Rx label and image, and the
 * promotion badges, then wires two click paths. Each visual state is set on both branches of its
 * condition, because RecyclerView reuses holders and an untouched view would keep the previous
 * row's state. The add-to-cart button goes through a login check before calling AddCartHandler. A
 * tap on the row records an event and opens the product detail screen.
 */
package com.example.yiyaoguan111.viewholder;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.GetCategoryProductListEntity;
import com.example.yiyaoguan111.httphandler.AddCartHandler;
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GoodTypeUtilsKt;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.view.GoodFlagView;

public class PlanRecommonHolder extends BetterViewHolder<Visitable> {
    protected TextView tv_dazhe;
    protected TextView tv_rx;
    protected ImageView rx_good_mask;
    private Group group_stock;
    protected ImageView tv_online_price;
    protected TextView tv_manjian;
    protected TextView tv_manzeng;
    protected TextView name;
    protected TextView tv_price;  //价格
    protected TextView marketPrice;
    protected ImageView image;  //图片
    protected ImageView jiarugouwuche;
    protected TextView goods_info_tv_g;
    protected TextView  goods_spec;
    protected GoodFlagView ll_good_flag;

    public PlanRecommonHolder(View itemView) {
        super(itemView);
        tv_dazhe = itemView.findViewById(R.id.tv_dazhe);
        tv_rx = itemView.findViewById(R.id.tv_rx);
        rx_good_mask=itemView.findViewById(R.id.rx_good_mask);
        group_stock = itemView.findViewById(R.id.group_stock);
        tv_online_price = itemView.findViewById(R.id.tv_online_price);
        tv_manjian = itemView.findViewById(R.id.tv_manjian);
        tv_manzeng = itemView.findViewById(R.id.tv_manzeng);
        name =  itemView.findViewById(R.id.goods_pinpai_name); //品牌
        tv_price =  itemView.findViewById(R.id.goods_price_tv);
        marketPrice = itemView.findViewById(R.id.goods_marketPrice);
        image =  itemView.findViewById(R.id.goods_img_icon);
        jiarugouwuche=itemView.findViewById(R.id.shangpinshoucang_jiarugouwuche);
        goods_info_tv_g= itemView.findViewById(R.id.goods_info_tv);
        goods_spec=itemView.findViewById(R.id.goods_spec);
        ll_good_flag=itemView.findViewById(R.id.ll_good_flag);
    }

    /**
     * Runs on every bind; the Visitable must be a GetCategoryProductListEntity or the cast throws
     * ClassCastException.
     */
    @Override
    public void bindItem(final Visitable visitable, int pos, RecyBaseAdapter adapter) {
        itemView.setContentDescription("更多");
        final GetCategoryProductListEntity item = (GetCategoryProductListEntity) visitable;

        if (item.getName() != null) {
            name.setText(item.getName());
        } else {
            name.setText("");
        }

        // With a promotion price the row shows it and the tv_online_price badge; otherwise it
        // shows the regular price and hides the badge, e.g. promotion "12.5" gives "¥12.5" with
        // the badge visible.
        String promotionPrice = item.getPromotionPrice();
        String price = item.getPrice();
        if (!TextUtils.isEmpty(promotionPrice)) {  //特价
            tv_price.setText("¥" + promotionPrice);
            tv_online_price.setVisibility(View.VISIBLE);
        } else {  //原价
            tv_online_price.setVisibility(View.GONE);
            tv_price.setText("¥" + price);
        }

        // Reads the badge visibility set just above, so the struck-through market price appears
        // only when there is no promotion price and a market price exists, e.g. price "20" and
        // market "25" show "¥20" and a struck "¥25".
        if (tv_online_price.getVisibility() == View.GONE && !TextUtils.isEmpty(item.getMarketPrice())) {
            marketPrice.setText("¥" + item.getMarketPrice());
            marketPrice.getPaint().setAntiAlias(true);
            marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            marketPrice.setText("");
            // Resetting the paint flags to 0 removes any strike-through a recycled row still
            // carries.
            marketPrice.getPaint().setFlags(0);
        }

        // Types "2" and "3" count as Rx and "4" as a standalone item; these two flags drive the
        // indication text, the tv_rx label and the image mask below.
        boolean isRx = "2".equals(item.getType()) || "3".equals(item.getType());
        boolean isAloneProject = "4".equals(item.getType());
        String mIndication = item.getIndication();

        // The indication is blanked for Rx items, and also when it is empty or equals "-1".
        if (isRx || TextUtils.isEmpty(mIndication) || "-1".equals(mIndication)) {
            mIndication = "";
        }
        goods_info_tv_g.setText(mIndication);
        if (!TextUtils.isEmpty(item.getSpec()))
            goods_spec.setText(item.getSpec());
        else
            goods_spec.setText("");

        if ("1".equals(item.getIso2o())) {
            ll_good_flag.displayO2OFlag();
        } else {
            ll_good_flag.displayB2CFlag();
        }


        // Only a stock value of exactly "0" shows the stock group; any other value, including
        // null, hides it.
        if ("0".equals(item.getStock())) {
            group_stock.setVisibility(View.VISIBLE);
        } else {
            group_stock.setVisibility(View.GONE);
        }

        // The Rx flag on GoodFlagView is always switched off; Rx state reaches the row only
        // through tv_rx and the image mask.
        ll_good_flag.displayRxFlag(false);
        GoodTypeUtilsKt.setContent(tv_rx, isRx, isAloneProject, false);

        // The item's image path is appended to a fixed host prefix, and showGoodImage receives
        // both type flags together with rx_good_mask.
        GoodTypeUtilsKt.showGoodImage(isAloneProject, isRx, "https://img.shop.example/"+item.getImage(),image, rx_good_mask);

        //显示打折
       if (item.getDz().equals("1") && !TextUtils.isEmpty(item.getHdDiscount()) && !item.getHdDiscount().equals("10.0") && !item.getHdDiscount().equals("0.0") && !item.getHdDiscount().equals("0")) {
            // Reached only when dz is "1" and the discount is non-empty and not "10.0", "0.0" or
            // "0"; a discount of "8.5" is shown as "8.5折".
            tv_dazhe.setVisibility(View.VISIBLE);
            tv_dazhe.setText(item.getHdDiscount() + "折");
        } else {
            tv_dazhe.setVisibility(View.GONE);
        }

        //满减满赠
        tv_manjian.setVisibility(item.getMj().equals("1") ? View.VISIBLE : View.GONE);
        tv_manzeng.setVisibility(item.getMz().equals("1") ? View.VISIBLE : View.GONE);

        //加入购物车
        jiarugouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The cart request is built only inside onLogin of the checkLogin callback;
                // unLogin is empty, so nothing happens in that case.
                LoginUtilsActivity.checkLogin(v.getContext(), new LoginUtilsActivity.LoginCallBack() {
                    @Override
                    public void onLogin(Intent intent) {
                        // The token comes from CacheUtils with an empty-string default, and the
                        // product is passed by pid and iso2o; execute() starts the request and
                        // addCart receives its result.
                        new AddCartHandler(v.getContext(), CacheUtils.getString(v.getContext(), StringUtil.TOKEN, ""),
                                item.getPid(), "1", "0", null, item.getIso2o(), new AddCartHandler.DataCallBack() {

                            @Override
                            public void addCart(CommonEntity commonEntity) {
                                // A null entity shows the generic failure toast; status "1" shows
                                // the success toast and broadcasts an intent with action
                                // "288_addshopcar"; any other status shows the server's message.
                                if (commonEntity != null) {
                                    if ("1".equals(commonEntity.getStatusCode())) { //添加到购物车成功
                                        ActivityUtil.showToast(v.getContext(), v.getContext().getString(R.string.add_cart_ok));
                                        Intent intent2 = new Intent();
                                        intent2.setAction("288_addshopcar");
                                        v.getContext().sendBroadcast(intent2);
                                    } else {
                                        ActivityUtil.showToast(v.getContext(), commonEntity.getMessage());
                                    }
                                } else {
                                    ActivityUtil.showToast(v.getContext(), v.getContext().getString(R.string.add_cart_fail));
                                }
                            }
                        }).execute();
                    }

                    @Override
                    public void unLogin() {

                    }
                },null);
            }
        });


        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click through TouchEventForUM before opening ShangPin_InfoActivity
                // with the item's name, pid and iso2o as captured at bind time.
                TouchEventForUM.MobEvent(itemView.getContext(), "onlineplandetail_click_recommend_item");
                ShangPin_InfoActivity.upActivity(itemView.getContext(), item.getName(), item.getPid(), item.getIso2o());

            }
        });
    }


}
