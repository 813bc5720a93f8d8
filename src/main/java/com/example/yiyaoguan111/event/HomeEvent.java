package com.example.yiyaoguan111.event;

/**
 * Asks the home page to switch to the tab with the view id typeId.
 */
public class HomeEvent {
    private final int typeId;

    public HomeEvent(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }
}
