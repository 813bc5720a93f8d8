// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) RecyclerViewUtils, which no registry serves.
package com.github.jdsjlzx.util;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

    /**
     * Drops every recycled and cached item view, so the items are made anew (for instance with the
     * resources of a new configuration) at the next layout.
     */
    public static void clearCache(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.getRecycledViewPool().clear();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            recyclerView.swapAdapter(adapter, true);
        }
    }
}
