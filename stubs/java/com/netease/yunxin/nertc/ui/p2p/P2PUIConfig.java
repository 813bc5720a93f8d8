// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.nertc.ui.p2p;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class P2PUIConfig {
    public final boolean enableCanvasSwitch;
    private final Map<Integer, Fragment> fragments;

    private P2PUIConfig(Builder builder) {
        enableCanvasSwitch = builder.enableCanvasSwitch;
        fragments = builder.fragments;
    }

    public Fragment getCallFragment(int key) {
        return fragments.get(key);
    }

    public static class Builder {
        private final boolean enableCanvasSwitch = true;
        private final Map<Integer, Fragment> fragments = new HashMap<>();

        public Builder customCallFragmentByKey(int key, Fragment fragment) {
            fragments.put(key, fragment);
            return this;
        }

        public P2PUIConfig build() {
            return new P2PUIConfig(this);
        }
    }
}
