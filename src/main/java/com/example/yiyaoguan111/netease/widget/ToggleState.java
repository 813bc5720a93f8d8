/*
 * The three states a toggle can be in: disabled, off or on.
 */
package com.example.yiyaoguan111.netease.widget;

public enum ToggleState {
    DISABLE, OFF, ON
}
