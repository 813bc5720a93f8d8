/*
 * Shows the time remaining until a given epoch time in milliseconds as hours, minutes and seconds.
 * setTimeLimit stores the milliseconds left in interval and schedules a java.util.Timer task every
 * second. The task runs on the timer thread, subtracts 1000 and posts a message to a main-looper
 * Handler. The handler reports interval to the OnTimeChangeListener and redraws the digits through
 * getInterval. When interval reaches zero, the handler shows 00:00:00 and clearTimer stops the
 * timer and drops pending messages. setEnableDisplay only swaps colours and backgrounds between an
 * active look and a grey look.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.R;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownTimeView extends RelativeLayout {

    private final Context context;
    private TextView tv_hour;
    private TextView tv_min;
    private TextView tv_second;
    private TextView tv_info2;
    private TextView tv_info1;
    private TextView tv_min_colon;
    private TextView tv_hour_colon;
    private ViewGroup ll_root;
    private TimerTask task;
    private Timer timer;
    /**
     * Milliseconds left. The timer thread decrements it and the handler on the main thread reads
     * it.
     */
    private Long interval;

    public CountDownTimeView(Context context) {
        this(context, null);
    }

    public CountDownTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CountDownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private OnTimeChangeListener onTimeChangeListener;

    public void setOnTimeChangeListener(OnTimeChangeListener onTimeChangeListener) {
        this.onTimeChangeListener = onTimeChangeListener;
    }

    public void setTimeLimit(long stop_time) {
        long cur_time = System.currentTimeMillis();
        // A past or zero limit shows 00:00:00 at once, without touching a running timer or the
        // view's visibility.
        if (cur_time > stop_time || cur_time == 0 || stop_time == 0) {
            interval = 0L;
            getInterval(interval);
        } else {
            // Any earlier timer is stopped first, so two tasks never count down the same interval.
            clearTimer();
            initTimer();
            interval = stop_time - cur_time;
            // There is no initial delay: the first tick runs at once and already subtracts 1000.
            // For example, a limit 90500 ms ahead first shows 00:01:29.
            timer.schedule(task, 0, 1000);
            setVisibility(View.VISIBLE);
        }
    }

    private void initTimer() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // This runs off the main thread, so views are only touched from the handler it
                // messages.
                interval = interval - 1000;
                handler.sendEmptyMessage(1);
            }
        };
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (onTimeChangeListener != null) {
                // The listener gets the raw milliseconds, which can be zero or negative on the
                // last tick.
                onTimeChangeListener.onTimeChange(interval);
            }
            // 剩余时间未结束时刷新显示，否则归零并停止计时
            if (interval > 0) {
                getInterval(interval);
            } else {
                getInterval(0L);
                // Stops the timer after the final zero display; setTimeLimit must be called again
                // to count down once more.
                clearTimer();
            }
        }
    };


    private void init() {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.count_down_time_view, this);
        tv_hour = rootView.findViewById(R.id.tv_hour);
        ll_root = rootView.findViewById(R.id.ll_root);
        tv_min = rootView.findViewById(R.id.tv_minute);
        tv_second = rootView.findViewById(R.id.tv_second);
        tv_info2 = rootView.findViewById(R.id.tv_info2);
        tv_info1 = rootView.findViewById(R.id.tv_info1);
        tv_min_colon = rootView.findViewById(R.id.tv_min_colon);
        tv_hour_colon = rootView.findViewById(R.id.tv_hour_colon);
    }

    private void getInterval(long interval) {
        // Whole seconds are split into fields, e.g. 3725000 ms is 3725 s, shown as 01:02:05. Hours
        // are not capped, so 100 hours shows as 100.
        long hms_time = interval / 1000;
        if (hms_time >= 0) {
            long hours = hms_time / 3600;
            long minutes = hms_time % 3600 / 60;
            long seconds = hms_time % 60;
            tv_hour.setText(hours < 10 ? "0" + String.valueOf(hours) : String.valueOf(hours));
            tv_min.setText(minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes));
            tv_second.setText(seconds < 10 ? "0" + String.valueOf(seconds) : String.valueOf(seconds));
        } else {
            tv_hour.setText("00");
            tv_min.setText("00");
            tv_second.setText("00");
        }
    }

    public void clearTimer() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Removes messages the task has already posted, so a stale tick cannot redraw after the
        // stop.
        handler.removeCallbacksAndMessages(null);
    }

    public void setEnableDisplay(boolean enabled) {
        // Each call sets the root background, all five text colours, both colon colours and the
        // three digit backgrounds, so the look switches fully either way.
        ll_root.setBackgroundResource(enabled ? R.drawable.rx_time_down_bak : R.drawable.rx_time_down_bak_gray);
        tv_info1.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.goods_p_color : 2131100686));
        tv_info2.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.goods_p_color : 2131100686));
        tv_hour.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.goods_p_color : 2131100686));
        tv_min.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.goods_p_color : 2131100686));
        tv_second.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.goods_p_color : 2131100686));
        tv_hour.setBackgroundResource(enabled ? R.drawable.shape_ffd3c6_stroke : R.drawable.shape_ededed_stroke_white_bak);
        tv_min.setBackgroundResource(enabled ? R.drawable.shape_ffd3c6_stroke : R.drawable.shape_ededed_stroke_white_bak);
        tv_second.setBackgroundResource(enabled ? R.drawable.shape_ffd3c6_stroke : R.drawable.shape_ededed_stroke_white_bak);
        tv_hour_colon.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.goods_p_color : 2131100686));
        tv_min_colon.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.goods_p_color : 2131100686));
    }

    public interface OnTimeChangeListener {
        void onTimeChange(long time);
    }

}
