/*
 * Stand-in for the ECG vendor SDK's classic Bluetooth link builder (see base/CommunicationManager): its
 * Builder is the one of the BLE link, as no device answers either.
 */
package com.valberia.pm10.code.connect;

public class ClassicCommunicationBuilderHost extends BleCommunicationBuilderHost {
}
