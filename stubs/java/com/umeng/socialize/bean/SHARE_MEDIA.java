// Stand-in for the share SDK's platform enum (com.umeng.socialize.bean.SHARE_MEDIA), which no
// registry serves. Only the platforms the app names; each carries the label the app shows for it.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    QQ("QQ好友"),
    WEIXIN("微信好友"),
    WEIXIN_CIRCLE("朋友圈"),
    QZONE("QQ空间"),
    MORE("更多");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(showWord);
    }
}
