/*
 * Builds a PageListPlay for a page name by choosing its controller view layout, while every page
 * shares the same player view layout. Each call returns a new instance from a fresh Builder.
 */
package com.example.yiyaoguan111

import com.example.yiyaoguan111.exoplayer.PageListPlay

object PageListPlayFactory {
    const val TOPNEWS_PORTRAIT_VIDEO = "PORTRAIT_VIDEO"
    const val TOPNEWS_LANDSCAPE_VIDEO = "LANSCAPE_VIDEO"
    const val GOODS_DETAIL_VIDEO = "GOODS_DETAIL_VIDEO"
    const val HEALTHONE_VIDEO = "HEALTHONE_VIDEO"
    const val HEALTHONE_COMMON_VIDEO = "HEALTHONE_COMMON_VIDEO"



    /**
     * The two HEALTHONE names get the healthone controller layout. TOPNEWS_PORTRAIT_VIDEO, the
     * other constants and any unknown name all get the default controller layout, so the first
     * branch builds the same thing as else.
     */
    fun getPageListPlayFactory(pageName: String): PageListPlay {
        when (pageName) {
            TOPNEWS_PORTRAIT_VIDEO -> return PageListPlay.Builder().setControlViewLayoutId(R.layout.layout_exo_player_contorller_view)
                .setPlayerViewLayoutId(R.layout.layout_exo_player_view)
                .build()
            HEALTHONE_VIDEO,  HEALTHONE_COMMON_VIDEO-> return PageListPlay.Builder()
                .setControlViewLayoutId(R.layout.exo_player_healthone_contorller_view)
                .setPlayerViewLayoutId(R.layout.layout_exo_player_view)
                .build()
            else -> return PageListPlay.Builder().setControlViewLayoutId(R.layout.layout_exo_player_contorller_view)
                .setPlayerViewLayoutId(R.layout.layout_exo_player_view)
                .build()
        }
    }
}
