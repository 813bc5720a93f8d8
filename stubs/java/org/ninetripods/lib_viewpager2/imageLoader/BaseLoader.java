// Stand-in for the MVPager2 banner library (org.ninetripods.lib_viewpager2), which no registry serves:
// makes the view of a banner page and shows a model in it.
package org.ninetripods.lib_viewpager2.imageLoader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class BaseLoader {

    /** The page view; by default an ImageView filling the page. */
    public View createView(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    /** Shows content (one of the models) in targetView. */
    public abstract void display(View targetView, Object content, int position);
}
