/*
 * A bottom dialog for choosing a reminder hour from a looping wheel of 24 on-the-hour times,
 * "00:00" to "23:00". The wheel listener stores the chosen hour, without a leading zero, in
 * selectTime. The next button hands that value to OnNextClickListener.onNextClick, and the close
 * button dismisses the dialog. The delete button, visible only when showDialog gets isUpdate true,
 * reports the id and position from setSelectTime through onDelete and then dismisses.
 * setSelectTime preselects an existing reminder's hour on the wheel.
 */
package com.example.yiyaoguan111.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CustomTimeDialog extends Dialog implements View.OnClickListener{

    /**
     * 24 labels whose index equals the hour, which setSelectTime relies on when it selects by
     * hour.
     */
    private List<String> mDatas = new ArrayList<>();
    private TextView tv_delete, tv_height_title;
    /**
     * selectTime holds an hour such as "9"; selectTimeId stays null unless setSelectTime sets it.
     */
    private String selectTime, selectTimeId = null;
    private WheelView time_remind;
    private OnNextClickListener onNextClickListener;
    private Context mContext;
    /**
     * -1 until setSelectTime gives the position of the reminder being edited, which is passed back
     * through onDelete.
     */
    private int selectPos = -1;

    public CustomTimeDialog(Context context) {
        super(context, R.style.picker_dialog);
        setCanceledOnTouchOutside(true);
        mContext = context;
        View dialogView = View.inflate(context, R.layout.dialog_time_remind, null);
        setContentView(dialogView);

        initData();
        initView(dialogView);
    }

    public void setOnNextClickListener(OnNextClickListener onNextClickListener) {
        this.onNextClickListener = onNextClickListener;
    }

    private void initData() {
        for (int i = 0; i < 24; i++) {
            // Zero-pads single digits, so 7 gives "07:00".
            String hour = i < 10 ? "0" + i : i + "";
            mDatas.add(hour + ":00");
        }
    }

    private void initView(View dialogView) {
        time_remind = dialogView.findViewById(R.id.time_reminder);
        tv_height_title = dialogView.findViewById(R.id.tv_height_title);
        tv_delete = dialogView.findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        dialogView.findViewById(R.id.tv_next).setOnClickListener(this);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(this);

        initWheelView(time_remind, mDatas);
        time_remind.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String text) {
                // Drops the minutes and one leading zero: "09:00" gives "9" and "00:00" gives "0",
                // the format setSelectTime parses.
                String hour = text.split(":")[0];
                if(hour.startsWith("0")) {
                    hour = hour.substring(1);
                }
                selectTime = hour;
            }
        });

        if(getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A fully transparent window background, so only the layout's own background shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public void showDialog(String dialogTitle, boolean isUpdate) {
        tv_height_title.setText(dialogTitle);
        int visibility = View.GONE;
        // Delete is shown only when isUpdate is true.
        if(isUpdate) visibility = View.VISIBLE;
        tv_delete.setVisibility(visibility);
        show();
    }

    private void initWheelView(WheelView<String> wheel_2, List<String> mDatas) {
        wheel_2.setWheelAdapter(new ArrayWheelAdapter<>(mContext));
        wheel_2.setSkin(WheelView.Skin.Holo);
        wheel_2.setWheelSize(5);
        wheel_2.setWheelData(mDatas);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#4E4E56");
        style.textColor = Color.parseColor("#D7D7D7");
        style.selectedTextSize = 24;
        wheel_2.setStyle(style);
        // Looping lets the wheel wrap from 23:00 back to 00:00.
        wheel_2.setLoop(true);
        wheel_2.setWheelClickable(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_next) {
            if(onNextClickListener != null) {
                // The dialog stays open here; the listener receives it and decides whether to
                // dismiss, getting whichever hour setSelectTime or the wheel stored last.
                onNextClickListener.onNextClick(selectTime, this);
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_delete) {
            if(onNextClickListener != null) {
                onNextClickListener.onDelete(selectTimeId, selectPos, this);
            }
            // Dismisses even when no listener is set.
            dismiss();
        }
    }

    public void setSelectTime(String selectTime, String selectTimeId, int selectPos) {
        this.selectPos = selectPos;
        this.selectTimeId = selectTimeId;
        this.selectTime = selectTime;
        // Throws NumberFormatException if selectTime is not an integer. The hour is used directly
        // as the wheel index, and an hour below 0 selects 10:00 instead.
        int pos = Integer.parseInt(selectTime);
        if(pos < 0) pos = 10;
        time_remind.setSelection(pos);
    }

    public interface OnNextClickListener{
        void onNextClick(String time, CustomTimeDialog dialog);

        void onDelete(String timeId, int pos, CustomTimeDialog dialog);
    }
}
