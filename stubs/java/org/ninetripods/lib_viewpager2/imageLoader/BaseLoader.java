// Stand-in for the MVPager2 banner library (org.ninetripods.lib_viewpager2), which no registry
// serves: makes the view of a banner page and shows one model in it.
package org.ninetripods.lib_viewpager2.imageLoader;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseLoader {

    public abstract View createView(ViewGroup parent, int viewType);

    public abstract void display(View targetView, Object content, int position);
}
