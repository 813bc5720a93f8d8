package com.example.yiyaoguan111;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.zensavia.addresspicker.widget.WheelView;
import com.zensavia.addresspicker.widget.adapters.WheelViewAdapter;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking a birthday on the patient forms: the wheels' numbers stay within their bounds, the days
 * follow the month and year, and sure hands on the date the form shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BirthDialogTest {

    @Test
    public void daysFollowTheMonthAndTheYear() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BirthDialog dialog = new BirthDialog(activity, 2024, 1, 31);
        final String[] picked = new String[1];
        dialog.showDialog((year, month, day) -> picked[0] = BirthDialog.getSelectDataStr(year, month, day, "%4d-%02d-%02d"));
        WheelView yearView = dialog.findViewById(R.id.year);
        WheelView monthView = dialog.findViewById(R.id.month);
        WheelView dayView = dialog.findViewById(R.id.day);

        WheelViewAdapter years = yearView.getViewAdapter();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(thisYear - 1900 + 1, years.getItemsCount());
        assertEquals(thisYear + "年", text(years, years.getItemsCount() - 1));
        assertEquals("01月", text(monthView.getViewAdapter(), 0));
        assertNull(monthView.getViewAdapter().getItem(12, null, null));
        assertEquals(31, dayView.getViewAdapter().getItemsCount());
        assertEquals("31日", text(dayView.getViewAdapter(), dayView.getCurrentItem()));

        // February of a leap year: the 31st becomes the 29th
        monthView.setCurrentItem(1);
        assertEquals(29, dayView.getViewAdapter().getItemsCount());
        assertEquals("29日", text(dayView.getViewAdapter(), dayView.getCurrentItem()));
        // of a common year: the 28th
        yearView.setCurrentItem(yearView.getCurrentItem() - 1);
        assertEquals(28, dayView.getViewAdapter().getItemsCount());
        // a wheel turned past its end stops at its last number
        monthView.setCurrentItem(20);
        assertEquals(11, monthView.getCurrentItem());
        assertEquals(31, dayView.getViewAdapter().getItemsCount());
        assertEquals(27, dayView.getCurrentItem());

        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("2023-12-28", picked[0]);
    }

    /** The text the wheel shows for the item at index. */
    private static String text(WheelViewAdapter adapter, int index) {
        return ((TextView) adapter.getItem(index, null, null)).getText().toString();
    }
}
