// Stand-in for the native module the mini-programs load (com.uniapp.TestModule), which no registry
// serves. The app only registers it and passes its class; it adds nothing of its own.
package com.uniapp;

import io.dcloud.feature.uniapp.common.UniModule;

public class TestModule extends UniModule {
}
