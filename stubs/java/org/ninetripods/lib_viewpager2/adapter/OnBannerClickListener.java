// Stand-in for the MVPager2 banner library (org.ninetripods.lib_viewpager2), which no registry
// serves: told of a tap on a banner page.
package org.ninetripods.lib_viewpager2.adapter;

public interface OnBannerClickListener {
    void onItemClick(int position);
}
