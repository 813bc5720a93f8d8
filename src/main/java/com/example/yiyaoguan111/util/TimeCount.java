package com.example.yiyaoguan111.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Count-down of the "get verification code" button: the button is disabled and shows the seconds
 * left, then is enabled again with "重新获取".
 */
public class TimeCount extends CountDownTimer {

    public interface CountDownTimerListener {
        void onTick();

        void onFinish();
    }

    private final TextView button;
    private final CountDownTimerListener listener;

    public TimeCount(long millisInFuture, long countDownInterval, TextView button, CountDownTimerListener listener) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "秒");
        if (listener != null) {
            listener.onTick();
        }
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
        if (listener != null) {
            listener.onFinish();
        }
    }
}
