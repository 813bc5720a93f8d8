/*
 * Shows one kind of health measurement (weight, blood pressure, sugar, temperature, oxygen,
 * lipids, ECG, uric acid or ketone) as RecyclerView rows, choosing the row layout and fields from
 * the type string given to the constructor. onBindViewHolder fills either the temperature-style
 * block or the weight-style block of item_weight_list, formats the time through handleDate, and
 * then decides whether the row shows a month header. The header text comes from getItemHead, and a
 * header appears on the first row and wherever a row's month differs from the row above it, so the
 * list must already be ordered by time for months to group.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringDef;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.bluetooth.user.ReviewEcgWaveActivity;
import com.example.yiyaoguan111.entity.DetailList;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WeightListAdapter extends RecyBaseAdapter<DetailList> {
    /**
     * Tag values put on each row's itemView so other code can tell the first header row, a row
     * starting a new month, and a row without a header apart.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    /**
     * Fixed at construction and used as the switch key for every bind, so one adapter shows only
     * one measurement type.
     */
    private String type;
    public static final String WEIGHT_TYPE="body_weight";//体重
    public static final String BLOOD_TYPE="blood_pressure";//血压
    public static final String SUGAR_TYPE="sugar_pressure";//血糖
    public static final String TEMP_TYPE="temperature";//体温
    public static final String SPO_TYPE="spo";//血氧
    public static final String XUETONG_TYPE="xuetongti";//血酮体
    public static final String XUENIAO_TYPE="xueniaosuan";//血尿酸
    public static final String XUEZHI_TYPE="xuezhi";//血脂
    public static final String XINDIAN_TYPE="xindian";//心电
    /**
     * Lists the accepted type keys; with source retention it only serves lint checks and leaves
     * nothing at runtime.
     */
    @StringDef({ WEIGHT_TYPE, BLOOD_TYPE,SUGAR_TYPE,TEMP_TYPE,SPO_TYPE,XUEZHI_TYPE,XUETONG_TYPE,XUENIAO_TYPE,XINDIAN_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MeasureType{}

    private LayoutInflater mLayoutInflater;
    /**
     * mContext and mDataList are fields of RecyBaseAdapter; the inflater is built once here from
     * that context.
     */
    public WeightListAdapter(Context mContext,String type) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.type = type;
         // Date strings must match this pattern, e.g. "23-05-12 08:30:00". handleDate clears the
         // date text for anything it cannot parse.
         dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.CHINA);
    }

    /**
     * Built once in the constructor and reused by handleDate for every row.
     */
    private final SimpleDateFormat dateFormat;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false keeps its layout params while RecyclerView
        // does the attaching.
        return new MyHolder(mLayoutInflater.inflate(R.layout.item_weight_list, viewGroup, false));
    }
    /**
     * Returns the year-month part of a "yy-MM-dd HH:mm:ss" string, e.g. "23-05-12 08:30:00" splits
     * to "23-05-12", the last '-' is at index 5, "23-05" becomes "23年05" and then "23年05月".
     * Returns null for empty text, text without a space, or a date part without '-'.
     */
    private String getItemHead(final String dataStr){
        if(TextUtils.isEmpty(dataStr)||!dataStr.contains(" ")){
            return null;
        }
        if(dataStr.split(" ")[0]!=null&&dataStr.split(" ")[0].contains("-")){
            int lastIndex=dataStr.split(" ")[0].lastIndexOf("-");
            String itemName=dataStr.split(" ")[0].substring(0,lastIndex).replace("-","年")+"月";
            return itemName;
        }
        return null;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DetailList item = mDataList.get(position);
        MyHolder viewHolder=(MyHolder)holder;
        // Each case shows one of the two blocks and hides the other, because a recycled holder may
        // still show the previous layout.
        switch(type){
            case TEMP_TYPE:
                viewHolder.ll_temperature.setVisibility(View.VISIBLE);
                viewHolder.ll_weight.setVisibility(View.GONE);
                viewHolder.tv_temp.setText(item.getTep());
                handleDate(item.getDate(), viewHolder.tv_temp_date, "%tm-%td %tH:%tM");
                break;
            case SUGAR_TYPE:
                viewHolder.ll_temperature.setVisibility(View.VISIBLE);
                viewHolder.ll_weight.setVisibility(View.GONE);
                viewHolder.tv_temp.setText(item.getGlu());
                viewHolder.tv_temp_result.setVisibility(View.VISIBLE);
                handleDate(item.getDate(), viewHolder.tv_temp_date, "%tm-%td\n%tH:%tM");
                // Grade "2" picks the first color and any other grade, including null, the second.
                viewHolder.tv_temp_result.setTextColor("2".equals(item.getResultGrade())? 0xFF7ED321 : 0xFFF66E6E);
                viewHolder.tv_temp_result.setText(item.getResult());
                break;
            case SPO_TYPE:
                viewHolder.ll_temperature.setVisibility(View.VISIBLE);
                viewHolder.ll_weight.setVisibility(View.GONE);
                viewHolder.tv_temp.setText(item.getSpo());
                viewHolder.tv_temp_result.setVisibility(View.VISIBLE);
                handleDate(item.getDate(), viewHolder.tv_temp_date, "%tm-%td\n%tH:%tM");
                // Unlike sugar and blood pressure, oxygen treats grade "1" as the first-color
                // case.
                viewHolder.tv_temp_result.setTextColor("1".equals(item.getResultGrade())?0xFF7ED321: 0xFFF66E6E);
                viewHolder.tv_temp_result.setText(item.getResult());
                break;
            // The weight block's three value fields are reused for systolic, diastolic and pulse
            // values.
            case BLOOD_TYPE:
                viewHolder.ll_temperature.setVisibility(View.GONE);
                viewHolder.ll_weight.setVisibility(View.VISIBLE);
                viewHolder.tv_weight.setText(item.getSbp());
                viewHolder.tv_height.setText(item.getDbp());
                viewHolder.tv_bmi.setText(item.getPr());
                handleDate(item.getDate(), viewHolder.tv_date, "%tm-%td\n%tH:%tM");
                viewHolder.tv_result.setTextColor("2".equals(item.getResultGrade())? 0xFF7ED321 : 0xFFF66E6E);
                viewHolder.tv_result.setText(item.getResult());
                break;
            case WEIGHT_TYPE:
                viewHolder.ll_temperature.setVisibility(View.GONE);
                viewHolder.ll_weight.setVisibility(View.VISIBLE);
                viewHolder.tv_bmi.setText(item.getBmiStr());
                viewHolder.tv_date.setText(item.getDateNoYS());
                viewHolder.tv_weight.setText(item.getWeightStr());
                viewHolder.tv_height.setText(item.getHeightStr());
                String str = "-";
                int color = ContextCompat.getColor(mContext, R.color.text_unavailable_selector);
                // Trend "1" shows rising (上升) and "-1" falling (下降), each with its own color; "0"
                // and any other value keep "-" in the unavailable color.
                switch (item.getTrend()) {
                    case "1":
                        str = "上升";
                        color = 0xFFF66E6E;
                        break;
                    case "0":
                        color = ContextCompat.getColor(mContext, R.color.text_unavailable_selector);
                        break;
                    case "-1":
                        str = "下降";
                        color = 0xFF7ED321;
                        break;
                }
                viewHolder.tv_result.setTextColor(color);
                viewHolder.tv_result.setText(str);
                break;
            case XUEZHI_TYPE:
                viewHolder.ll_temperature.setVisibility(View.GONE);
                viewHolder.ll_weight.setVisibility(View.VISIBLE);
                // Lipid rows read their time from the measure time field, not from getDate.
                handleDate(item.getMeasureTimeStr(), viewHolder.tv_date, "%tm-%td\n%tH:%tM");
                viewHolder.tv_weight.setText(item.getTotalCholFStr());//总胆固醇
                viewHolder.tv_height.setText(item.getLipoproteinCholFStr());//高密度脂蛋白
                viewHolder.tv_bmi.setText(item.getTriglycerideFStr());//甘油三酯
                viewHolder.tv_result.setVisibility(View.GONE);
                break;
            case XINDIAN_TYPE:
                viewHolder.ll_temperature.setVisibility(View.VISIBLE);
                viewHolder.ll_weight.setVisibility(View.GONE);
                viewHolder.tv_temp.setText(item.getHr());
                viewHolder.tv_temp_result.setVisibility(View.VISIBLE);
                handleDate(item.getDate(), viewHolder.tv_temp_date, "%tm-%td\n%tH:%tM");
                // An empty ECG result marks a manual entry (手动记录) in orange; otherwise only a
                // trimmed "未见异常" counts as no abnormality, and every other result is shown as
                // arrhythmia (心率失常).
                if(TextUtils.isEmpty(item.getEcgResult())){
                    viewHolder.tv_temp_result.setText("手动记录");
                    viewHolder.tv_temp_result.setTextColor(mContext.getColor(R.color._orange));
                }else {
                    String result=item.getEcgResult()==null?"":item.getEcgResult().trim();
                    viewHolder.tv_temp_result.setTextColor("未见异常".equals(result)? 0xFF7ED321 : 0xFFF66E6E);
                    viewHolder.tv_temp_result.setText("未见异常".equals(result)? "未见异常":"心率失常");
                }

                // Tapping the result opens the ECG wave screen with the raw ECG string, heart
                // rate, date and result as extras; rows without ECG data only show a toast saying
                // manual records have no chart.
                viewHolder.tv_temp_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(item.getEcgString())){
                            ActivityUtil.showToast(mContext,"手动记录没有心电图");
                        }else{
                            Intent intent=new Intent(mContext,ReviewEcgWaveActivity.class);
                            intent.putExtra("ecg_data",item.getEcgString());
                            intent.putExtra("hr",item.getHr());
                            intent.putExtra("date",item.getDate());
                            intent.putExtra("ecg_result",item.getEcgResult());
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            // Uric acid and ketone share one layout; the value getter is chosen from the adapter
            // type, and the result text is always "-".
            case XUENIAO_TYPE:
            case XUETONG_TYPE:
                viewHolder.ll_temperature.setVisibility(View.VISIBLE);
                viewHolder.ll_weight.setVisibility(View.GONE);
                String typeStr = XUENIAO_TYPE.equals(this.type)?item.getXnsValue():item.getXttValue();
                viewHolder.tv_temp.setText(typeStr);
                viewHolder.tv_temp_result.setVisibility(View.VISIBLE);
                handleDate(item.getDate(), viewHolder.tv_temp_date, "%tm-%td\n%tH:%tM");
                viewHolder.tv_temp_result.setText("-");
                break;
        }
        // The grouping key must be the same field the row displays, so lipid rows use the measure
        // time here and again for the previous row below.
        String itemStr = XUEZHI_TYPE.equals(this.type)?item.getMeasureTimeStr():item.getDate();
        String head = getItemHead(itemStr);
        // The first row always shows a header, empty when no month can be read from its date.
        if(0==position){
            viewHolder.stick_head.setVisibility(View.VISIBLE);
            viewHolder.textView.setText(head==null?"":head);
            viewHolder.itemView.setTag(FIRST_STICKY_VIEW);
        }else{
            // TextUtils.equals treats two nulls as equal, so consecutive rows without a readable
            // month share no header, while a null month after a dated row shows an empty header.
            if (!TextUtils.equals(head, XUEZHI_TYPE.equals(this.type)?getItemHead(mDataList.get(position - 1).getMeasureTimeStr()):getItemHead(mDataList.get(position - 1).getDate()))) {
                viewHolder.stick_head.setVisibility(View.VISIBLE);
                viewHolder.textView.setText(head);
                viewHolder.itemView.setTag(HAS_STICKY_VIEW);
            }else {
                viewHolder.stick_head.setVisibility(View.GONE);
                viewHolder.itemView.setTag(NONE_STICKY_VIEW);
            }
        }
        // Exposes the month label to accessibility services; it is null when no month could be
        // read.
        viewHolder.itemView.setContentDescription(head);
    }

    /**
     * The same Date is passed four times, once for each %t conversion. For example, "23-05-12
     * 08:30:00" with "%tm-%td %tH:%tM" gives "05-12 08:30". When parsing fails or s is null, the
     * TextView is cleared.
     */
    private void handleDate(String s, TextView tv_temp_date, String formatStr) {
        try {
            Date date = dateFormat.parse(s);
            tv_temp_date.setText(String.format(Locale.CHINA, formatStr, date, date, date, date));
        } catch (Exception ignored) {
            tv_temp_date.setText("");
        }
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View convertView) {
            super(convertView);
            tv_result = convertView.findViewById(R.id.tv_result);
            tv_date = convertView.findViewById(R.id.tv_date);
            tv_weight = convertView.findViewById(R.id.tv_weight);
            tv_height = convertView.findViewById(R.id.tv_height);
            tv_bmi = convertView.findViewById(R.id.tv_bmi);
            textView = convertView.findViewById(R.id.pinnheader_date);
            stick_head = convertView.findViewById(R.id.stick_head);
            ll_temperature = convertView.findViewById(R.id.ll_temperature);
            ll_weight = convertView.findViewById(R.id.ll_weight);
            tv_temp_date = convertView.findViewById(R.id.tv_temp_date);
            tv_temp = convertView.findViewById(R.id.tv_temp);
            tv_temp_result = convertView.findViewById(R.id.tv_temp_result);
        }

        private LinearLayout ll_weight;
        private TextView tv_result;
        private TextView tv_date;
        private TextView tv_weight;
        private TextView tv_height;
        private TextView tv_bmi;
        private TextView textView;
        private LinearLayout ll_temperature;
        private RelativeLayout stick_head;
        //体温
        private TextView tv_temp_date;
        private TextView tv_temp;
        private TextView tv_temp_result;
    }

}
