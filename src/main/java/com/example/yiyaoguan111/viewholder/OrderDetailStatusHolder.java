/*
 * Binds the status header of an order detail list from the order's status code and delivery id,
 * and later refreshes only its countdown text. The full bind first resets the layout. It then
 * picks one branch per status code "0" to "9". For statuses "2", "3" and "4", delivery id "2"
 * swaps the plain header (cl_status_head) for a timeline block (ll_time_down) with one stage icon
 * shown. The payload bind reads countdown strings held on the OrderStatusEntity and rewrites text
 * views that the full bind has already laid out.
 */
package com.example.yiyaoguan111.viewholder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder;
import com.example.yiyaoguan111.entity.HerbsOrderDetailEntity;
import com.example.yiyaoguan111.entity.OrderStatusEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.DateUtil;
import com.example.yiyaoguan111.util.MyDateUtils;

import java.util.List;

public class OrderDetailStatusHolder extends BetterViewHolder<OrderStatusEntity> {

    /**
     * Header title of the plain layout; the express branches for "2", "3" and "4" hide the header
     * and leave this text untouched.
     */
    private TextView beihuo_tv;
    private ImageView title_image;

    /**
     * Subtitle under the header; only statuses "1", "9" and the non-express "2"/"3" branches set
     * its visibility, so other branches keep the visibility it already had.
     */
    private TextView waiting_tv;
    private LinearLayout openlogist_rela;
    /**
     * Hidden only when a completed express order's use time carries a "*" marker, and null-checked
     * before that.
     */
    private LinearLayout yaoshida_tip;

    /**
     * Stage label inside the timeline block, written only by the express branches.
     */
    private TextView tv_peisong_status;
    private ImageView iv_distribution;
    private ImageView iv_stocking;
    private ImageView iv_take_oeder;
    private ImageView iv_received;
    /**
     * Holds the capped countdown, "00:00" or the completed use time, and is also rewritten by the
     * payload bind with the O2O countdown text.
     */
    private TextView tv_time_down;
    private TextView tv_order_tip;
    private TextView tv_receivedTip;
    private ConstraintLayout cl_status_head;
    private ConstraintLayout ll_time_down;

    /**
     * Looks up every view once per holder, so each rebind of a recycled row only sets values.
     */
    public OrderDetailStatusHolder(View itemView) {
        super(itemView);
        beihuo_tv = itemView.findViewById(R.id.beihuo_tv);
        waiting_tv = itemView.findViewById(R.id.waiting_tv);
        title_image = itemView.findViewById(R.id.title_image);

        cl_status_head = itemView.findViewById(R.id.cl_status_head);
        ll_time_down = itemView.findViewById(R.id.ll_time_down);
        tv_peisong_status = itemView.findViewById(R.id.tv_peisong_status);
        iv_distribution = itemView.findViewById(R.id.iv_distribution);//配送中
        iv_stocking = itemView.findViewById(R.id.iv_stocking);//出库中
        iv_take_oeder = itemView.findViewById(R.id.iv_take_oeder);
        iv_received = itemView.findViewById(R.id.iv_received);//已完成
        tv_time_down = itemView.findViewById(R.id.tv_time_down);
        openlogist_rela = itemView.findViewById(R.id.openlogist_rela);
        tv_order_tip = itemView.findViewById(R.id.tv_order_tip);
        tv_receivedTip = itemView.findViewById(R.id.tv_receivedTip);
        yaoshida_tip = itemView.findViewById(R.id.yaoshida_tip);
    }

