// Stand-in for the MVPager2 banner library (org.ninetripods.lib_viewpager2), which no registry serves.
package org.ninetripods.lib_viewpager2.adapter;

public interface OnBannerClickListener {
    /** position is the index in the models given to MVPager2.setModels. */
    void onItemClick(int position);
}
