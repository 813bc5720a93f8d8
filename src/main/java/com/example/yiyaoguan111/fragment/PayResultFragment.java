/*
 * Shows the result of a finished payment. It reads an order id and two flags from its arguments,
 * asks the server for the paid order's details, and fills in the amount and status text. Its
 * buttons then lead to an order list, to the home screen, or to a share sheet. The flags live in
 * fields that both getData and onClick read: isStoreInOrder picks the store-order branch for the
 * request and the display, and isInquryCard changes the home button's label and action. The
 * context saved in onAttach is cast to Activity for the dialog, the order list and sharing, so the
 * host must be an Activity.
 */
package com.example.yiyaoguan111.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfCenter_AllOrder_Activity;
import com.example.yiyaoguan111.StoreInAllOrder_Activity;
import com.example.yiyaoguan111.YaoHomeActivity;
import com.example.yiyaoguan111.entity.StoreInOrderPayOkEntity;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.event.StoreInOrderUpdateEvent;
import com.example.yiyaoguan111.httphandler.StoreInOrderPayOkHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.wxapi.WXPayEntryActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.greenrobot.event.EventBus;

/**
 * 支付成功
 */
public class PayResultFragment extends Fragment implements View.OnClickListener {
    /**
     * These views are filled only by the getData callback; waitpay_amount ends up with a pickup
     * code, a delivery note, or empty text.
     */
    private TextView waitpay_amount, tv_pay_amount, tv_payok;
    private WaitDialog dialog;

    /**
     * Both flags default to false when no arguments were set, so such an instance behaves as an
     * ordinary delivery order with the normal home button.
     */
    private boolean isStoreInOrder, isInquryCard;
    private Context mContext;
    /**
     * Starts empty and is replaced by the argument value, which is null if the bundle lacks the
     * key.
     */
    private String orderId = "";


    /**
     * Stores the order id and both flags under the keys that onViewCreated reads back, so they
     * survive the fragment being recreated.
     */
    public static PayResultFragment getInstance(String orderId, boolean isStoreInOrder, boolean isInquryCard) {
        PayResultFragment fragment = new PayResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putBoolean("isStoreInOrder", isStoreInOrder);
        bundle.putBoolean("isInquryCard", isInquryCard);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This cast only succeeds when the context captured in onAttach is an Activity.
        dialog = new WaitDialog((Activity) mContext);

        waitpay_amount = view.findViewById(R.id.waitpay_amount);
        tv_pay_amount = view.findViewById(R.id.tv_pay_amount);
        tv_payok = view.findViewById(R.id.tv_payok);
        TextView tv_gohome = view.findViewById(R.id.tv_gohome);
        view.findViewById(R.id.tv_wx_share).setOnClickListener(this);
        view.findViewById(R.id.tv_moments_share).setOnClickListener(this);
        view.findViewById(R.id.tv_godetail).setOnClickListener(this);
        tv_gohome.setOnClickListener(this);

        // Arguments are read here, before getData runs, so the request always sees the flags and
        // order id of this instance.
        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
            isStoreInOrder = getArguments().getBoolean("isStoreInOrder");
            isInquryCard = getArguments().getBoolean("isInquryCard");
        }
        // In this flow the home button reads "确定", and onClick closes the payment screen instead
        // of going home.
        if (isInquryCard) {
            tv_gohome.setText("确定");
        }
        getData();
    }

    /**
     * Shows the wait dialog, notifies store-order listeners, then starts the request; the callback
     * closes the dialog on every outcome before choosing the text. Example: status "1", not a
     * store order, deliveryId "5" and rxType "1" gives the pay_result_common_selfmention title
     * with waitpay_amount cleared, while deliveryId "3" and rxType "2" gives "订单支付成功" with
     * waitpay_amount empty.
     */
    public void getData() {
        dialog.showDialog();
        if (isStoreInOrder) {
            // Posted before the request rather than on success, so subscribers learn of the
            // payment even if the detail lookup then fails.
            EventBus.getDefault().post(new StoreInOrderUpdateEvent("payOk", -1));
        }
        StoreInOrderPayOkHandler handler = new StoreInOrderPayOkHandler(mContext, orderId, isStoreInOrder, new StoreInOrderPayOkHandler.DataCallBack() {
            @Override
            public void getNearStore(StoreInOrderPayOkEntity entity) {
                dialog.closeDialog();
                if (entity != null) {
                    // Any status other than "1" shows the server's own message, and a null entity
                    // is reported as a network failure.
                    if ("1".equals(entity.getStatusCode())) {
                        tv_pay_amount.setText("¥".concat(entity.getPayableAmount()));
                        if (isStoreInOrder) {
                            waitpay_amount.setText("提货码：".concat(entity.getValidateCode()));
                        } else {
                            // Only the exact strings "2" and "5" count; a null rxType or
                            // deliveryId compares as false and takes the other branch.
                            boolean isRxType2 = "2".equals(entity.getRxType());
                            boolean isDelivery5 = "5".equals(entity.getDeliveryId());
                            if (isDelivery5) {
                                tv_payok.setText(isRxType2 ? "订单支付成功" : mContext.getString(R.string.pay_result_common_selfmention));
                                waitpay_amount.setText("");
                            } else {
                                tv_payok.setText("订单支付成功");
                                waitpay_amount.setText(isRxType2 ? "" : mContext.getString(R.string.pay_result_common_delivery));
                            }
                        }
                    } else {
                        ActivityUtil.showToast(mContext, entity.getMessage());
                    }
                } else {
                    ActivityUtil.showToast(mContext, "请求网络失败");
                }
            }
        });
        handler.execute();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_godetail:
                // Opens the order list that matches the order kind, then closes the payment screen
                // so that going back does not return to it.
                if (isStoreInOrder) {
                    StoreInAllOrder_Activity.upActivity(mContext);
                } else {
                    SelfCenter_AllOrder_Activity.upActivity((Activity) mContext, 0);
                }
                BaseApplication.getInstance().finishActivity(WXPayEntryActivity.class);
                break;
            case R.id.tv_gohome:
                if (isInquryCard) {
                    BaseApplication.getInstance().finishActivity(WXPayEntryActivity.class);
                } else {
                    // Brings the home activity forward and posts a HomeEvent carrying R.id.home
                    // for subscribers on that screen.
                    BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
                    EventBus.getDefault().post(new HomeEvent(R.id.home));
                }
                break;
            case R.id.tv_moments_share:
                performShare(mContext, SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_wx_share:
                performShare(mContext, SHARE_MEDIA.WEIXIN);
                break;
        }
    }


    /**
     * Builds a web share card with a fixed title, description and the app icon as thumbnail, logs
     * an analytics event, and shares it to the given platform. Success, error and cancel each show
     * a toast, and start does nothing. The context is cast to Activity, so it must be one.
     */
    private void performShare(Context context, SHARE_MEDIA share_media) {
        // The same event key is logged for every share, whatever the platform.
        TouchEventForUM.MobEvent(mContext, "storebuy_share");
        UMWeb web = new UMWeb("http://m.pharmacy.example/register.html");
        web.setTitle("你的好友送你「示例药房」新用户大礼包>>>");//标题
        web.setDescription("点击下载，既可体验示例快送送药到家，24小时药师咨询服务～");//描述
        UMImage thumb = new UMImage(context, R.drawable.icon);
        web.setThumb(thumb);  //缩略图

        new ShareAction((Activity) context).setPlatform(share_media).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ActivityUtil.showToast(mContext, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ActivityUtil.showToast(mContext, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ActivityUtil.showToast(mContext, "分享取消");
            }
        }).share();

    }
}
