package com.example.yiyaoguan111.event;

/**
 * An in-store order changed: type says how ("cancelOrder", "commonOk", "payOk"), position is the
 * order's row in the list, -1 for none.
 */
public class StoreInOrderUpdateEvent {
    private final String type;
    private final int position;

    public StoreInOrderUpdateEvent(String type, int position) {
        this.type = type;
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
