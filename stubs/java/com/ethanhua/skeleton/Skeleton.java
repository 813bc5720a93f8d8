// Stand-in for the Skeleton library (com.ethanhua.skeleton), which no registry serves: placeholder
// rows shown in a list until its data arrives.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
