// Stand-in for the NetEase NERtc SDK class of this name (not served by Maven Central): no media engine, only what the app calls.
package com.netease.lava.nertc.sdk.live;

public class NERtcLiveStreamUserTranscoding {
    public long uid;
    public boolean videoPush = true;
    public boolean audioPush = true;
    public int x;
    public int y;
    public int width;
    public int height;
}
