// Stand-in for the share SDK's board entry (com.umeng.socialize.shareboard.SnsPlatform), which no
// registry serves: one entry of the share board, a platform or a custom button.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    /** The label shown on the board; custom buttons are told apart by it. */
    public String mShowWord;

    public SnsPlatform(String showWord) {
        this.mShowWord = showWord;
    }
}
