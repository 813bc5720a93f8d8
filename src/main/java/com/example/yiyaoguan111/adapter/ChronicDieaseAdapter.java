/*
 * Lists chronic-disease entries as label and value rows, where each data string has the form
 * label_fieldName. onBindViewHolder splits the string, shows the first part as the label and asks
 * getValue for the second. getValue reads the HealthRecord field of that name through reflection.
 * The record is read at bind time, so a record passed to setHealthRecord shows only in rows bound
 * after the call.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.HealthRecord;

import java.lang.reflect.Field;

public class ChronicDieaseAdapter extends RecyBaseAdapter<String> {
    private Context mContext;
    private LayoutInflater inflater;
    private HealthRecord healthRecord;

    public ChronicDieaseAdapter(Context mContext, HealthRecord healthRecord) {
        this.mContext = mContext;
        this.healthRecord = healthRecord;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentItemHolder(inflater.inflate(R.layout.item_chronic_diease, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentItemHolder contentItemHolder = (ContentItemHolder) holder;
        String str = mDataList.get(position);
        // Strings without "_" are skipped, leaving the holder's texts as they were; e.g. "A_b"
        // shows label "A" and the value of field b.
        if (!TextUtils.isEmpty(str) && str.contains("_")){
            String[] strings = str.split("_");
            contentItemHolder.tv_info.setText(strings[0]);
            contentItemHolder.tv_value.setText(getValue(strings));
        }
    }

    // Reads the HealthRecord field named by the part after "_" via reflection
    private String getValue(String[] result){
        // The split must give exactly two parts, so "A_b_c" or a null record gives an empty value.
        if (result.length == 2 && healthRecord != null){
            String cord = result[1];
            try {
                // An unknown field name throws NoSuchFieldException and a non-String field throws
                // ClassCastException at the cast; both land in the catch and return "".
                Field field = HealthRecord.class.getDeclaredField(cord);
                // Needed so private fields of HealthRecord can be read.
                if (!field.isAccessible()){
                    field.setAccessible(true);
                }
                return (String) field.get(healthRecord);
            } catch (Exception e){
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Only replaces the record that getValue reads; rows already on screen keep their old values
     * until they are bound again.
     */
    public void setHealthRecord(HealthRecord healthRecord){
        this.healthRecord = healthRecord;
    }

    private class ContentItemHolder extends RecyclerView.ViewHolder{
        private TextView tv_info, tv_value;
        public ContentItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }
}
