/*
 * Feeds a RecyclerView of measurement reminders in which head and foot rows carry a measurement
 * type and time rows carry an hour, a status and an id. Each entry is shown as a head, empty, foot
 * or time row, and the layout resource id itself serves as the view type, so onCreateViewHolder
 * can inflate that id directly. Binding reads the entry at the holder's absolute position minus
 * one and wires clicks to the UserDateRemindListener. One ViewBinderHelper is shared by all time
 * rows to track which swipe row is open, and while one is open, taps on a time label or its toggle
 * only close it.
 */
package com.example.yiyaoguan111.bluetooth.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.RecyBaseAdapter;
import com.example.yiyaoguan111.entity.GetUserRemindEntity;
import com.example.yiyaoguan111.view.swipe.SwipeRevealLayout;
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper;
import com.example.yiyaoguan111.widget.RemindBottomSheetDialog;

public class UserRemindAdapter extends RecyBaseAdapter<GetUserRemindEntity.RemindData> {

    /**
     * Used to inflate every row and to load the type icons in setCompoundDrawable.
     */
    private final Context mContext;
    /**
     * One instance serves all time rows, keyed by reminder id; the constructor limits it to one
     * open row, and its getOpenCount drives the click guards in onBindViewHolder.
     */
    private final ViewBinderHelper viewBinderHelper;

    /**
     * May be null; every callback below is null-checked before use.
     */
    private final UserDateRemindListener userDateRemindListener;

