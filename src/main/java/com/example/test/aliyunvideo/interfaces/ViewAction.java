/*
 * Declares the shared contract for player overlay views: show, hide in a chosen way, follow the
 * screen mode, and reset.
 */
package com.example.test.aliyunvideo.interfaces;

import com.example.test.aliyunvideo.widget.AliyunScreenMode;

//定义view基本行为接口
public interface ViewAction {

    /**
     * Passed to hide so an implementer can tell a Normal hide from an End hide.
     */
    enum HideType {
        Normal, End
    }

    /**
     * 显示view
     */
    void show();

    /**
     * 隐藏view
     *
     * @param hideType 隐藏方式
     */
    void hide(HideType hideType);

    /**
     * 设置view跟随横竖屏状态而变
     *
     * @param currentScreenMode
     */
    void setScreenModeStatus(AliyunScreenMode currentScreenMode);

    void reset();

}
