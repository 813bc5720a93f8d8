/*
 * Shows a user's coupons in a RecyclerView and handles the use button on each row. Store coupons
 * request a barcode, show it in a bottom sheet, and repeat the same request every 5 seconds
 * through one shared Handler until the reply reports the coupon used. Dismissing the sheet
 * advances mPollSession and clears the Handler, so queued polls and late replies are dropped.
 * Online coupons ask the server where the coupon applies, then open a web page, a product page, or
 * return to the home tab.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfCenter_YouHuiQuan_Activity;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.entity.GetCodeServiceEntity;
import com.example.yiyaoguan111.entity.GetCouponServiceListEntity;
import com.example.yiyaoguan111.entity.GetGoodsByCouponEntity;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.httphandler.GetGoodsInfoByCouponHandler;
import com.example.yiyaoguan111.httphandler.GetStoreBarCodeHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.SpannableUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.widget.StoreCouponUseBottomDialog;

import de.greenrobot.event.EventBus;

public class UserYouHuiJuanAdapter extends RecyBaseAdapter<GetCouponServiceListEntity> {


    /**
     * Created on the first successful barcode reply and reused for every later one, so its dismiss
     * listener is attached only once.
     */
    private StoreCouponUseBottomDialog storeCouponUseBottomDialog;
    /**
     * Handler() with no argument binds to the looper of the thread that builds the adapter; it
     * holds the pending poll and is shared by every row, so clearing it stops polling for any
     * coupon.
     */
    private final Handler mHandler;
    /** Advanced when the dialog is dismissed, so replies to requests sent earlier are ignored. */
    private int mPollSession;

    public UserYouHuiJuanAdapter(Context mContext) {
        this.mContext = mContext;
        mHandler = new Handler();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.user_youhuijuan, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetCouponServiceListEntity item = mDataList.get(position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.coupon_name.setText(item.getCoupon_name());
        myHolder.coupon_expiry_date.setText(String.format("有效期至%s", item.getEnd_time()));
        // The text is "¥" plus the price: the symbol span [0,1) gets size 18 and the price span
        // [1, length+1) gets 22, e.g. price "10" gives "¥10" with spans 0–1 and 1–3.
        myHolder.coupon_price.setText(SpannableUtils.setSpannableSize(mContext,
                "¥" + item.getPrice(),
                new int[]{18, 22},
                new int[]{0, 1},
                new int[]{1, item.getPrice().length() + 1}));
        // A name containing APP专享 wins over the store flag when choosing the label text, while the
        // icon below follows only the store flag.
        if (!TextUtils.isEmpty(item.getCoupon_name()) && item.getCoupon_name().contains("APP专享")) {
            myHolder.tv_coupon_type.setText("APP专享");
        } else {
            myHolder.tv_coupon_type.setText("1".equals(item.getIs_use_store()) ? "到店专享" : "线上专享");
        }
        // An empty threshold gives blank text instead of "满元可用", which also clears text left over
        // from a recycled row.
        myHolder.coupon_condition.setText(TextUtils.isEmpty(item.getDis_price()) ? "" : String.format("满%s元可用", item.getDis_price()));
        myHolder.iv_coupon_type.setImageResource("1".equals(item.getIs_use_store()) ?
                R.drawable.type_store_coupon : R.drawable.type_online_coupon);
        // The listener is replaced on every bind, so a recycled row acts on its current item.
        myHolder.tv_coupon_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(item.getIs_use_store())) {
                    storeCouponUse(item);
                } else {
                    onLineCouponUser(item);
                }
            }
        });
    }

    private void storeCouponUse(GetCouponServiceListEntity item) {
        //到店使用，调用接口生成条形码
        final int session = mPollSession;
        new GetStoreBarCodeHandler(mContext, CacheUtils.getString(mContext,
                StringUtil.TOKEN, ""),
                item.getCouponId(),
                item.getCard_no(),
                new GetStoreBarCodeHandler.DataCallBack() {
                    @Override
                    public void getStoreBarCode(GetCodeServiceEntity getCodeServiceEntity) {
                        if (session != mPollSession) {
                            return;
                        }
                        if (getCodeServiceEntity != null) {
                            // Only status codes "1" and "0" count as success; any other code shows
                            // the server message and neither schedules a poll nor shows the sheet,
                            // which ends polling for this coupon.
                            if (!getCodeServiceEntity.getStatusCode().equals("1") && !getCodeServiceEntity.getStatusCode().equals("0")) {
                                ActivityUtil.showToast(mContext, getCodeServiceEntity.getMessage());
                            } else {
                                // The next poll is scheduled before the sheet is shown, and each
                                // later reply calls showDialog again with the fresh entity.
                                refreshCouponStatus(getCodeServiceEntity, item);
                                if (storeCouponUseBottomDialog == null) {
                                    storeCouponUseBottomDialog = new StoreCouponUseBottomDialog(mContext);
                                    storeCouponUseBottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // Both steps are needed: removing callbacks drops the
                                            // queued poll, while the session bump makes a request
                                            // already in flight ignore its reply.
                                            mPollSession++;
                                            mHandler.removeCallbacksAndMessages(null);
                                        }
                                    });
                                }
                                storeCouponUseBottomDialog.showDialog(getCodeServiceEntity);
                            }
                        } else {
                            ActivityUtil.showToast(mContext, "数据请求失败");
                        }

                    }
                }).execute();
    }

    /**
     * A reply with isUse "1" clears the Handler and ends the loop; any other value queues
     * storeCouponUse for the same item 5000 ms later, so polling is a chain of one request per
     * reply rather than a fixed timer.
     */
    private void refreshCouponStatus(GetCodeServiceEntity getCodeServiceEntity, GetCouponServiceListEntity item) {
        //当前优惠券未被使用，开启轮询逻辑，当前优惠券被使用了，就关闭轮询
        if ("1".equals(getCodeServiceEntity.getIsUse())) {
            mHandler.removeCallbacksAndMessages(null);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    storeCouponUse(item);
                }
            }, 5000);
        }
    }

    /**
     * 线上使用
     */
    private void onLineCouponUser(GetCouponServiceListEntity item) {
        new GetGoodsInfoByCouponHandler(mContext, item.getCouponId(), new GetGoodsInfoByCouponHandler.DataCallBack() {
            @Override
            public void getCoupnList(GetGoodsByCouponEntity getGoodsByCouponEntity) {
                if (getGoodsByCouponEntity != null) {
                    switch (getGoodsByCouponEntity.getType()) {
                        case "1":
                        case "3": {
                            String coupon_url = getGoodsByCouponEntity.getCoupon_url();
                            if (!TextUtils.isEmpty(coupon_url)) {
                                // Adds from=2 as the first or an extra query parameter, e.g.
                                // "page?id=5" becomes "page?id=5&from=2" and "page" becomes
                                // "page?from=2".
                                boolean contains = coupon_url.contains("?");
                                WEBActivity.upActivity(mContext, "专题活动", coupon_url + (contains ? "&" : "?") + "from=2", "isHomeWeb");
                            } else {
                                ((SelfCenter_YouHuiQuan_Activity) mContext).finish();
                                EventBus.getDefault().post(new HomeEvent(R.id.home));
                            }
                        }
                        break;
                        case "2": {
                            if (TextUtils.isEmpty(getGoodsByCouponEntity.getGoodsId())) {
                                ActivityUtil.showToast(mContext, "未找到商品");
                            } else {
                                ShangPin_InfoActivity.upActivity(mContext, "", getGoodsByCouponEntity.getGoodsId());
                            }
                        }
                        break;
                        // Unrecognised types do nothing and show no message.
                        default: {

                        }
                        break;
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络请求失败");
                }
            }
        }).execute();

    }

    /**
     * Looks up the row views once when the holder is created, so binding only sets values.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView coupon_name;
        private TextView coupon_expiry_date;
        private TextView coupon_price;
        private TextView coupon_condition;
        private TextView tv_coupon_type;
        private TextView tv_coupon_use;
        private ImageView iv_coupon_type;

        public MyHolder(View itemView) {
            super(itemView);

            iv_coupon_type = itemView.findViewById(R.id.iv_coupon_type);
            coupon_name = itemView.findViewById(R.id.coupon_name);
            coupon_expiry_date = itemView.findViewById(R.id.coupon_expiry_date);
            coupon_price = itemView.findViewById(R.id.coupon_price);
            coupon_condition = itemView.findViewById(R.id.coupon_condition);
            tv_coupon_type = itemView.findViewById(R.id.tv_coupon_type);
            tv_coupon_use = itemView.findViewById(R.id.tv_coupon_use);

        }
    }

}
