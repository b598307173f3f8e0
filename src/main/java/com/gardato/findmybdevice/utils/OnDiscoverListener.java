/*
 * Callback that receives the signal strength, in dBm, of a reported Bluetooth device.
 */
package com.gardato.findmybdevice.utils;

public interface OnDiscoverListener {
    void onFound(int rssi);
}
