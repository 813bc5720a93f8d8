/*
 * Keeps at most one PageListPlay per page name in a static map, creating it lazily through
 * PageListPlayFactory. Releasing a page removes its entry, so the next get for that name builds a
 * fresh instance. setRepeatMode also goes through get.
 */
package com.example.yiyaoguan111.exoplayer;

import android.util.Log;

import com.example.yiyaoguan111.PageListPlayFactory;
import com.example.yiyaoguan111.topnews.bean.PlayMode;
import com.google.android.exoplayer2.Player;

import java.util.HashMap;

public class PageListPlayManager {

    private static final HashMap<String, PageListPlay> sPageListPlayHashMap = new HashMap<String, PageListPlay>();


    public static PageListPlay get(String pageName) {

        HashMap<String, PageListPlay> hashMap = sPageListPlayHashMap;
        PageListPlay pageListPlay = hashMap.get(pageName);

        if (pageListPlay == null) {
            pageListPlay = PageListPlayFactory.INSTANCE.getPageListPlayFactory(pageName);

            hashMap.put(pageName, pageListPlay);

        }

        Log.e("VVVV", "pageName=" + pageName + " PageListPlay=" + pageListPlay);


        return pageListPlay;
    }

    /**
     * Unknown page names are ignored.
     */
    public static void release(String pageName) {
        HashMap<String, PageListPlay> hashMap = sPageListPlayHashMap;
        PageListPlay pageListPlay = hashMap.get(pageName);
        if (pageListPlay != null) {
            pageListPlay.release();
            hashMap.remove(pageName);
        }
    }

    /**
     * Because get creates a missing entry, calling this for a released page builds a new player.
     * If exoPlayer is null, playMode is left unchanged. ONCE and SINGLE_PLAY loop the current
     * item. ORDER_PLAY and LIST_LOOP turn repeat off.
     */
    public static void setRepeatMode(String pageName, PlayMode playMode) {
        PageListPlay pageListPlay = get(pageName);
        if (pageListPlay.exoPlayer == null) {
            return;
        }
        pageListPlay.playMode = playMode;

        switch (playMode) {
            case ONCE:
            case SINGLE_PLAY:
                pageListPlay.exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                break;
            case ORDER_PLAY:
            case LIST_LOOP:
                pageListPlay.exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
                break;
            // Any other mode keeps the stored playMode but leaves the player's repeat mode as it
            // was.
            default:
                break;
        }
    }
}
