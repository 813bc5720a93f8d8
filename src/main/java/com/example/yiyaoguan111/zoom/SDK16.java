/*
 * Schedules a runnable to run on the view's next animation frame.
 */
package com.example.yiyaoguan111.zoom;

import android.view.View;

public class SDK16 {
	public static void postOnAnimation(View v, Runnable r) {
        v.postOnAnimation(r);
    }
}
