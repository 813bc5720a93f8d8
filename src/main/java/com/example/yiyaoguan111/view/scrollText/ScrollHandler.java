/*
 * Drives the periodic text change: each message 0 makes the referenced view show its next entry
 * and then queues another message 0 three seconds later, so one send starts a loop that runs until
 * messages are removed.
 */
package com.example.yiyaoguan111.view.scrollText;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/*
 * 每隔3秒切换一次滚动文字
 */

class ScrollHandler extends Handler {

    private final WeakReference<ScrollTextImpl> scrollTextViewWeakReference;


    public ScrollHandler(ScrollTextImpl scrollTextViewWeak) {
        scrollTextViewWeakReference = new WeakReference<ScrollTextImpl>(scrollTextViewWeak);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        ScrollTextImpl scrollTextImpl = scrollTextViewWeakReference.get();
        if (null != scrollTextImpl && msg.what == 0) {//开始
            scrollTextImpl.setContent();
            sendEmptyMessageDelayed(0, 3000);
        }
    }
}
