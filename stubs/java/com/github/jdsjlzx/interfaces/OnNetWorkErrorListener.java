// Stand-in for the LRecyclerView library's (com.github.jdsjlzx) network error listener, which no registry serves.
package com.github.jdsjlzx.interfaces;

/** Called when the footer in its network error state is tapped. */
public interface OnNetWorkErrorListener {
    void reload();
}
