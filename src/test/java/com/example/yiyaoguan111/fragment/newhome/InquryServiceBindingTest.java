package com.example.yiyaoguan111.fragment.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CurrentOrderAndInquryData;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's card of ongoing inquiries and orders: a view inflated through DataBindingUtil
 * (DataBinderMapperImpl finds its binding by the layout's root tag) shows its item, and shows the
 * next one when the home page's data changes.
 */
@RunWith(RobolectricTestRunner.class)
public class InquryServiceBindingTest {

    private static final String INQUIRY = "{\"docHeadImg\":\"\",\"docId\":\"d1\",\"docName\":\"Dr. Li\",\"jobTitle\":\"GP\","
            + "\"inquiryNo\":\"I1\",\"inquiryId\":\"i1\",\"recordId\":\"r1\",\"isOver\":\"0\",\"id\":\"1\",\"storeId\":\"s1\",\"ext1\":\"\"}";
    private static final String ORDER = "{\"olorderno\":\"SO202612160001\",\"orgShortName\":\"Store 1\",\"storeId\":\"s1\",\"isOver\":\"0\"}";

    @Test
    public void cardBindsAndRebindsTheHomeData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewHomeInquryServiceLayout card = new NewHomeInquryServiceLayout(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(card);
        TextView title = card.findViewById(R.id.tvInquryTitle);
        RecyclerView list = card.findViewById(R.id.recy);

        // one order and one inquiry: the title tells of a service and the two share a grid row
        card.changeHeadDisplay(data("[" + ORDER + "]", "[" + INQUIRY + "]"));
        frame();
        assertEquals("您有进行中的服务", title.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);

        // the order is done: the card rebinds to the inquiry alone, in a row
        card.changeHeadDisplay(data("[]", "[" + INQUIRY + "]"));
        frame();
        assertEquals("您有进行中的问诊", title.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
    }

    private static CurrentOrderAndInquryData data(String orders, String inquiries) {
        return new Gson().fromJson("{\"oldMemberId\":\"m1\",\"currentOrderEntityList\":" + orders
                + ",\"currentINquryEntityList\":" + inquiries + "}", CurrentOrderAndInquryData.class);
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
