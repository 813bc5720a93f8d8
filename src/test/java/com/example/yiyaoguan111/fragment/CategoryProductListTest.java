package com.example.yiyaoguan111.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.backend.Backend;
import com.example.yiyaoguan111.FenLeiActivity;
import com.example.yiyaoguan111.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * Opening a category: its products (those of its subcategories too) fill the load-more list, and a
 * page shorter than asked for ends the list. Conscrypt is off: the backend stand-in's TLS server
 * needs the JDK's own providers.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CategoryProductListTest {

    @BeforeClass
    public static void backend() {
        Backend.stop(); // a fresh store, whatever ran before
        Backend.start();
    }

    @Test
    public void categoryShowsItsProducts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenLeiActivity.class).putExtra("fenleiID", "10");
        FenLeiActivity activity = Robolectric.buildActivity(FenLeiActivity.class, intent).setup().get();
        LRecyclerView list = null;
        for (int i = 0; i < 1000; i++) { // at least 20 s: a slow machine's first request takes long
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            list = activity.findViewById(R.id.rl_main_recy);
            if (list != null && list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                    && ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() > 0) break;
            Thread.sleep(20);
        }
        // the seed's "Cold and flu" holds five products (two of them prescription goods) in its two subcategories
        assertEquals(5, ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount());
        assertEquals(LoadingFooter.State.TheEnd, RecyclerViewStateUtils.getFooterViewState(list));
    }
}
