/*
 * Shows health measurement cards in a RecyclerView, using one of two layouts per entry: a full
 * card with value, date and an optional seven-day count, or a no-data card with a tip.
 * getItemViewType returns the layout resource id itself, onCreateViewHolder inflates that id, and
 * onBindViewHolder fills the matching holder from the inherited mDataList. Both layouts share one
 * measure-button listener, and the tag set at bind time tells the cards apart. An optional
 * whole-item listener receives the position as its tag.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.BaseHealthEntity;

public class Health_package_adapter extends RecyBaseAdapter<BaseHealthEntity> {
    /**
     * Shared by the measure icon of every card; the icon's tag carries the entry's display icon
     * resource id, so this one listener can tell which card was tapped.
     */
    private View.OnClickListener clickItem;
    /**
     * Optional; it stays null with the two-argument constructor, and then rows get no item click
     * listener at all.
     */
    private View.OnClickListener onItemClick;
    private final SpannableStringBuilder spannableStringBuilder;
    public Health_package_adapter(Context context, View.OnClickListener clickItem) {
        this.mContext = context;
        this.clickItem=clickItem;
        spannableStringBuilder = new SpannableStringBuilder();
    }

    public Health_package_adapter(Context mContext, View.OnClickListener clickItem, View.OnClickListener onItemClick) {
        this.mContext = mContext;
        this.clickItem=clickItem;
        this.onItemClick=onItemClick;
        spannableStringBuilder = new SpannableStringBuilder();
    }

    @Override
    public int getItemViewType(int position) {

        // The layout resource id doubles as the view type, so no separate type constants are
        // needed and onCreateViewHolder can inflate the type directly.
        BaseHealthEntity baseHealthEntity = mDataList.get(position);
        if(baseHealthEntity.isNoDataItem()){
            return R.layout.health_nodata_item;
        }else{
            return R.layout.health_package_item;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the package layout gets the no-data holder, so the else branch
        // covers every layout getItemViewType can return besides the package card.
        if (viewType == R.layout.health_package_item){
            MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent,false));
            return myViewHolder;
        }else{
            NoDataViewHolder noDataViewHolder = new NoDataViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent,false));
            return  noDataViewHolder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Re-derived from the entry at this position rather than read from the holder, so it
        // matches the holder only while that entry's no-data flag is unchanged since the holder
        // was created.
        int viewType = this.getItemViewType(position);
        final BaseHealthEntity healthEntity = mDataList.get(position);
        if (viewType == R.layout.health_package_item ){
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.iv_display_icon.setImageResource(healthEntity.getId_display());
            // sbData wins whenever it is non-null, even if it is empty; health_data is shown only
            // when sbData is null.
            myViewHolder.tv_display_data.setText(healthEntity.getSbData()!=null?healthEntity.getSbData():healthEntity.getHealth_data());
            myViewHolder.tv_display_info.setText(healthEntity.getHealth_info());

            myViewHolder.tv_display_date.setText(healthEntity.getHealth_date());

            myViewHolder.iv_measure.setVisibility(healthEntity.isShowMeasure()?View.VISIBLE:View.GONE);
            // The hidden branch also clears the text, so a recycled holder never shows the
            // previous entry's count; a count of "3" is put into the template in place of %s and
            // shown.
            if(!TextUtils.isEmpty(healthEntity.getSevenDayTimes())){
                myViewHolder.tv_times.setVisibility(View.VISIBLE);
                myViewHolder.tv_times.setText(String.format("监测%s次",healthEntity.getSevenDayTimes()));
            }else{
                myViewHolder.tv_times.setVisibility(View.GONE);
                myViewHolder.tv_times.setText("");
            }
            // Set on every bind because holders are recycled; the shared listener reads this tag
            // to know which measurement was tapped.
            myViewHolder.iv_measure.setTag(healthEntity.getId_display());
            myViewHolder.iv_measure.setOnClickListener(clickItem);

            // getBakResId is passed straight to setCardBackgroundColor, which takes a colour
            // value, so it must already hold a colour int rather than a resource id.
            myViewHolder.cardview.setCardBackgroundColor(healthEntity.getBakResId());
        }else if (viewType == R.layout.health_nodata_item ){
            NoDataViewHolder myViewHolder = (NoDataViewHolder) holder;
            myViewHolder.iv_display_icon.setImageResource(healthEntity.getId_display());
            myViewHolder.tv_display_info.setText(healthEntity.getHealth_info());
            myViewHolder.tv_no_data_tip.setText(healthEntity.getNoDataTip());
            myViewHolder.iv_measure.setTag(healthEntity.getId_display());
            myViewHolder.iv_measure.setVisibility(healthEntity.isShowMeasure()?View.VISIBLE:View.GONE);
            myViewHolder.iv_measure.setOnClickListener(clickItem);
            myViewHolder.cardview.setCardBackgroundColor(healthEntity.getBakResId());
        }
        if(onItemClick!=null){
            // The position is stored as a boxed Integer tag and reflects the position at bind
            // time.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(onItemClick);
        }
    }

    /**
     * Holder for the full card; all seven views are looked up once here and reused on every
     * rebind.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_display_icon;
        private TextView tv_display_info;
        private TextView tv_display_data;
        private TextView tv_display_date;

        private TextView tv_times;
        private ImageView iv_measure;
        private CardView cardview;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_times = (TextView) itemView.findViewById(R.id.tv_times);
            iv_display_icon = (ImageView) itemView.findViewById(R.id.iv_display_icon);
            tv_display_info = (TextView) itemView.findViewById(R.id.tv_display_info);
            tv_display_data = (TextView) itemView.findViewById(R.id.tv_display_data);
            tv_display_date = (TextView) itemView.findViewById(R.id.tv_display_date);
            iv_measure = (ImageView) itemView.findViewById(R.id.iv_measure);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
        }
    }

    /**
     * Holder for the no-data layout, which has a tip text in place of the value, date and count
     * views.
     */
    private class NoDataViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_display_icon;
        private TextView tv_display_info;
        private TextView tv_no_data_tip;
        private ImageView iv_measure;
        private CardView cardview;

        public NoDataViewHolder(View itemView) {
            super(itemView);
            iv_display_icon = (ImageView) itemView.findViewById(R.id.iv_display_icon);
            tv_display_info = (TextView) itemView.findViewById(R.id.tv_display_info);
            tv_no_data_tip = (TextView) itemView.findViewById(R.id.tv_no_data_tip);
            iv_measure = (ImageView) itemView.findViewById(R.id.iv_measure);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
        }
    }

    private class NomoreViewHolder extends RecyclerView.ViewHolder {
        public NomoreViewHolder(View itemView) {
            super(itemView);

        }
    }
}
