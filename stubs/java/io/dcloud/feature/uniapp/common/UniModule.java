// Stand-in for the mini-program engine's native module base (io.dcloud.feature.uniapp.common
// .UniModule), which no registry serves.
package io.dcloud.feature.uniapp.common;

public class UniModule {
}
