/*
 * Builds shadow Bluetooth devices and broadcasts ACTION_FOUND intents for them, as discovery
 * would, so a screen's registered receiver gets each one. found idles the main looper so the
 * receiver has run before the caller checks the screen.
 */
package com.gardato.findmybdevice;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** What Bluetooth discovery would broadcast: a device found, with its name and signal. */
final class Radio {
    private Radio() {
    }

    static BluetoothDevice device(String mac, String name) {
        // The device exists only as a shadow for this MAC; a null name stands for a device that
        // reports none.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        return device;
    }

    static void found(BluetoothDevice device, int rssi) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_RSSI, (short) rssi));
        Screens.idle();
    }
}
