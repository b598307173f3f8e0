/*
 * Handles Bluetooth discovery broadcasts in one of two modes fixed by the constructor. In list
 * mode, where no address is given, each device seen for the first time is appended to a
 * caller-owned list and its signal strength is passed to the listener. In tracking mode, only
 * broadcasts for the given address are reported, and this happens every time one arrives. Actions
 * other than device discovery are ignored.
 */
package com.gardato.findmybdevice.utils;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.List;

/**
 *
 * This class is used to find bluetooth devices nearby
 *
 */
public class BluetoothDiscoverReceiver extends BroadcastReceiver{
    private static final String TAG = "BluetoothReceiver";
    private List<DeviceModel> deviceList;
    private final OnDiscoverListener onDiscoverListener;
    private Context context;
    /**
     * A null address selects list mode; the list-based constructor leaves it null.
     */
    private String mac = null;

    public BluetoothDiscoverReceiver(List<DeviceModel> deviceList,
                                     OnDiscoverListener listener) {
        this.deviceList = deviceList;
        this.onDiscoverListener = listener;
    }

    public BluetoothDiscoverReceiver(String mac, OnDiscoverListener listener) {
        this.mac = mac;
        this.onDiscoverListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        String action = intent.getAction();
        if (action.equals(BluetoothDevice.ACTION_FOUND)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // The signal strength arrives as a short in dBm; Short.MIN_VALUE is used when the
            // extra is absent.
            int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI,
                    Short.MIN_VALUE);

            if (mac == null) {
                // Create a new device item
                addDevice(device, rssi);
            }else {
                if (device.getAddress().equals(mac)){
                    onDiscoverListener.onFound(rssi);
                }
            }
        }
    }

    private void addDevice(BluetoothDevice device, int rssi) {
        if (deviceList!= null){
            // A device counts as new only if no stored entry has the same MAC address, so repeated
            // broadcasts for one device neither add a second entry nor notify the listener again.
            boolean isUnique = true;
            for (int i=0;i<deviceList.size();i++) {
                if (deviceList.get(i).getMacAddress().equals(device.getAddress()))
                    isUnique = false;
            }
            if (isUnique) {
                if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_SCAN);
                }
                // Devices that report no name are stored as "Unknown".
                deviceList.add(new DeviceModel(device.getName() == null ? "Unknown" : device.getName(), device.getAddress(), rssi));
                onDiscoverListener.onFound(rssi);
            }
        }
    }
}
