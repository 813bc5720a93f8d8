/*
 * PopManager reports the outcome of queueing or showing a Popi through these methods.
 */
package com.example.yiyaoguan111.dialogmanager;

public interface PopCallBack {

    /**
     * 无效弹窗（已经在队列中）
     */
    void onPopExisted(int position);

    /**
     * 弹窗显示成功
     */
    void onPopShowSuccess();

    /**
     * 弹窗已过有效期
     */
    void onPopOutOfDate();

    /**
     * 弹窗已超过最大展示次数
     */
    void onPopShowMaxCount();

}
