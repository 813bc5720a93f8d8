/*
 * A popup for choosing a delivery time slot, with a today tab, a tomorrow tab and one list showing
 * the slots of the selected day. All settings come from a Builder, and the popup keeps that
 * Builder and writes back into it: the current tab goes in isToday and the chosen slot in
 * todaySelectDate or tomorrowSelectDate. Switching tabs reuses the same DispatchTimeAdapter,
 * swapping its list and selection dates, and reports the switch through DispatchTimeListener.
 * Tapping a slot records it, reports it and closes the popup.
 */
package com.example.yiyaoguan111.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.adapter.DispatchTimeAdapter;
import com.example.yiyaoguan111.model.DispatchTimeModel;

import java.util.List;

public class DispatchTimePopWindow extends PopupWindow {

    private View window;
    private ImageButton peisong_cancel;
    private TextView tv_today, tv_tomorrow;
    private ListView dispatch_time_listview;
    private LinearLayout ll_content;
    private Context context;
    private DispatchTimeListener dispatchTimeListener;
    private DispatchTimeAdapter dispatchTimeAdapter;

    public void setDispatchTimeListener(DispatchTimeListener dispatchTimeListener) {
        this.dispatchTimeListener = dispatchTimeListener;
    }

    public interface DispatchTimeListener {

        /**
         * Called with true for the today tab and false for tomorrow, before the list is switched.
         */
        void todayTomorrowSwitch(boolean isToday);

        /**
         * position receives the clicked row position within the list currently shown.
         */
        void onItemTimeClick(String tomorrowSelectDate, String todaySelectDate, String realDate, int position);
    }