    @Override
    public void bindItem(OrderStatusEntity statusEntity, int pos, RecyBaseAdapter adapter) {
        HerbsOrderDetailEntity entity = statusEntity.getHerbsOrderDetailEntity();
        String orderStatus = entity.getOrderStatus();
        // The constant-first equals makes a null delivery id count as neither express ("2") nor
        // self-pickup ("5").
        boolean isExpresss = "2".equals(entity.getDeliveryId());
        boolean isPicked = "5".equals(entity.getDeliveryId());
        // Resets header visible, timeline and received tip hidden before branching, so a recycled
        // row never keeps another order's express layout.
        cl_status_head.setVisibility(View.VISIBLE);
        ll_time_down.setVisibility(View.GONE);
        tv_receivedTip.setVisibility(View.GONE);
        if (orderStatus.equals("0")) {//等待付款
            beihuo_tv.setText("等待付款");
            title_image.setImageResource(R.drawable.o2o_topay);
            if (isExpresss) {
                // Gets the payment deadline from MyDateUtils with offset 15 from the order date,
                // formatted as HH:mm; only express orders show it.
                String topayTime = MyDateUtils.getAfterTimeStr(entity.getOrderDate(), 15, "HH:mm");
                SpannableString spannableString = new SpannableString("请在" + topayTime + "前完成付款，超时订单将自动关闭");
                // The span starts at index 2 because the prefix before the time is two characters;
                // for topayTime "14:30" it colours characters 2 to 7.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(waiting_tv.getContext(), R.color.btn_unpressed_selector)), 2, 2 + topayTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                waiting_tv.setText(spannableString);
            }
        } else if (orderStatus.equals("1")) {//等待审核
            beihuo_tv.setText("等待审核");
            waiting_tv.setVisibility(View.VISIBLE);
            waiting_tv.setText("提交需求单后，我们会有医生和药师审核您的需求");
            title_image.setImageResource(R.drawable.rx_order_verify);
        } else if (orderStatus.equals("2")) {//出库中
            String cuKuText = "出库中";
            if (isExpresss) {//极速达
                cl_status_head.setVisibility(View.GONE);
                ll_time_down.setVisibility(View.VISIBLE);
                tv_peisong_status.setText(cuKuText);
                iv_stocking.setVisibility(View.VISIBLE);
                iv_take_oeder.setVisibility(View.INVISIBLE);
                iv_distribution.setVisibility(View.INVISIBLE);
                iv_received.setVisibility(View.INVISIBLE);
                // Starting at 0 means that with no usable pay or send time the display falls back
                // to "00:00".
                long timeInterval = 0L;
                // isSendNow "1" measures from the pay time, and "2" measures from the scheduled
                // send time. In both cases the server's current time is parsed with the pattern
                // and passed as a millisecond string, and at most one of the two blocks applies.
                if (!TextUtils.isEmpty(entity.getPayTimeLong()) && !"0".equals(entity.getPayTimeLong())) {
                    if ("1".equals(entity.getIsSendNow())) {
                        timeInterval = DateUtil.getUseTimeLong(entity.getPayTimeLong(), DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", entity.getServerCurTime()) + "");
                    }
                }
                if (!TextUtils.isEmpty(entity.getSendTime())) {
                    if ("2".equals(entity.getIsSendNow())) {
                        timeInterval = DateUtil.getTimeInterval(entity.getSendTime(), DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", entity.getServerCurTime()) + "");
                    }
                }

                // 60 * 60 * 1000 is 3,600,000 ms, one hour. An interval of 4,000,000 ms is capped
                // to "60:00" in address_view colour. Within the hour only the colour is set here,
                // and tv_time_down's text comes from the payload bind.
                if (timeInterval > 0) {
                    if (timeInterval > 60 * 60 * 1000) {
                        tv_time_down.setText("60:00");
                        tv_time_down.setTextColor(tv_time_down.getContext().getResources().getColor(R.color.address_view));
                    } else {
                        tv_time_down.setTextColor(tv_time_down.getContext().getResources().getColor(R.color.rx_success));
                    }
                } else {
                    tv_time_down.setText("00:00");
                }
                tv_order_tip.setText("您正在使用药士达·极速达服务");
            } else {
                beihuo_tv.setText(isPicked ? "待自提" : cuKuText);
                waiting_tv.setVisibility(isPicked ? View.GONE : View.VISIBLE);
                waiting_tv.setText("审核已通过，我们将尽快为您发货");
                title_image.setImageResource(R.drawable.order_empty);
            }

        } else if (orderStatus.equals("3")) {//待收货
            String shouLinText = "待收货";
            if (isExpresss) {//极速达
                cl_status_head.setVisibility(View.GONE);
                ll_time_down.setVisibility(View.VISIBLE);
                tv_peisong_status.setText(shouLinText);
                iv_stocking.setVisibility(View.INVISIBLE);
                iv_take_oeder.setVisibility(View.INVISIBLE);
                iv_distribution.setVisibility(View.VISIBLE);
                // Skips the animated GIF load when the view's context is not valid for Glide,
                // because Glide.with needs a live context.
                if (ActivityUtil.isValidContextForGlide(iv_distribution.getContext())) {
                    Glide.with(iv_distribution.getContext()).asGif().load(R.drawable.ic_distribution).into(iv_distribution);
                }
                iv_received.setVisibility(View.INVISIBLE);
                // Same countdown rule as status "2": "1" counts from pay time, "2" from send time,
                // over an hour caps at "60:00", and none gives "00:00".
                long timeInterval = 0L;
                if (!TextUtils.isEmpty(entity.getPayTimeLong()) && !"0".equals(entity.getPayTimeLong())) {
                    if ("1".equals(entity.getIsSendNow())) {
                        timeInterval = DateUtil.getUseTimeLong(entity.getPayTimeLong(), DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", entity.getServerCurTime()) + "");
                    }
                }
                if (!TextUtils.isEmpty(entity.getSendTime())) {
                    if ("2".equals(entity.getIsSendNow())) {
                        timeInterval = DateUtil.getTimeInterval(entity.getSendTime(), DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", entity.getServerCurTime()) + "");
                    }
                }
                if (timeInterval > 0) {
                    if (timeInterval > 60 * 60 * 1000) {
                        tv_time_down.setText("60:00");
                        tv_time_down.setTextColor(tv_time_down.getContext().getResources().getColor(R.color.address_view));
                    } else {
                        tv_time_down.setTextColor(tv_time_down.getContext().getResources().getColor(R.color.rx_success));
                    }
                } else {
                    tv_time_down.setText("00:00");
                }
                tv_order_tip.setText("您正在使用药士达·极速达服务");
            } else {
                beihuo_tv.setText(isPicked ? "待自提" : shouLinText);
                waiting_tv.setVisibility(isPicked ? View.GONE : View.VISIBLE);
                waiting_tv.setText("您的需求单已发货");
                title_image.setImageResource(R.drawable.rxorder_wait_get);
            }

        } else if (orderStatus.equals("4")) {//"已完成" 逻辑
            // Self-pickup orders get an empty completion line; others get the delivered message.
            String completeText = isPicked ? "" : "您的需求单已送达";
            if (isExpresss) {//极速达
                cl_status_head.setVisibility(View.GONE);
                ll_time_down.setVisibility(View.VISIBLE);
                tv_peisong_status.setText("已完成");
                iv_stocking.setVisibility(View.INVISIBLE);
                iv_take_oeder.setVisibility(View.INVISIBLE);
                iv_distribution.setVisibility(View.INVISIBLE);
                iv_received.setVisibility(View.VISIBLE);

                String useTime = "";
                // Orders paid for immediate sending measure use time from payTime to the arrival
                // time; otherwise the send-time fallback below applies.
                if (!TextUtils.isEmpty(entity.getPayTimeLong()) && !"0".equals(entity.getPayTimeLong())
                        && "1".equals(entity.getIsSendNow())) {
                    useTime = DateUtil.getUseTime(entity.getEleArriveTime(), entity.getPayTime());
                } else if (!TextUtils.isEmpty(entity.getSendTimeLong())) {
                    // Starts from one hour before the send time; without one, no duration is shown.
                    long sendtimLong = Long.parseLong(entity.getSendTimeLong()) - 60 * 60 * 1000;
                    // The shifted milliseconds are formatted back to a date string because
                    // getUseTime is given formatted times, as with getPayTime above.
                    String dateFormat = MyDateUtils.dateFormat(sendtimLong, "yyyy-MM-dd HH:mm:ss");
                    useTime = DateUtil.getUseTime(entity.getEleArriveTime(), dateFormat);
                }

                if (!TextUtils.isEmpty(useTime)) {
                    // A "*" in the use time is a marker: it hides yaoshida_tip and is stripped
                    // before the text is shown.
                    if (useTime.contains("*")) {
                        useTime = useTime.replace("*", "");
                        if (yaoshida_tip != null) yaoshida_tip.setVisibility(View.GONE);
                    }
                    tv_time_down.setText(useTime);

                }
                tv_order_tip.setText("您的订单已准时送达");
                tv_receivedTip.setVisibility(View.VISIBLE);
                title_image.setImageResource(R.drawable.order_empty);
            } else {
                beihuo_tv.setText("已完成");
                waiting_tv.setText(completeText);
                title_image.setImageResource(R.drawable.order_empty);
            }

        } else if (orderStatus.equals("5") | orderStatus.equals("6") | orderStatus.equals("7")) {//已取消
            cl_status_head.setVisibility(View.VISIBLE);
            ll_time_down.setVisibility(View.GONE);
            // "7" reads as closed while "5" and "6" read as cancelled; the subtitle then gives "5"
            // a cancelled note, "6" a payment timeout and "7" an empty line.
            beihuo_tv.setText("7".equals(orderStatus) ? "订单已关闭" : "订单已取消");
            if ("5".equals(orderStatus)) {
                waiting_tv.setText("您的订单已取消");
            } else if ("6".equals(orderStatus)) {
                waiting_tv.setText("支付超时");
            } else {
                waiting_tv.setText("");
            }
            title_image.setImageResource(R.drawable.ic_order_cancel);
        } else if (orderStatus.equals("8")) {//配送异常
            cl_status_head.setVisibility(View.VISIBLE);
            ll_time_down.setVisibility(View.GONE);
            beihuo_tv.setText("配送异常");
            title_image.setImageResource(R.drawable.ic_order_error);
            waiting_tv.setText("如有疑问请联系客服，给您带来的不便敬请谅解");
        } else if (orderStatus.equals("9")) {//未通过审核
            beihuo_tv.setText("未通过审核");
            waiting_tv.setVisibility(View.VISIBLE);
            waiting_tv.setText("您的需求单审核未通过，如有疑问请咨询客服");
            title_image.setImageResource(R.drawable.rx_order_verify);
        }
    }

    @Override
    public void bindItem(OrderStatusEntity orderStatusEntity, int pos, RecyBaseAdapter adapter, List payloads) {
        if (payloads.isEmpty()) {
            return;
        }
        // B2C countdown text takes priority and goes to the subtitle; when it is set, the O2O text
        // is ignored even if present.
        String b2cTime = orderStatusEntity.getB2cTimeDownText();
        if (!TextUtils.isEmpty(b2cTime)) {
            waiting_tv.setText(b2cTime);
            return;
        }
        String o2oTime = orderStatusEntity.getO2OTimeDownText();
        if (!TextUtils.isEmpty(o2oTime)) {
            // O2O countdown text overwrites the timeline's tv_time_down, including the "60:00" or
            // "00:00" set by the full bind.
            tv_time_down.setText(o2oTime);
        }
    }
}
