// Stand-in for the treerecyclerview library (com.baozi.treerecyclerview), which no registry serves.
package com.baozi.treerecyclerview.adpater;

/** How a TreeRecyclerAdapter starts its groups. */
public enum TreeRecyclerType {
    /** Groups start folded; setExpand(true) shows their children. */
    SHOW_DEFAULT,
    /** Every group starts unfolded. */
    SHOW_ALL
}
