package com.example.yiyaoguan111.dialogmanager;

/**
 * A job that wants to show a dialog; TaskManager orders tasks by priority (smaller number first)
 * and tells them apart by task id.
 */
public class Task implements Comparable<Task> {

    private int priority;
    private int taskId;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public int compareTo(Task o) {
        return Integer.compare(priority, o.priority);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Task)) return false;
        return taskId == ((Task) o).taskId;
    }

    @Override
    public int hashCode() {
        return taskId;
    }
}
