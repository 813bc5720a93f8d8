/*
 * Holds one queued dialog together with the values PopManager checks before showing it. These are
 * a priority, a begin and end window in seconds, a show limit, the context used for preferences
 * and activity state, and an id that names its stored show count. The nested Builder collects the
 * values, and build() copies them once; after that only the dialog can be replaced.
 */
package com.example.yiyaoguan111.dialogmanager;

import android.app.Dialog;
import android.content.Context;

public class Popi implements Comparable<Popi>{

    /*=====================================
     * 弹窗内容部分
     *=====================================*/
    private Dialog mDialog;

    /**
     * Copies each Builder field, so reassigning Builder fields later does not change this Popi.
     */
    public Popi(Builder builder){
        this.beginDate = builder.beginDate;
        this.endDate = builder.endDate;
        this.priority = builder.priority;
        this.maxShowCount = builder.maxShowCount;
        this.mContext = builder.mContext;
        this.popiId = builder.popiId;
        this.mDialog = builder.mDialog;
    }

    public Dialog getmDialog() {
        return mDialog;
    }

    /*=====================================
     * 弹窗控制相关
     *=======================================*/
    //优先级，数字越小，优先级越高
    private int priority;
    //规定什么时候可以弹出，时间戳，单位为秒
    private long beginDate;
    //规定什么时候不能弹出，时间戳，单位为秒
    private long endDate;
    //当前页面最多弹出次数，不传或值不大于0，无限制
    private int maxShowCount;
    //弹窗展示时的页面
    private Context mContext;
    //弹窗id，标识弹窗唯一，不可重复
    private int popiId;


    public long getBeginDate() {
        return beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getPriority() {
        return priority;
    }

    public int getMaxShowCount() {
        return maxShowCount;
    }

    public Context getmContext() {
        return mContext;
    }

    public int getPopiId() {
        return popiId;
    }

    public void setmDialog(Dialog mDialog){
        this.mDialog = mDialog;
    }

    @Override
    public int compareTo(Popi o) {
        // Sorts by ascending priority number: with priorities 1 and 5, a PriorityQueue puts 1
        // first. Equal priorities compare as 0, so their order in the queue is not fixed.
        return this.priority > o.priority ? 1 : this.priority < o.priority ? -1 : 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The Object check holds only for the very same instance, so two Popi built separately
        // with the same id are not equal. hashCode stays Object's, which agrees with this.
        return obj instanceof Popi && ((Popi) obj).getPopiId() == this.getPopiId() && super.equals(obj);
    }

    /**
     * Unset fields keep Java defaults: priority 0, dates 0 (which turns off the date check in
     * PopManager), show limit 0 (unlimited), and a null context and dialog.
     */
    public static class Builder{

        /*=====================================
         * 弹窗内容部分
         *=====================================*/
        private Dialog mDialog;//弹窗dialog

        /*=====================================
         * 弹窗控制相关
         *=======================================*/
        //优先级，数字越小，优先级越高
        private int priority;
        //规定什么时候可以弹出，时间戳，单位为秒
        private long beginDate;
        //规定什么时候不能弹出，时间戳，单位为秒
        private long endDate;
        //当前页面最多弹出次数，不传，无限制
        private int maxShowCount;
        //弹窗展示时的页面
        private Context mContext;
        //弹窗id，标识弹窗唯一，不可重复
        private int popiId;

        public Builder setBeginDate(long beginDate) {
            this.beginDate = beginDate;
            return this;
        }

        public Builder setEndDate(long endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setMaxShowCount(int maxShowCount) {
            this.maxShowCount = maxShowCount;
            return this;
        }

        public Builder setmContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        public Builder setPopiId(int popiId) {
            this.popiId = popiId;
            return this;
        }

        public Builder setmDialog(Dialog mDialog){
            this.mDialog = mDialog;
            return this;
        }

        public Popi build(){
            return new Popi(this);
        }

    }

}
