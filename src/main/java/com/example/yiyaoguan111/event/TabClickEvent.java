package com.example.yiyaoguan111.event;

/**
 * A tab was clicked: pos is its 1-based position, text its title.
 */
public class TabClickEvent {
    private final int pos;
    private final String text;

    public TabClickEvent(int pos, String text) {
        this.pos = pos;
        this.text = text;
    }

    public int getPos() {
        return pos;
    }
}
