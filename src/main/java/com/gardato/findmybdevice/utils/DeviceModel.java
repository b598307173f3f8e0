package com.gardato.findmybdevice.utils;

/**
 * One device found by discovery: its name ("Unknown" when it reports none), MAC address and RSSI.
 */
public class DeviceModel {
    private final String name;
    private final String macAddress;
    private final int rssi;

    public DeviceModel(String name, String macAddress, int rssi) {
        this.name = name;
        this.macAddress = macAddress;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getRssi() {
        return rssi;
    }
}
