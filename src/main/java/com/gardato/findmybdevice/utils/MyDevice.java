package com.gardato.findmybdevice.utils;

/**
 * A device saved by DatabaseHelper: its name and MAC address.
 */
public class MyDevice {
    private String name;
    private String mac;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getmac() {
        return mac;
    }

    public void setmac(String mac) {
        this.mac = mac;
    }
}
