// Stand-in for the mini-program engine's open settings
// (io.dcloud.feature.unimp.config.UniMPOpenConfiguration), which no registry serves.
package io.dcloud.feature.unimp.config;

public class UniMPOpenConfiguration {
    /** The page to show once the mini-program is open. */
    public String redirectPath;
}
