package com.example.yiyaoguan111.view.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The measurement lists' rows: a swipe to the left opens a row on its delete button, the list's
 * helper keeps only one row open, closes rows, and locks them while the list is in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeRowTest {

    private static final int DELETE_WIDTH = 120;

    @Test
    public void rowsOpenAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        SwipeRevealLayout first = row(activity, list);
        SwipeRevealLayout second = row(activity, list);
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 400));
        settle(first);

        ViewBinderHelper helper = new ViewBinderHelper();
        helper.setOpenOnlyOne(true);
        helper.bind(first, "record-1", false);
        helper.bind(second, "record-2", false);

        swipeLeft(first);
        assertTrue(first.isOpened());
        assertEquals(-DELETE_WIDTH, first.getChildAt(1).getLeft());
        assertEquals(1, helper.getOpenCount());

        // opening another row closes the first
        swipeLeft(second);
        settle(first);
        assertTrue(second.isOpened());
        assertFalse(first.isOpened());
        assertEquals(0, first.getChildAt(1).getLeft());
        assertEquals(1, helper.getOpenCount());

        // a row rebound to its record shows the record's state; closeAll closes it
        helper.bind(second, "record-2", false);
        assertTrue(second.isOpened());
        helper.closeAll();
        settle(second);
        assertFalse(second.isOpened());
        assertEquals(0, second.getChildAt(1).getLeft());
        assertEquals(0, helper.getOpenCount());

        // in edit mode the row does not swipe
        helper.bind(first, "record-1", true);
        swipeLeft(first);
        assertFalse(first.isOpened());
        assertEquals(0, first.getChildAt(1).getLeft());
    }

    /** A row as the item layouts have it: the delete button behind, the content over it. */
    private static SwipeRevealLayout row(Activity activity, LinearLayout list) {
        SwipeRevealLayout row = new SwipeRevealLayout(activity);
        row.addView(new View(activity), new ViewGroup.LayoutParams(DELETE_WIDTH, 100));
        row.addView(new View(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        return row;
    }

    private static void swipeLeft(SwipeRevealLayout row) {
        long down = SystemClock.uptimeMillis();
        float y = 50;
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 400, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 30, MotionEvent.ACTION_MOVE, 400 - i * 25, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 330, MotionEvent.ACTION_UP, 150, y, 0));
        settle(row);
    }

    /** Lets the row's slide run to its end. */
    private static void settle(SwipeRevealLayout row) {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            row.computeScroll();
        }
    }
}
