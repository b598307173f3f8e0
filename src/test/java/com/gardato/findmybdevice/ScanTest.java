/*
 * Opens the scan screen with location turned on or off, feeds it found devices through Radio, and
 * checks the list and the intent a row starts. It also checks when discovery begins, using the
 * default BluetoothAdapter's shadow. Permission grants go to the shadow application and are handed
 * back by calling onRequestPermissionsResult directly, as the system would after its prompt.
 */
package com.gardato.findmybdevice;

import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.gardato.findmybdevice.activity.RKTATCH_MainActivity;
import com.gardato.findmybdevice.activity.RKTATCH_SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The scan screen lists what discovery finds and opens tracking for a row. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private final LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    private RKTATCH_MainActivity openScan(boolean gps) throws Exception {
        // The screen sees location as on or off according to this shadow setting.
        shadowOf(locationManager).setLocationEnabled(gps);
        RKTATCH_MainActivity scan = Screens.open(RKTATCH_MainActivity.class);
        Screens.pastTapGuard();
        return scan;
    }

    private String row(ListView list, int position, int field) {
        // Builds the row view from the adapter with no convert view, so a row can be read without
        // the list being laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(field)).getText().toString();
    }

    @Test
    public void foundDevicesAreListedOnceAndARowOpensTracking() throws Exception {
        RKTATCH_MainActivity scan = openScan(true);
        ListView list = scan.findViewById(R.id.list);

        Radio.found(Radio.device("00:11:22:33:44:55", "Speaker"), -58);
        // A device with a null name must be listed as "Unknown".
        Radio.found(Radio.device("66:77:88:99:AA:BB", null), -70);
        // The same MAC found again, now at -40, must add no row. The search intent still carries
        // the first reading, -58.
        Radio.found(Radio.device("00:11:22:33:44:55", "Speaker"), -40);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Speaker", row(list, 0, R.id.tvDeviceName));
        assertEquals("00:11:22:33:44:55", row(list, 0, R.id.tvDeviceAddress));
        assertEquals("Unknown", row(list, 1, R.id.tvDeviceName));

        // A null view and an id of 0 are enough for the item click to reach the screen's listener.
        list.performItemClick(null, 0, 0);
        Intent search = Screens.nextStarted();
        assertEquals(RKTATCH_SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Speaker", search.getStringExtra("name"));
        assertEquals("00:11:22:33:44:55", search.getStringExtra("mac"));
        assertEquals(-58, search.getIntExtra("rssi", 0));
    }

    /** Discovery waits until both Bluetooth permissions are granted, then starts. */
    private void assertDiscoveryWaitsForBluetoothPermissions(RKTATCH_MainActivity scan) {
        // This is the last permission request the screen made, and it must ask for both Bluetooth
        // permissions together.
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        assertArrayEquals(new String[]{BLUETOOTH_SCAN, BLUETOOTH_CONNECT}, request.requestedPermissions);
        assertFalse(adapter.isDiscovering());

        // Grants the permissions in the shadow application first, so the screen's own permission
        // check passes when the result arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH_SCAN, BLUETOOTH_CONNECT);
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(adapter.isDiscovering());
    }

    @Test
    public void firstOpenWithGpsOnAsksForBluetoothPermissionsBeforeDiscovering() throws Exception {
        assertDiscoveryWaitsForBluetoothPermissions(openScan(true));
    }

    @Test
    public void findWithGpsOffOpensLocationSettingsAndTheReturnAsksForBluetoothPermissions() throws Exception {
        RKTATCH_MainActivity scan = openScan(false);

        // With location off, the find button must open the system's location settings.
        scan.findViewById(R.id.find).performClick();
        Intent settings = Screens.nextStarted();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // Location is turned on before the return, and the result is RESULT_CANCELED, so the
        // screen must check the location setting itself rather than the result code.
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(scan).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertDiscoveryWaitsForBluetoothPermissions(scan);
    }
}
