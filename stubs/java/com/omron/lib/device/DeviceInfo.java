// Stand-in for the blood-pressure meter SDK's device details (com.omron.lib.device.DeviceInfo),
// which no registry serves. The app reads nothing from it.
package com.omron.lib.device;

public class DeviceInfo {
}
