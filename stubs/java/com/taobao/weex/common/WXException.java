// Stand-in for the Weex engine's checked error (com.taobao.weex.common.WXException), which no
// registry serves.
package com.taobao.weex.common;

public class WXException extends Exception {
    public WXException(String message) {
        super(message);
    }
}
