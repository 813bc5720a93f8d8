/*
 * Shows a countdown on a text view: displayCountDown starts an Android CountDownTimer whose ticks
 * report whole seconds left to a CountTimeDownCallBack and keep the view visible, and whose finish
 * hides the view and reports timeFinish. When the isClickStop attribute is set, a tap cancels the
 * timer through cancelTimeTask and reports timeFinish itself. cancelTimeTask drops the timer, so
 * the next displayCountDown builds a fresh one.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.yiyaoguan111.R;

/**
 * 自定义倒计时TextView
 */

public class CountDownTextView extends AppCompatTextView implements View.OnClickListener {

    /**
     * Set from R.styleable.CountDownTextView_isClickStop. When true, tapping the view ends the
     * countdown early.
     */
    private boolean isClickStop;
    /**
     * Null means no timer has been built yet or the last one was cancelled; that is the only case
     * in which displayCountDown creates a new one.
     */
    private CountDownTimer countDownTimer;
    private CountTimeDownCallBack countTimeDownCallBack;

    public CountDownTextView(Context context) {
        super(context);
        init(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownTextView);
        isClickStop = typedArray.getBoolean(R.styleable.CountDownTextView_isClickStop, false);
        typedArray.recycle();
    }

    private void init(Context context) {
    }


    /**
     * 显示倒计时
     *
     * @param timeInfuture          倒计时总时长（毫秒）
     * @param timeInterval          回调间隔（毫秒）
     * @param countTimeDownCallBack 倒计时回调
     */
    public void displayCountDown(long timeInfuture, long timeInterval, final CountTimeDownCallBack countTimeDownCallBack) {
        this.countTimeDownCallBack = countTimeDownCallBack;
        // A timer is only built when none exists, so repeating the call without cancelTimeTask
        // starts the existing timer with the duration, interval and callback it was first built
        // with.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(timeInfuture, timeInterval) {
                @Override
                public void onTick(long l) {
                    if (countTimeDownCallBack != null) {
                        // Milliseconds left are cut to whole seconds, e.g. 59999 ms is reported as
                        // 59.
                        countTimeDownCallBack.timeTick(l / 1000);
                    }
                    if (CountDownTextView.this.getVisibility() != VISIBLE) {
                        CountDownTextView.this.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onFinish() {
                    CountDownTextView.this.setVisibility(GONE);
                    if (countTimeDownCallBack != null) {
                        countTimeDownCallBack.timeFinish();
                    }
                }
            };
        }
        countDownTimer.start();

        // Taps stop the countdown only when isClickStop was set from XML; the one-argument
        // constructor leaves it false.
        if (isClickStop) {
            setOnClickListener(this);
        }
    }

    /**
     * 手动取消倒计时
     */
    public void cancelTimeTask() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public void onClick(View view) {
        // The timer is cancelled and cleared first, so onFinish never runs and the view's
        // visibility is left as it was; timeFinish is reported here instead.
        cancelTimeTask();
        if (countTimeDownCallBack != null) {
            countTimeDownCallBack.timeFinish();
        }
    }

    public interface CountTimeDownCallBack {
        void timeTick(long second);

        void timeFinish();
    }
}
