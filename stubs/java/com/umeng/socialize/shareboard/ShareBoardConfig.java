// Stand-in for the share SDK's board settings (com.umeng.socialize.shareboard.ShareBoardConfig),
// which no registry serves. Holds the item shape the app asks for.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_CIRCULAR = 1;

    private int menuItemBackgroundShape;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        this.menuItemBackgroundShape = shape;
        return this;
    }
}
