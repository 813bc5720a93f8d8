/*
 * Lists exchangeable coupons in a ListView and lets the user redeem one per tap. getView fills
 * each row from couponList, reusing the row's ViewHolder through the view tag, and attaches a
 * listener that remembers the row position. A tap creates an ExchangeCouponHandler whose doTask
 * sends that coupon's id and the adapter's sessionId to ExchangeCouponModel, and whose updateUI
 * shows the server message as a toast. doTask looks the coupon up by position when it runs, so the
 * list the adapter holds at that moment decides which coupon is redeemed.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.ExchangeCouponEntity;
import com.example.yiyaoguan111.entity.MyCouponListEntity;
import com.example.yiyaoguan111.model.ExchangeCouponModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.LOG;

import java.util.ArrayList;
import java.util.List;

public class IntegralExchangeAdapter extends BaseAdapter {
    private Context context;

    private List<MyCouponListEntity> couponList = new ArrayList<>();
    private String sessionId;

    private ExchangeCouponEntity exchangeCouponEntity;
    private ExchangeCouponModel exchangeCouponModel;

    /**
     * This constructor leaves sessionId null, and null is then the value doTask passes to the
     * model.
     */
    public IntegralExchangeAdapter(Context context, List<MyCouponListEntity> list) {
        this.context = context;
        this.couponList = list;
    }


    /**
     * Starts with the empty initial list, so no rows appear until setCouponList supplies one.
     */
    public IntegralExchangeAdapter(String sessionId, Context context) {
        this.sessionId = sessionId;
        this.context = context;
    }

    public List<MyCouponListEntity> getCouponList() {
        return couponList;
    }

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the ListView to
     * redraw.
     */
    public void setCouponList(List<MyCouponListEntity> couponList) {
        this.couponList = couponList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView does not reach getItem or getView for
        // it.
        return couponList != null ? couponList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return couponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is kept in the view's tag, so a recycled convertView skips inflation and the
        // five findViewById lookups.
        if (convertView == null) {
            item = new ViewHolder();
            convertView = View.inflate(context,
                    R.layout.activity_integralexchange_item, null);
            item.integralexchange_name = (TextView) convertView
                    .findViewById(R.id.integralexchange_name);
            item.integralexchange_value = (TextView) convertView
                    .findViewById(R.id.integralexchange_value);
            item.integralexchange_time = (TextView) convertView
                    .findViewById(R.id.integralexchange_time);
            item.youhuiquan_money = (TextView) convertView
                    .findViewById(R.id.youhuiquan_money);
            item.exchange = (TextView) convertView.findViewById(R.id.exchange);

            convertView.setTag(item);
        } else {
            item = (ViewHolder) convertView.getTag();
        }
        // Each field falls back to an empty string, so a recycled row does not keep text from the
        // coupon it showed before.
        if (couponList.get(position).getCouponname() != null
                && !couponList.get(position).getCouponname().equals("")) {
            item.integralexchange_name.setText(couponList.get(position)
                    .getCouponname());
        } else {
            item.integralexchange_name.setText("");
        }

        if (couponList.get(position).getExchangeCount() != null
                && !couponList.get(position).getExchangeCount().equals("")) {
            item.integralexchange_value.setText(couponList.get(position)
                    .getExchangeCount());
        } else {
            item.integralexchange_value.setText("");
        }

        if (couponList.get(position).getDisPrice() != null
                && !couponList.get(position).getDisPrice().equals("")) {
            item.youhuiquan_money.setText(couponList.get(position)
                    .getDisPrice());
        } else {
            item.youhuiquan_money.setText("");
        }

        // The period is shown only when both start and end are present, as start + "至" + end; if
        // either is null or empty the line is blanked.
        if (couponList.get(position).getStartTime() != null
                && !couponList.get(position).getStartTime().equals("")
                && couponList.get(position).getEndTime() != null
                && !couponList.get(position).getEndTime().equals("")) {
            item.integralexchange_time.setText(couponList.get(position)
                    .getStartTime()
                    + "至"
                    + couponList.get(position).getEndTime());
        } else {
            item.integralexchange_time.setText("");
        }

        // A fresh listener on each bind ties the button to the current position and replaces the
        // listener a recycled row had before.
        item.exchange.setOnClickListener(new mOnClickListener(position));

        return convertView;
    }

    private ViewHolder item;

    static class ViewHolder {
        private TextView integralexchange_name;
        private TextView integralexchange_value;
        private TextView integralexchange_time;
        private TextView youhuiquan_money;
        private TextView exchange;
    }

    /**
     * Holds the position rather than the coupon itself, so the coupon is looked up in couponList
     * only when the request runs.
     */
    class mOnClickListener implements View.OnClickListener {
        private int position;

        public mOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            new ExchangeCouponHandler(context, position).execute();
        }

    }

    class ExchangeCouponHandler extends HandlerHelp {
        private int position;
        private ExchangeCouponEntity exchangeCouponEntity;
        private ExchangeCouponModel exchangeCouponModel;

        public ExchangeCouponHandler(Context context, int position) {
            super(context);
            this.position = position;
            // Every new handler creates its own model instance.
            exchangeCouponModel = new ExchangeCouponModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            LOG.i("兑换couponId============", couponList.get(position).getCouponId());
            // The result is stored in a handler field so updateUI can read it. Overlapping
            // requests each keep their own result.
            exchangeCouponEntity = exchangeCouponModel.requestExchangeCouponEntity(sessionId,
                    couponList.get(position).getCouponId());
        }

        @Override
        public void updateUI() {
            // Only status codes "1" and "0" produce a toast, both with the server's message; a
            // null result or any other code shows nothing.
            if (exchangeCouponEntity != null) {
                if (exchangeCouponEntity.getStatusCode().equals("1")) {
                    ActivityUtil.showToast(context,
                            exchangeCouponEntity.getMessage());
                } else if (exchangeCouponEntity.getStatusCode().equals("0")) {
                    ActivityUtil.showToast(context,
                            exchangeCouponEntity.getMessage());
                }
            }
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }
    }

}
