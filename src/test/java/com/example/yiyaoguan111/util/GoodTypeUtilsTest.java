/*
 * Checks how good-type codes are classed and how the product-row label reacts to setContent's
 * three flags. Under Robolectric a real TextView and the app's string resources are available, so
 * the label's visibility and text can be read back after each call.
 */
package com.example.yiyaoguan111.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.yiyaoguan111.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The prescription (Rx) and OTC label that product rows show. */
@RunWith(RobolectricTestRunner.class)
public class GoodTypeUtilsTest {

    @Test
    public void goodTypeCodes() {
        // Codes "2" and "3" both count as Rx, and "4" does not. A null code returns false rather
        // than throwing.
        assertTrue(GoodTypeUtilsKt.isRx("2"));
        assertTrue(GoodTypeUtilsKt.isRx("3"));
        assertFalse(GoodTypeUtilsKt.isRx("4"));
        assertFalse(GoodTypeUtilsKt.isRx(null));
        assertTrue(GoodTypeUtilsKt.isInstrument("4"));
        assertFalse(GoodTypeUtilsKt.isInstrument("2"));
    }

    @Test
    public void labelFollowsTheGoodType() {
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        // The expected texts come from the app's own resources, so the test does not depend on the
        // wording of the strings.
        String rx = label.getContext().getString(R.string.plan_ethical_drug);
        String otc = label.getContext().getString(R.string.otc);

        // With every flag false the label is visible and shows the OTC text.
        GoodTypeUtilsKt.setContent(label, false, false, false);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(otc, label.getText().toString());

        // The flags (true, false, true) switch it to the Rx text.
        GoodTypeUtilsKt.setContent(label, true, false, true);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(rx, label.getText().toString());

        // an online plan shows only the Rx label; an instrument shows none
        GoodTypeUtilsKt.setContent(label, false, false, true);
        assertEquals(View.GONE, label.getVisibility());
        GoodTypeUtilsKt.setContent(label, true, true, false);
        assertEquals(View.GONE, label.getVisibility());
    }
}