    /**
     * The builder's context is passed to super and used for inflation, and the size of its today
     * list is read, so both must be set before build. The tomorrow list is shown whenever today is
     * not.
     */
    public DispatchTimePopWindow(Builder builder) {
        super(builder.mContext);
        context = builder.mContext;
        window = View.inflate(context, R.layout.activity_jiesuan_dispatch_time, null);
        ll_content = window.findViewById(R.id.ll_content);
        dispatch_time_listview = window.findViewById(R.id.dispatch_time_listview);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_content.setLayoutParams(contentParams);
        peisong_cancel = (ImageButton) window.findViewById(R.id.peisong_cancel);
        tv_today = (TextView) window.findViewById(R.id.tv_today);
        tv_tomorrow = (TextView) window.findViewById(R.id.tv_tomorrow);
        tv_today.setText(builder.todayWeek);
        tv_tomorrow.setText(builder.tomorrowWeek);

        // The selected day's tab gets white and the other gets littlegray.
        if (builder.isToday) {
            tv_today.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            tv_tomorrow.setBackgroundColor(ContextCompat.getColor(context,R.color.littlegray));
        } else {
            tv_today.setBackgroundColor(ContextCompat.getColor(context,R.color.littlegray));
            tv_tomorrow.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }

        // With no slots for today the today tab is hidden, which leaves only tomorrow.
        if (builder.todayTimeModelList.size() == 0) {
            tv_today.setVisibility(View.GONE);
        } else {
            tv_today.setVisibility(View.VISIBLE);
        }


        // Falls back to tomorrow when today was not requested or has no slots, and stores false in
        // the builder so later row taps read the tomorrow list. For example, setToday(true) with
        // an empty today list shows tomorrow's rows and sets isToday to false.
        if (builder.isToday && builder.todayTimeModelList.size() != 0) {
            dispatchTimeAdapter = new DispatchTimeAdapter(builder.todayTimeModelList, context,
                    true,builder.todaySelectDate,builder.tomorrowSelectDate);
        } else {
            builder.isToday = false;
            dispatchTimeAdapter = new DispatchTimeAdapter(builder.tomorrowTimeModelList, context,
                    false,builder.todaySelectDate,builder.tomorrowSelectDate);
        }
        dispatch_time_listview.setAdapter(dispatchTimeAdapter);
        dispatchTimeAdapter.notifyDataSetChanged();
        setContentView(window);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        // Semi-transparent black: alpha 0xB0, 176 of 255, over black.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // A release above the top of the main panel closes the popup, and returning true consumes
        // every touch that reaches the content view.
        window.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = window.findViewById(R.id.peisong_pop_main).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        peisong_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchTimeListener != null) {
                    dispatchTimeListener.todayTomorrowSwitch(true);
                }
                // The builder's flag changes after the listener runs, so the next row tap indexes
                // the list of the day now shown.
                builder.isToday = true;
                changeDispatchWindowText(true,builder);
            }
        });
        tv_tomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dispatchTimeListener != null) {
                    dispatchTimeListener.todayTomorrowSwitch(false);
                }
                builder.isToday = false;
                changeDispatchWindowText(false,builder);
            }
        });

        dispatch_time_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String realDate;
                // Both selections are cleared first, so only the tapped day keeps a selection and
                // the other date reaches the listener as an empty string. Tapping row 2 on
                // tomorrow sends row 2's date string as tomorrowSelectDate and "" as
                // todaySelectDate.
                builder.tomorrowSelectDate = "";
                builder.todaySelectDate = "";
                if (builder.isToday) {
                    // position indexes the current tab's list, which matches the adapter's rows
                    // because both follow builder.isToday.
                    realDate = builder.todayTimeModelList.get(position).getRealDate();
                    builder.todaySelectDate = builder.todayTimeModelList.get(position).getDateStr();
                } else {
                    realDate = builder.tomorrowTimeModelList.get(position).getRealDate();
                    builder.tomorrowSelectDate = builder.tomorrowTimeModelList.get(position).getDateStr();
                }
                if (dispatchTimeListener != null)
                    dispatchTimeListener.onItemTimeClick(builder.tomorrowSelectDate,builder.todaySelectDate, realDate, position);

                dismiss();
            }
        });
    }

    /**
     * Called after builder.isToday is updated. It gives the adapter the day flag, the builder's
     * current selection dates and the matching list, with the list set last.
     */
    private void changeDispatchWindowText(boolean isToday, Builder builder) {
        List<DispatchTimeModel> models = isToday ? builder.todayTimeModelList : builder.tomorrowTimeModelList;
        if (isToday) {
            tv_today.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            tv_tomorrow.setBackgroundColor(ContextCompat.getColor(context,R.color.littlegray));
        } else {
            tv_today.setBackgroundColor(ContextCompat.getColor(context,R.color.littlegray));
            tv_tomorrow.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }
        dispatchTimeAdapter.setToday(isToday);
        dispatchTimeAdapter.setTodaySelectDate(builder.todaySelectDate);
        dispatchTimeAdapter.setTomorrowSelectDate(builder.tomorrowSelectDate);
        dispatchTimeAdapter.setDispatchTimeModels(models);
    }

    /**
     * Holds the popup's inputs and, after build, its live state, because the popup reads and
     * writes these fields for as long as it exists. A second popup built from the same Builder
     * shares that state.
     */
    public static class Builder {
        private boolean isToday;
        private List<DispatchTimeModel> todayTimeModelList;
        private List<DispatchTimeModel> tomorrowTimeModelList;
        private String todaySelectDate;
        private String tomorrowSelectDate;
        private Context mContext;
        private String todayWeek;
        private String tomorrowWeek;

        public Builder setTodayWeek(String todayWeek) {
            this.todayWeek = todayWeek;
            return this;
        }

        public Builder setTomorrowWeek(String tomorrowWeek) {
            this.tomorrowWeek = tomorrowWeek;
            return this;
        }

        public Builder setToday(boolean today) {
            isToday = today;
            return this;
        }

        public Builder setTodayTimeModelList(List<DispatchTimeModel> todayTimeModelList) {
            this.todayTimeModelList = todayTimeModelList;
            return this;
        }

        public Builder setTomorrowTimeModelList(List<DispatchTimeModel> tomorrowTimeModelList) {
            this.tomorrowTimeModelList = tomorrowTimeModelList;
            return this;
        }

        public Builder setTodaySelectDate(String todaySelectDate) {
            this.todaySelectDate = todaySelectDate;
            return this;
        }

        public Builder setTomorrowSelectDate(String tomorrowSelectDate) {
            this.tomorrowSelectDate = tomorrowSelectDate;
            return this;
        }

        /**
         * This context is used for inflation, colours and the PopupWindow itself.
         */
        public Builder setmContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }


        /**
         * Each call creates a new popup tied to this same builder.
         */
        public DispatchTimePopWindow build() {
            return new DispatchTimePopWindow(this);
        }
    }

}
