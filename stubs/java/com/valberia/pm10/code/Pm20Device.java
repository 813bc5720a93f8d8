/*
 * Stand-in for the ECG vendor SDK's PM20 model, which speaks the PM10 protocol of Pm10Device.
 */
package com.valberia.pm10.code;

public class Pm20Device extends Pm10Device {
}
