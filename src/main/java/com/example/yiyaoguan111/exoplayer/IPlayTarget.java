/*
 * Contract for a playable view: activation, deactivation, owner and playback state.
 */
package com.example.yiyaoguan111.exoplayer;

import android.view.ViewGroup;

public interface IPlayTarget {

    void onActive(boolean init);

    void inActive(boolean init);

    ViewGroup getOwner();

    boolean isPlaying();
}
