/*
 * A process-wide singleton orders Task objects by their own ordering, maps each one to a Popi, and
 * lets only the head task show its dialog through PopManager. When a task that is not the head
 * goes on, its Popi joins PopManager's queue unshown and the task is dropped. When a task is
 * interrupted, its Popi is withdrawn and the new head is processed. resetData clears the state
 * here and in PopManager.
 */
package com.example.yiyaoguan111.dialogmanager;

import java.util.HashMap;
import java.util.PriorityQueue;

public class TaskManager {

    private static volatile TaskManager mTaskManager;
    /**
     * Task has to be Comparable for this queue; each method keeps queue entries and relationMap
     * keys in step.
     */
    private PriorityQueue<Task> taskQueue;
    private HashMap<Task, Popi> relationMap;

    private TaskManager(){
        if (taskQueue == null){
            taskQueue = new PriorityQueue<>();
        }
        if (relationMap == null){
            relationMap = new HashMap<>();
        }
    }

    public static TaskManager getInstance(){
        if (mTaskManager == null){
            synchronized (TaskManager.class){
                if (mTaskManager == null){
                    mTaskManager = new TaskManager();
                }
            }
        }
        return mTaskManager;
    }

    public TaskManager pushToQueue(Task task, Popi popi){
        // A duplicate task is ignored entirely, so the Popi passed with it is not stored.
        if (!isAlreadyInQueue(task)){
            relationMap.put(task, popi);
            taskQueue.offer(task);
        }
        return this;
    }

    private boolean isAlreadyInQueue(Task mTask){
        for (Task task : taskQueue){
            if (task.equals(mTask)){
                return true;
            }
        }
        return false;
    }

    public void onTaskGoOn(Task task){
        Popi mPopi = relationMap.get(task);
        //判断当前是第几优先级,只有最高优先级的才可以真正弹出对话框
        if (isTaskFirstPriority(task)){
            // If the head task has no Popi or no dialog, nothing is removed and the task stays at
            // the head.
            if (mPopi != null && mPopi.getmDialog() != null){
                //可以弹窗
                PopManager.getInstance().pushToQueue(mPopi);
                PopManager.getInstance().showNextPopi();

                //任务结束，移除映射关系
                relationMap.remove(task);
                // poll() removes the head, which the check above showed is this task.
                taskQueue.poll();
            }
        }else{
            // A non-head task without a mapped Popi stays queued.
            if (mPopi != null) {
                //不是最高优先级，就放入popi队列
                PopManager.getInstance().pushToQueue(mPopi);
                relationMap.remove(task);
                taskQueue.remove(task);
            }
        }
    }

    private boolean isTaskFirstPriority(Task task){
        Task mTask = taskQueue.peek();
        return mTask != null && mTask.equals(task);
    }

    /**
     * 任务被打断了，需要移除对应的弹窗
     */
    public void onTaskInterupt(Task task){
        // The Popi is looked up before its map entry is dropped. Then the new head is re-run so it
        // can show; with no task left, Popi already handed to PopManager are shown.
        PopManager.getInstance().removePopi(relationMap.get(task));
        relationMap.remove(task);
        taskQueue.remove(task);
        if (taskQueue.size() > 0){
            onTaskGoOn(taskQueue.element());
        }else{
            PopManager.getInstance().showNextPopi();
        }
    }

    public void resetData(){
        if (relationMap != null){
            relationMap.clear();
        }
        if (taskQueue != null){
            taskQueue.clear();
        }
        PopManager.getInstance().resetData();
    }

}
