/*
 * Callbacks for a view that switches on, off, or to disabled.
 */
package com.example.yiyaoguan111.netease.widget;

import android.view.View;

public interface ToggleListener {

    void toggleOn(View view);

    void toggleOff(View view);

    void toggleDisable(View view);

}
