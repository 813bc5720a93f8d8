/*
 * Starts the coupon activity under Robolectric and looks up its tab layout and view pager by id.
 * It checks that there are three tabs and what the second title is. It then moves the pager and
 * clicks a tab, idling the main looper after each step so listeners and posted work run before the
 * assertions.
 */
package com.example.yiyaoguan111.view.tabLayout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.SelfCenter_YouHuiQuan_Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons: the tabs over the coupon pages follow the pages, and a tab opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SlidingTabLayoutTest {

    @Test
    public void couponTabsFollowThePager() {
        SelfCenter_YouHuiQuan_Activity activity = Robolectric.buildActivity(SelfCenter_YouHuiQuan_Activity.class).setup().get();
        SlidingTabLayout tabs = activity.findViewById(R.id.coupon_tab);
        ViewPager pager = activity.findViewById(R.id.coupon_viewpager);

        assertEquals(3, tabs.getTabCount());
        assertEquals("到店券", tabs.getTitleView(1).getText().toString());
        assertEquals(0, tabs.getCurrentTab());

        // Passing false jumps straight to page 2 without a scroll animation. The tabs must learn
        // of the change through the pager.
        pager.setCurrentItem(2, false);
        idle();
        assertEquals(2, tabs.getCurrentTab());

        ((View) tabs.getTitleView(1).getParent()).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getCurrentTab());
    }

    /**
     * Advances 500 ms of fake time so posted runnables and short animations finish.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
