// Stand-in for the Weex engine's entry point (com.taobao.weex.WXSDKEngine), which no registry
// serves. The engine is not rebuilt; it keeps the native modules registered by name.
package com.taobao.weex;

import com.taobao.weex.common.WXException;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    private static final Map<String, Class<?>> modules = new HashMap<>();

    public static synchronized boolean registerModule(String name, Class<?> moduleClass) throws WXException {
        if (name == null || name.isEmpty() || moduleClass == null) {
            throw new WXException("module needs a name and a class");
        }
        modules.put(name, moduleClass);
        return true;
    }
}
