// Stand-in for the Yuwell Bluetooth SDK (not served by Maven Central): a reading kind the app receives but does not use.
package com.yuwell.bluetooth.le.device.gls;

public class UrineData {
}
