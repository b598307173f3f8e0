package com.gardato.findmybdevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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

/** J4: the scan screen lists what discovery finds and opens tracking for a row. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private RKTATCH_MainActivity openScan(boolean gps) throws Exception {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(gps);
        RKTATCH_MainActivity scan = Screens.open(RKTATCH_MainActivity.class);
        Screens.pastTapGuard();
        return scan;
    }

    private String row(ListView list, int position, int field) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(field)).getText().toString();
    }

    @Test
    public void foundDevicesAreListedOnceAndARowOpensTracking() throws Exception {
        RKTATCH_MainActivity scan = openScan(true);
        ListView list = scan.findViewById(R.id.list);

        Radio.found(Radio.device("00:11:22:33:44:55", "Speaker"), -58);
        Radio.found(Radio.device("66:77:88:99:AA:BB", null), -70);
        Radio.found(Radio.device("00:11:22:33:44:55", "Speaker"), -40);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Speaker", row(list, 0, R.id.tvDeviceName));
        assertEquals("00:11:22:33:44:55", row(list, 0, R.id.tvDeviceAddress));
        assertEquals("Unknown", row(list, 1, R.id.tvDeviceName));

        list.performItemClick(null, 0, 0);
        Intent search = Screens.nextStarted();
        assertEquals(RKTATCH_SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Speaker", search.getStringExtra("name"));
        assertEquals("00:11:22:33:44:55", search.getStringExtra("mac"));
        assertEquals(-58, search.getIntExtra("rssi", 0));
    }

    @Test
    public void findWithGpsOffOpensLocationSettings() throws Exception {
        RKTATCH_MainActivity scan = openScan(false);

        scan.findViewById(R.id.find).performClick();

        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Screens.nextStarted().getAction());
    }
}
