/*
 * Shows messages in a RecyclerView, each row with a category title, the message text and a
 * formatted time. getItemViewType turns the model's string type "0", "1" or "2" into the matching
 * int, and onBindViewHolder uses that int to choose the title. setLink makes the first URL-like
 * match in the message text clickable and coloured, leaving the rest plain.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.MessageModel;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageAdapter extends RecyBaseAdapter<MessageModel> {
    private LayoutInflater mLayoutInflater;

    public MessageAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type uses the same item_msg layout; the view type only changes the title text at
        // bind time.
        View view = mLayoutInflater.inflate(R.layout.item_msg, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        MessageModel model = mDataList.get(position);
        // A null model or null type becomes an empty string because a string switch on null throws
        // NullPointerException.
        String type = model == null || model.type == null ? "" : model.type;
        switch (type) {
            case "0":
                return 0;
            case "1":
                return 1;
            case "2":
                return 2;
        }
        // Types other than "0", "1" and "2" fall back to the base adapter's view type.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MessageModel model = mDataList.get(position);
        // A null entry binds nothing, and the holder keeps what it showed before.
        if (model == null) {
            return;
        }
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        int itemViewType = getItemViewType(position);
        myViewHolder.tv_time.setText(ActivityUtil.getDate(model.time, "yyyy-MM-dd HH:mm:ss"));
        setLink(myViewHolder.tv_msg_info, model.info);
        // Types outside 0 to 2 do not set the title, so it keeps its previous text.
        switch (itemViewType) {
            case 0:
                myViewHolder.tv_msg_name.setText("优惠券");
                break;
            case 1:
                myViewHolder.tv_msg_name.setText("门店订单");
                break;
            case 2:
                myViewHolder.tv_msg_name.setText("订单已支付");
                break;
        }
    }

    private void setLink(TextView tv, String info) {
        String url = "";
        // 用正则表达式 判断textview中是否有链接地址
        String regex = "[a-zA-z]+://[^\\s]*";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(info);
        // 只处理第一个链接地址
        while (matcher.find()) {
            url = matcher.group(0);// 链接地址存在
            SpannableString spa = new SpannableString(info);
            spa.setSpan(new URLSpan(url), matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置点击事件

            // 0xff00b4b8 is an opaque ARGB colour, applied over the same range as the URLSpan.
            spa.setSpan(new ForegroundColorSpan(0xff00b4b8),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置文字颜色
            tv.setText(spa);

            tv.setMovementMethod(LinkMovementMethod.getInstance());

            return;
        }
        // Reached only when the text has no match, so the message is shown as plain text.
        tv.setText(info);
    }

    /**
     * Looks up the four child views once per holder so binding does no findViewById calls.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_msg_name;
        private TextView tv_msg_info;
        private TextView tv_time;
        private ImageView iv_msg;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_msg_name = itemView.findViewById(R.id.tv_msg_name);
            tv_msg_info = itemView.findViewById(R.id.tv_msg_info);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_msg = itemView.findViewById(R.id.iv_msg);
        }
    }
}
