/*
 * Checks the file cache's keyed put and read with a lifetime. A string, a serialized object and a
 * short-lived string are stored and then read back with matching getters. The short-lived one is
 * read again after its lifetime ends, and the object after removal.
 */
package com.example.yiyaoguan111.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The file cache behind the search history, the cached cart and home page, and the scanned store
 * that lives for the minutes the store gives.
 */
@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    @Test
    public void valuesLiveTheirLifetime() throws Exception {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("SEARCH_RVS", "vitamin,cough", StringUtil.SEARCH_CACHE_TITLE);
        CommonEntity cart = new CommonEntity();
        cart.setStatusCode("1");
        // The object is stored with a lifetime of -1.
        cache.put("ShoppingCarNewEntity", cart, -1);
        cache.put("StoreScanEntity", "store-7", 3);

        assertEquals("vitamin,cough", cache.getAsString("SEARCH_RVS"));
        assertEquals("1", ((CommonEntity) cache.getAsObject("ShoppingCarNewEntity")).getStatusCode());
        assertEquals("store-7", cache.getAsString("StoreScanEntity"));
        // An object entry read as a string gives null.
        assertNull(cache.getAsString("ShoppingCarNewEntity"));

        // 3100 ms passes the store entry's 3 s lifetime with 100 ms to spare.
        Thread.sleep(3100);
        assertNull(cache.getAsObject("StoreScanEntity"));
        assertEquals("vitamin,cough", cache.getAsString("SEARCH_RVS"));

        cache.remove("ShoppingCarNewEntity");
        assertNull(cache.getAsObject("ShoppingCarNewEntity"));
    }
}
