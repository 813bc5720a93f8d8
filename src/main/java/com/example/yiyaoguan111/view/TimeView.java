/*
 * A RelativeLayout that shows a countdown to the end of a limited-time sale, with a horizontal
 * list of at most ten sale goods below it. setTimeLimitEntity works out the remaining milliseconds
 * from the server's current time and the end time, then starts a java.util.Timer. Each second the
 * timer posts a message to TimeHandler and subtracts 1000 from interval. On the handler's thread
 * the remaining time is written into the day, hour, minute and second fields, or the view is
 * hidden and the timer stopped once time runs out. Detaching cancels the timer and records when it
 * happened, and reattaching subtracts the time spent detached and restarts the countdown.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WEBActivity;
import com.example.yiyaoguan111.adapter.TimeLimitAdapter;
import com.example.yiyaoguan111.entity.GetTimeLimitEntity;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TimeView extends RelativeLayout {

    private Context context;
    private long start_time;
    private long stop_time;
    private TextView tv_day, tv_hour, tv_min, tv_second;
    private Timer timer;
    private TimerTask task;
    /**
     * Remaining milliseconds. It is written by the timer thread and read by the handler, hence
     * volatile. It stays null until an entity is set, and onAttachedToWindow uses that null to
     * skip the restart.
     */
    private volatile Long interval;
    /**
     * elapsedRealtime at the last detach while a timer was running; 0 means there is no countdown
     * to resume.
     */
    private long detachedAt;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that builds the view.
     */
    private TimeHandler hander;

    private OnTimeChangeListener onTimeChangeListener;

    private RecyclerView mRecyclerView = null;
    private TimeLimitAdapter timeLimitAdapter;
    private List<GetTimeLimitEntity.LimitGood> datas = new ArrayList<>();
    private GetTimeLimitEntity getTimeLimitEntity;

    public void setOnTimeChangeListener(OnTimeChangeListener onTimeChangeListener) {
        this.onTimeChangeListener = onTimeChangeListener;
    }


    public interface OnTimeChangeListener {
        void onTimeChange(long interval);
    }

    public TimeView(Context context) {
        this(context, null);
    }

    public TimeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            clearTimer();
            // Recorded only when a timer was running, so a countdown that already finished is not
            // restarted on reattach.
            detachedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detachedAt > 0 && timer == null && interval != null) {
            // For example, 60000 ms left and 15000 ms detached leaves 45000. A negative result
            // makes the first tick hide the view.
            interval = interval - (SystemClock.elapsedRealtime() - detachedAt);
            detachedAt = 0;
            initTimer();
            // A fresh Timer and TimerTask are needed because a cancelled java.util.Timer cannot be
            // scheduled again.
            timer.schedule(task, 0, 1000);
        }
    }

    public void setTimeLimitEntity(GetTimeLimitEntity getTimeLimitEntity) {
        this.getTimeLimitEntity = getTimeLimitEntity;
        if (TextUtils.isEmpty(getTimeLimitEntity.getActivity().getEndDt())){
            stop_time = 0;
        }else{
            stop_time = ActivityUtil.getTime(getTimeLimitEntity.getActivity().getEndDt());
        }
        if(TextUtils.isEmpty(getTimeLimitEntity.getActivity().getServerCurTime())){
            start_time = 0;
        }else {
            start_time = Long.parseLong(getTimeLimitEntity.getActivity().getServerCurTime());
        }

        // Missing times, or an end already passed, hide the whole view and leave interval at 0
        // instead of null.
        if(start_time > stop_time || start_time==0 || stop_time==0){
            interval = 0L;
            this.setVisibility(GONE);
        }else{
            // Cancels any countdown left from an earlier entity so that two timers never tick at
            // once.
            clearTimer();
            initTimer();
            // Both times are subtracted directly, so they must be on the same millisecond scale;
            // an end of 1000000 and a current time of 940000 give 60000, one minute.
            interval = stop_time - start_time;
            // With no delay the first tick runs at once, then it repeats every 1000 ms.
            timer.schedule(task, 0, 1000);
            this.setVisibility(VISIBLE);
        }


        if (getTimeLimitEntity.getList() == null || getTimeLimitEntity.getList().size() == 0){
            mRecyclerView.setVisibility(GONE);
        }else {
            mRecyclerView.setVisibility(VISIBLE);
            if (timeLimitAdapter!=null) {
                datas.clear();
                // show at most 10 goods
                for (int i = 0; i < getTimeLimitEntity.getList().size() && i < 10; i++) {
                    datas.add(getTimeLimitEntity.getList().get(i));
                }
                timeLimitAdapter.setDataList(datas);
            }
        }
    }

    private void initTimer() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // The display tick is sent before the 1000 ms is subtracted.
                hander.sendEmptyMessage(0x00);
                interval = interval - 1000;
            }
        };
    }

    private void init() {
        hander = new TimeHandler(this);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.time_view, this);
        tv_day = (TextView) inflate.findViewById(R.id.tv_day);
        tv_hour = (TextView) inflate.findViewById(R.id.tv_hour);
        tv_min = (TextView) inflate.findViewById(R.id.tv_minute);
        tv_second = (TextView) inflate.findViewById(R.id.tv_second);

        initRecyView(inflate);
    }

    private void initRecyView(View convertView) {
        mRecyclerView = convertView.findViewById(R.id.rl_main_recy);
        timeLimitAdapter = new TimeLimitAdapter(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(timeLimitAdapter);
        // The footer sits after the goods, and clicking it opens the full sale page in
        // WEBActivity.
        timeLimitAdapter.setFooterView(LayoutInflater.from(context).inflate(R.layout.item_getmore, mRecyclerView, false));
        timeLimitAdapter.getFooterView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WEBActivity.upActivity(context, "药抢购", "https://m.shop.example/html5/limitbuy/index.html?from=2&platform=app");
            }
        });
    }

    /**
     * Splits the milliseconds into whole units and pads each to two digits. For example, 90061000
     * ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second, shown as 01, 01, 01, 01.
     * More than 99 days shows three digits, and a negative value shows all zeros.
     */
    public void getInterval(long interval) {
        long second = interval / 1000;
        if (second >= 0) {
            long day = second / 86400;
            long hour = (second % 86400) / 3600;
            long minute = (second % 3600) / 60;
            long s = second % 60;

            String day_str, hour_str, min_str, second_str;
            day_str = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);
            hour_str = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);
            min_str = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
            second_str = s < 10 ? "0" + String.valueOf(s) : String.valueOf(s);

            tv_day.setText(day_str);
            tv_hour.setText(hour_str);
            tv_min.setText(min_str);
            tv_second.setText(second_str);
        } else {
            tv_day.setText("00");
            tv_hour.setText("00");
            tv_min.setText("00");
            tv_second.setText("00");
        }
    }

    /**
     * Can be called more than once. A null timer afterwards is what the attach and detach
     * callbacks treat as "no active countdown".
     */
    public void clearTimer() {
        if (null != task) {
            task.cancel();
        }
        task = null;
        if (null != timer) {
            timer.cancel();
        }
        timer = null;
    }


    /**
     * Static and holding only a weak reference, so messages still queued do not keep a discarded
     * view alive.
     */
    public static class TimeHandler extends Handler {

        private WeakReference<TimeView> timeViewWeakReference;

        private TimeHandler(TimeView timeView) {
            this.timeViewWeakReference = new WeakReference<>(timeView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TimeView timeView = timeViewWeakReference.get();

            if(timeView!=null) {
                // Time left: refresh the fields. Otherwise hide the view, show zeros and stop the
                // timer, all on the handler's thread rather than the timer's.
                if (timeView.interval > 0) {
                    timeView.setVisibility(VISIBLE);
                    timeView.getInterval(timeView.interval);
                } else {
                    timeView.setVisibility(GONE);
                    timeView.getInterval(0L);
                    timeView.clearTimer();
                }
            }
        }
    }
}