    public UserRemindAdapter(Context context, UserDateRemindListener userDateRemindListener) {
        this.mContext = context;
        this.userDateRemindListener = userDateRemindListener;

        viewBinderHelper = new ViewBinderHelper();
        viewBinderHelper.setOpenOnlyOne(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run head, empty, foot in that order, so an entry flagged as more than one kind
        // takes the first match; anything else becomes a time row.
        GetUserRemindEntity.RemindData data = getDataList().get(position);
        if (data.isHead()) {
            return R.layout.head_measure_remind;
        }
        if (data.isEmpty()) {
            return R.layout.empty_measure_remind;
        }
        if (data.isFoot()) {
            return R.layout.foot_measure_remind;
        }
        return R.layout.item_measure_remind;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case R.layout.empty_measure_remind:
                holder = new EmptyHolder(LayoutInflater.from(mContext).inflate(R.layout.empty_measure_remind, parent, false));
                break;
            case R.layout.foot_measure_remind:
                holder = new FootHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_measure_remind, parent, false));
                break;
            case R.layout.head_measure_remind:
                holder = new HeadHolder(LayoutInflater.from(mContext).inflate(R.layout.head_measure_remind, parent, false));
                break;
            case R.layout.item_measure_remind:
                holder = new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_measure_remind, parent, false));
                break;

            // View types not produced by getItemViewType are left to the base adapter's own
            // holders.
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }

        return holder;
    }

    /**
     * Maps a type code to its label (blood pressure, blood sugar, blood oxygen, ECG); any other
     * code, such as "3", gives an empty string.
     */
    private String getType(String type) {
        switch (type) {
            case "1":
                return "血压";
            case "2":
                return "血糖";
            case "4":
                return "血氧";
            case "5":
                return "心电";
        }
        return "";

    }

    /**
     * Uses the same codes as getType; -1 marks an unknown type and makes setCompoundDrawable clear
     * the icon instead of loading a resource.
     */
    private int getDrawable(String type) {
        switch (type) {
            case "1":
                return R.drawable.center_blood_pressure;
            case "2":
                return R.drawable.ic_center_sugar;
            case "4":
                return R.drawable.ic_spo2;
            case "5":
                return R.drawable.ic_heart_rate;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The data index is the absolute adapter position minus one, e.g. adapter position 3 reads
        // getDataList().get(2); the view type is then recomputed from that index rather than taken
        // from the holder.
        position = holder.getAbsoluteAdapterPosition() - 1;
        final GetUserRemindEntity.RemindData remindData = getDataList().get(position);
        switch (this.getItemViewType(position)) {
            case R.layout.head_measure_remind:
                HeadHolder headHolder = (HeadHolder) holder;
                headHolder.tv_measure_type.setText(getType(remindData.getType()));
                // 设置图片
                setCompoundDrawable(headHolder.tv_measure_type, getDrawable(remindData.getType()));

                headHolder.tv_show_measure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog gets the row's own context and the type captured when the row
                        // was bound.
                        RemindBottomSheetDialog dialog = new RemindBottomSheetDialog(headHolder.itemView.getContext(), remindData.getType());
                        dialog.show();
                    }
                });

                break;
            case R.layout.item_measure_remind:
                final ItemHolder itemHolder = (ItemHolder) holder;
                // Binding the row to its id and then closing that id makes a freshly bound row
                // appear collapsed.
                viewBinderHelper.bind(itemHolder.swipe_layout, remindData.getId());
                viewBinderHelper.closeLayout(remindData.getId());
                String time = remindData.getData();
                // The hour is padded to two digits: "8" becomes "08" and is shown as "08:00",
                // while "12" is shown as "12:00".
                if (remindData.getData().length() == 1) {
                    time = "0" + time;
                }

                itemHolder.tv_time.setText(time + ":00");
                // Status "1" shows the toggle checked; any other value, including null, shows it
                // unchecked.
                itemHolder.tb_enable_time.setChecked("1".equals(remindData.getStatus()));
                itemHolder.tb_enable_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A ToggleButton has already flipped its state when this listener runs, so
                        // while a swipe row is open the flip is undone and the tap only closes the
                        // open rows.
                        if (viewBinderHelper.getOpenCount() > 0) {
                            itemHolder.tb_enable_time.setChecked(!itemHolder.tb_enable_time.isChecked());
                            viewBinderHelper.closeAll();
                            return;
                        }
                        if (userDateRemindListener != null) {
                            // The position is read at click time, so it reflects moves since
                            // binding; the new status is "1" if the toggle is now checked, and the
                            // toggle itself is handed over so the listener can change its state.
                            userDateRemindListener.updateRemindStatus(holder.getAbsoluteAdapterPosition() - 1, remindData.getData(), remindData.getId(), itemHolder.tb_enable_time.isChecked() ? "1" : "0", remindData.getType(), itemHolder.tb_enable_time);
                        }
                    }
                });

                // Unlike the time and toggle taps, delete runs without checking for an open swipe
                // row.
                itemHolder.delete_layout.setOnClickListener(view -> {
                    if (userDateRemindListener != null) {
                        userDateRemindListener.deleteTime(holder.getAbsoluteAdapterPosition() - 1, remindData.getId());
                    }
                });

                itemHolder.tv_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewBinderHelper.getOpenCount() > 0) {
                            viewBinderHelper.closeAll();
                            return;
                        }

                        if (userDateRemindListener != null) {
                            // Sends the hour, id, status and type captured at bind time together
                            // with the position read at click time.
                            userDateRemindListener.updateRemindTime(holder.getAbsoluteAdapterPosition() - 1, remindData.getData(), remindData.getId(), remindData.getStatus(), remindData.getType());
                        }
                    }
                });

                itemHolder.itemView.setBackgroundResource(remindData.isFoot() ? R.drawable.shape_white_bottom6r : R.color.white);

                break;
            case R.layout.foot_measure_remind:
                FootHolder footHolder = (FootHolder) holder;
                footHolder.tv_add_remind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userDateRemindListener != null) {
                            // The add action passes only the type of the group this foot row
                            // closes.
                            userDateRemindListener.addRemind(remindData.getType());
                        }
                    }
                });
                break;
        }
    }

    /**
     * setCompoundDrawables draws a drawable at its current bounds, so the bounds are set to the
     * drawable's minimum size first; without that the icon would have zero size.
     */
    private void setCompoundDrawable(TextView view, int id) {
        if (id == -1) {
            view.setCompoundDrawables(null, null, null, null);
            return;
        }
        Drawable img = mContext.getResources().getDrawable(id);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        view.setCompoundDrawables(img, null, null, null);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {


        private SwipeRevealLayout swipe_layout;
        private TextView tv_time;
        private ToggleButton tb_enable_time;
        private FrameLayout delete_layout;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            delete_layout = itemView.findViewById(R.id.delete_layout);
            swipe_layout = itemView.findViewById(R.id.swipe_layout);
            tv_time = itemView.findViewById(R.id.tv_time);
            tb_enable_time = itemView.findViewById(R.id.tb_enable_time);
        }
    }


    public class HeadHolder extends RecyclerView.ViewHolder {

        private TextView tv_show_measure;
        private TextView tv_measure_type;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            tv_show_measure = itemView.findViewById(R.id.tv_show_measure);
            tv_measure_type = itemView.findViewById(R.id.tv_measure_type);
        }
    }


    public class FootHolder extends RecyclerView.ViewHolder {

        private TextView tv_add_remind;

        public FootHolder(@NonNull View itemView) {
            super(itemView);
            tv_add_remind = itemView.findViewById(R.id.tv_add_remind);
        }
    }


    public class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Positions passed here are data indexes (absolute adapter position minus one), and status
     * strings use "1" for enabled and "0" for disabled.
     */
    public interface UserDateRemindListener {

        void updateRemindTime(int position, String data, String id, String status, String type);

        void addRemind(String type);

        /**
         * toggleButton is the switch that was tapped, already showing the requested state.
         */
        void updateRemindStatus(int position, String data, String id, String status, String type, ToggleButton toggleButton);

        void deleteTime(int position, String id);


    }
}
