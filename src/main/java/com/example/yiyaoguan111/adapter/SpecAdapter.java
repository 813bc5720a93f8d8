/*
 * Lists a product's specs as checkable items. On binds before any click, each item's check state
 * comes from comparing its suit with the string from setSelectSpec. After the first click on an
 * unchecked spec, isRefresh stays true and the check state stored on each item is used as is. That
 * click checks only specs with the same suit, posts a SpecEvent on the default EventBus, and
 * redraws the list.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetProductEntity;
import com.example.yiyaoguan111.event.SpecEvent;

import de.greenrobot.event.EventBus;

public class  SpecAdapter extends RecyBaseAdapter<GetProductEntity.ProductSpec> {

    private LayoutInflater mLayoutInflater;
    private boolean isRefresh;
    /**
     * Must be set through setSelectSpec before any bind while isRefresh is false, because
     * onBindViewHolder calls equals on it.
     */
    private String selectSpec;
    public SpecAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.isRefresh = false;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.item_spec, parent, false);
        return new BaseHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final GetProductEntity.ProductSpec item = mDataList.get(position);
        final BaseHolder baseHolder = (BaseHolder)viewHolder;

        // Until the first click, every bind overwrites the item's check state. For example,
        // selectSpec "A" with items "A" and "B" checks only "A".
        if (!isRefresh){
            boolean defaultCheck = selectSpec.equals(item.getSuit());
            item.setCheck(defaultCheck);
        }
        baseHolder.spec_checkbox.setChecked(item.isCheck());
        baseHolder.tv_spec.setSelected(item.isCheck());
        baseHolder.tv_spec.setText(item.getSuit());
        //点击规格，只选中该规格并发送选择事件
        baseHolder.tv_spec.setOnClickListener(new View.OnClickListener() {
            // This field hides the adapter's selectSpec string inside the listener; it holds the
            // entity sent with the event.
            private GetProductEntity.ProductSpec selectSpec;

            @Override
            public void onClick(View v) {
                // Tapping the spec that is already checked changes nothing and posts no event.
                if (baseHolder.spec_checkbox.isChecked()) {
                    baseHolder.spec_checkbox.setChecked(true);
                    return;
                } else {
                    for(GetProductEntity.ProductSpec spec : mDataList){
                        // Matching is by suit text, so every item with the same suit becomes
                        // checked. The event carries the entity equal to the tapped item.
                        spec.setCheck(spec.getSuit().equals(item.getSuit()));
                        if(spec.equals(item)) {
                            selectSpec = spec;
                        }
                    }
                    EventBus.getDefault().post(new SpecEvent(position, selectSpec));
                    // From here on, binds keep the check states stored on the items instead of
                    // resetting them from the selectSpec string.
                    isRefresh = true;
                    notifyDataSetChanged();
                }
            }
        });
    }

    private class BaseHolder extends RecyclerView.ViewHolder {
        protected TextView tv_spec;
        protected CheckBox spec_checkbox;
        public BaseHolder(View itemView) {
            super(itemView);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
            spec_checkbox = (CheckBox) itemView.findViewById(R.id.spec_checkbox);
        }
    }

    public void setSelectSpec(String selectSpec){
        this.selectSpec = selectSpec;
    }
}
