// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) item click listener, which no registry serves.
package com.github.jdsjlzx.interfaces;

import android.view.View;

/** Called by LRecyclerViewAdapter with the position inside the wrapped adapter. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
