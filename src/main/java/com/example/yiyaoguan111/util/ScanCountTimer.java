package com.example.yiyaoguan111.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a seconds count-down in a text view and runs onFinish when it reaches zero.
 */
public class ScanCountTimer {

    private final TextView textView;
    private final Runnable onFinish;
    private CountDownTimer timer;

    public ScanCountTimer(TextView textView, int seconds, Runnable onFinish) {
        this.textView = textView;
        this.onFinish = onFinish;
        textView.setText(String.valueOf(seconds));
    }

    /** Starts counting down from seconds; a running count-down is dropped. */
    public void startAnim(int seconds) {
        if (timer != null) {
            timer.cancel();
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(String.valueOf(seconds));
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                textView.setVisibility(View.GONE);
                if (onFinish != null) {
                    onFinish.run();
                }
            }
        };
        timer.start();
    }
}
