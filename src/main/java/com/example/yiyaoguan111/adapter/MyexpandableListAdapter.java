/*
 * Fills points-detail rows. Each row shows the entry text and time, a signed amount whose first
 * character is drawn smaller, and the points balance. A month header is shown on the first row and
 * on any row whose month differs from the row before it. Each row view is tagged with one of the
 * three header-state constants, and its content description is set to its month label. Code
 * outside the adapter can read both from the view.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.DetailListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;

/**
 * 积分明细列表适配器，按月份显示分组头
 */
public class MyexpandableListAdapter extends RecyBaseAdapter<DetailListEntity> {

    private LayoutInflater mLayoutInflater;
    /**
     * Tag values put on each itemView in onBindViewHolder: first row, row that opens a new month,
     * and row that continues the previous month.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public MyexpandableListAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout
                .activity_integral_item, parent, false));
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView integral_item_name;
        private TextView integral_item_time;
        private TextView integral_item_money;
        private TextView otherintegral_tv;
        private TextView textView;
        private RelativeLayout stick_head;

        public MyHolder(View convertView) {
            super(convertView);

            integral_item_name = convertView.findViewById(R.id.integral_item_name);
            integral_item_time = convertView.findViewById(R.id.integral_item_time);
            integral_item_money = convertView.findViewById(R.id.integral_item_money);
            otherintegral_tv = convertView.findViewById(R.id.otherintegral_tv);
            textView = convertView.findViewById(R.id.pinnheader_date);
            stick_head = convertView.findViewById(R.id.stick_head);
        }
    }

    //获取日期所在的年月
    private String getItemHead(String likeDate) {
        // Needs a space and a dash in the text before the first space. For a value shaped "Y-M-D
        // T", the date part "Y-M-D" is cut at its last dash to "Y-M". That dash becomes 年 and 月 is
        // appended, giving "Y年M月".
        if (!TextUtils.isEmpty(likeDate) && likeDate.contains(" ")&&likeDate.split(" ")[0]!=null&&likeDate.split(" ")[0].contains("-")) {
            int lastIndexOf = likeDate.split(" ")[0].lastIndexOf("-");
            String substring = likeDate.split(" ")[0].substring(0, lastIndexOf);
            return substring.replace("-", "年") + "月";
        } else {
            // A null result means no month label. TextUtils.equals treats two null neighbours as
            // the same month, so no header is shown between them.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailListEntity detailListEntity = mDataList.get(position);
        MyHolder myHolder = (MyHolder) holder;
        String itemHead = getItemHead(detailListEntity.getDate());
        // Stays null when isAdd is neither "1" nor "0", which leads to blank amount text below.
        String money = null;
        if ("1".equals(detailListEntity.getIsAdd())) {
            //  1 表示加
            money = "+" + detailListEntity.getIntegral();
            myHolder.integral_item_money.setTextColor(mContext.getResources().getColor(R.color
                    .btn_unpressed_selector));
        } else if ("0".equals(detailListEntity.getIsAdd())) {
            //  0 表示减
            money = detailListEntity.getIntegral();
            myHolder.integral_item_money.setTextColor(mContext.getResources().getColor(R.color
                    .newtextblue));
        }
        if (TextUtils.isEmpty(money)) {
            myHolder.integral_item_money.setText("");
        } else {
            // The first character is drawn at 14sp and the rest at 18sp. For "+20" the plus sign
            // is small and "20" is large. For a subtraction amount "20", only the "2" is small.
            SpannableString spannableString = new SpannableString(money);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 14));
            spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan date = new AbsoluteSizeSpan(ActivityUtil.sp2px(mContext, 18));
            spannableString.setSpan(date, 1, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            myHolder.integral_item_money.setText(spannableString);
        }
        if (detailListEntity.getContent() != null) {
            myHolder.integral_item_name.setText(detailListEntity.getContent());
        }
        if (detailListEntity.getDate() != null) {
            myHolder.integral_item_time.setText(detailListEntity.getDate());
        }
        // Cleared in the else branch so a recycled row does not keep another entry's balance.
        if (detailListEntity.getIntegralNew()!=null){
            myHolder.otherintegral_tv.setText("积分："+detailListEntity.getIntegralNew());
        } else {
            myHolder.otherintegral_tv.setText("");
        }
        // The first row always shows a header; a null month shows as empty text.
        if (position == 0) {
            myHolder.stick_head.setVisibility(View.VISIBLE);
            myHolder.textView.setText(itemHead!=null?itemHead:"");
            myHolder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {
            // The previous row's month decides whether this row starts a new group, so the list is
            // expected to be ordered by month.
            String itemHead1 = getItemHead(mDataList.get(position - 1).getDate());
            if (!TextUtils.equals(itemHead, itemHead1)) {
                //与上一项月份不相等 显示header
                myHolder.stick_head.setVisibility(View.VISIBLE);
                myHolder.itemView.setTag(HAS_STICKY_VIEW);
                myHolder.textView.setText(itemHead);
            } else {
                //与上一项月份相等 不显示header
                myHolder.stick_head.setVisibility(View.GONE);
                myHolder.itemView.setTag(NONE_STICKY_VIEW);
            }
        }
        // Carries the month label, or null, for code that reads it from the row view.
        myHolder.itemView.setContentDescription(itemHead);
    }

}
