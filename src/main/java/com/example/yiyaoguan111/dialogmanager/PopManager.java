/*
 * A process-wide singleton queues Popi in priority order and shows them one at a time. A Popi
 * stays at the queue head while its dialog is showing; this manager, as the dismiss listener, then
 * removes it and shows the next. Before showing, an expired Popi or one that has reached its show
 * limit is dropped, one per call, without trying the next. Show counts are kept in each Popi's
 * context preferences under a key built from its id, and outcomes go to an optional PopCallBack.
 */
package com.example.yiyaoguan111.dialogmanager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import java.util.PriorityQueue;

public class PopManager implements DialogInterface.OnDismissListener {

    /**
     * volatile is needed for the double-checked locking in getInstance() so no thread sees a
     * half-built instance.
     */
    private static volatile PopManager mInstance;
    /**
     * Ordered by Popi.compareTo, so the head has the smallest priority number.
     */
    private PriorityQueue<Popi> queue;
    private PopCallBack popCallback;

    public void setPopCallback(PopCallBack popCallback) {
        this.popCallback = popCallback;
    }

    private PopManager(){
        if (queue == null){
            queue = new PriorityQueue<>();
        }
    }

    public static PopManager getInstance(){
        if (mInstance == null){
            synchronized (PopManager.class){
                if (mInstance == null){
                    mInstance = new PopManager();
                }
            }
        }
        return mInstance;
    }

    private boolean canShow(){
        return queue.size() > 0;
    }

    /**
     * 将弹窗放入队列
     */
    public void pushToQueue(Popi popi){
        if (popi == null){
            return;
        }
        if (!isAlreadyInqueue(popi)){
            queue.offer(popi);
        }else{
            if (popCallback != null){
                // Passes the current queue size, not the position of the matching entry.
                popCallback.onPopExisted(queue.size());
            }
        }
    }

    private boolean isAlreadyInqueue(Popi mPopi){
        for (Popi popi : queue){
            if (popi.equals(mPopi)){
                return true;
            }
        }
        return false;
    }

    /**
     * 按优先级展示队列顶部的弹窗
     */
    public void showNextPopi(){
        if (!canShow()){
            return;
        }
        // element() does not remove the head; it leaves the queue only on expiry, on reaching its
        // show limit, or on dismissal.
        Popi mPopi = queue.element();
        if (isPopDateOut(mPopi)){
            //弹窗超过有效期
            if (popCallback != null){
                popCallback.onPopOutOfDate();
            }
            removeTopPopi();
            return;
        }

        String tag = "PopiItem" + mPopi.getPopiId();
        // A limit of 0 or less means unlimited. With a limit of 3 and a stored count of 3, the
        // Popi is dropped without being shown.
        if (mPopi.getMaxShowCount() > 0 && spGet(mPopi, tag, 0) >= mPopi.getMaxShowCount()){
            //弹窗已达到最大展示次数
            if (popCallback != null){
                popCallback.onPopShowMaxCount();
            }
            removeTopPopi();
            return;
        }

        if (mPopi.getmDialog() != null){
            if (mPopi.getmContext() instanceof Activity){
                Activity act = (Activity) mPopi.getmContext();
                if (act.isDestroyed() || act.isFinishing()){
                    // Returns without removing or counting, so the Popi stays at the head and is
                    // tried again on the next call.
                    return;
                }
            }
            mPopi.getmDialog().show();
            mPopi.getmDialog().setOnDismissListener(this);
            if (popCallback != null){
                popCallback.onPopShowSuccess();
            }
        }

        //控制弹窗展示次数
        if (mPopi.getMaxShowCount() > 0 && mPopi.getMaxShowCount() != Integer.MAX_VALUE - 1){
            //展示次数 + 1
            int popiCount = spGet(mPopi, tag, 0);
            // Reached even when the Popi has no dialog, so the count still rises. A limit of
            // Integer.MAX_VALUE - 1 skips this block and its count stays unchanged.
            spSave(mPopi, tag, ++ popiCount);
        }

    }

    /**
     * 判断弹窗是否过期
     */
    private boolean isPopDateOut(Popi popi) {
        if (popi.getBeginDate() == 0 || popi.getEndDate() == 0){
            //有效期两个日期中有一个没有，就不作过期验证啦
            return false;
        }
        // Times are compared in seconds, and the window is open strictly between the two dates.
        // With begin 1000 and end 2000, a time of 1000 or 2000 counts as expired and 1500 does
        // not, so a Popi whose window has not started yet is removed too.
        long currentTime = System.currentTimeMillis() / 1000;
        return currentTime <= popi.getBeginDate() || currentTime >= popi.getEndDate();
    }

    public void removeTopPopi(){
        queue.poll();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        //移除当前显示的弹窗
        Popi dismissed = null;
        // Matched by dialog identity; if no queued Popi owns this dialog, nothing is removed but
        // the next one is still shown.
        for (Popi popi : queue){
            if (popi.getmDialog() == dialog){
                dismissed = popi;
                break;
            }
        }
        removePopi(dismissed);
        //同时展示下一个弹窗
        showNextPopi();
    }

    private void spSave(Popi popi, String key, int value){
        // apply() writes to disk in the background, while the value spGet reads is updated at
        // once.
        popi.getmContext().getSharedPreferences("SpUtils", Context.MODE_PRIVATE).edit().putInt(key,value).apply();
    }
    
    private int spGet(Popi popi, String key, int defValue){
        return popi.getmContext().getSharedPreferences("SpUtils", Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public void resetData(){
        if (queue != null){
            queue.clear();
        }
    }

    public void removePopi(Popi popi){
        if (popi != null && queue != null){
            queue.remove(popi);
        }
    }
}
