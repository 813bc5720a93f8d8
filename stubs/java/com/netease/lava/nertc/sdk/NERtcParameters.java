// Stand-in for the NetEase NERtc SDK class of this name (not served by Maven Central): no media engine, only what the app calls.
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

public class NERtcParameters {
    public static final class Key<T> {
        private final String name;

        Key(String name) {
            this.name = name;
        }

        public String name() {
            return name;
        }
    }

    public static final Key<Boolean> KEY_PUBLISH_SELF_STREAM = new Key<>("publish_self_stream");

    private final Map<String, Object> values = new HashMap<>();

    public <T> void set(Key<T> key, T value) {
        values.put(key.name(), value);
    }

    public Object get(Key<?> key) {
        return values.get(key.name());
    }
}
