/*
 * Robolectric tests of the search screen opened to track one device by its signal. Each test
 * starts the activity with the device's name, MAC and a starting signal as extras, then feeds scan
 * readings, taps "found it" or backs out. It then checks the hint text, vibration, saved database
 * rows, the next started intent and the discovery state.
 */
package com.gardato.findmybdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.gardato.findmybdevice.activity.RKTATCH_FindDeviceActivity;
import com.gardato.findmybdevice.activity.RKTATCH_SearchActivity;
import com.gardato.findmybdevice.utils.DatabaseHelper;
import com.gardato.findmybdevice.utils.MyDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** Tracking one device by its signal, then saving it as found. */
@RunWith(RobolectricTestRunner.class)
public class TrackTest {
    /**
     * Sent as the "mac" extra and expected in the saved row; readings from any other address must
     * leave the screen unchanged.
     */
    private static final String MAC = "00:11:22:33:44:55";
    private final Context context = RuntimeEnvironment.getApplication();
    private final BluetoothDevice tracked = Radio.device(MAC, "Speaker");
    private ActivityController<RKTATCH_SearchActivity> controller;
    private RKTATCH_SearchActivity search;
    private TextView suggestion;
    private Vibrator vibrator;

    /**
     * Runs before each test, so every test gets a freshly started activity and freshly looked-up
     * views. Screens.pastTapGuard is called last.
     */
    @Before
    public void openTracking() throws Exception {
        controller = Screens.start(new Intent(context, RKTATCH_SearchActivity.class)
                .putExtra("name", "Speaker").putExtra("mac", MAC).putExtra("rssi", -60));
        search = controller.get();
        suggestion = search.findViewById(R.id.suggestion);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        Screens.pastTapGuard();
    }

    @Test
    public void readingsOfTheTrackedDeviceSetTheHintBandAndVibrate() {
        // Pairs straddle band edges: -49 gives suggestion1 while -50 gives suggestion2, so bands
        // change at -50, -55, -60, -65 and -70, and each edge value falls in the weaker band.
        int[] rssi = {-49, -50, -54, -55, -59, -60, -64, -65, -69, -70};
        int[] hint = {R.string.search_Activity_suggestion1, R.string.search_Activity_suggestion2,
                R.string.search_Activity_suggestion2, R.string.search_Activity_suggestion3,
                R.string.search_Activity_suggestion3, R.string.search_Activity_suggestion4,
                R.string.search_Activity_suggestion4, R.string.search_Activity_suggestion5,
                R.string.search_Activity_suggestion5, R.string.search_Activity_suggestion6};
        for (int i = 0; i < rssi.length; i++) {
            Radio.found(tracked, rssi[i]);
            // The message names the reading, so a failure shows which band edge is off.
            assertEquals("rssi " + rssi[i], search.getString(hint[i]), suggestion.getText().toString());
        }
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void leScanReadingsCountAndOtherDevicesDoNot() {
        // Although -40 is stronger than any tracked reading, the address differs, so the hint
        // stays empty and nothing vibrates.
        Radio.found(Radio.device("66:77:88:99:AA:BB", "Other"), -40);
        assertEquals("", suggestion.getText().toString());
        assertFalse(shadowOf(vibrator).isVibrating());

        // Drives the LE scan callback directly with an empty scan record; -45 lands in the
        // strongest band.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(tracked, -45, new byte[0]);

        assertEquals(search.getString(R.string.search_Activity_suggestion1), suggestion.getText().toString());
    }

    @Test
    public void foundItSavesTheDeviceAndOpensFindThePhone() throws Exception {
        search.findViewById(R.id.found_it).performClick();

        Intent find = Screens.nextStarted();
        assertEquals(RKTATCH_FindDeviceActivity.class.getName(), find.getComponent().getClassName());
        assertEquals("Speaker", find.getStringExtra("devName"));
        List<MyDevice> saved = new DatabaseHelper(context).getAllDevices();
        // Exactly one row is expected, which relies on Robolectric giving each test a fresh
        // application and therefore an empty database.
        assertEquals(1, saved.size());
        assertEquals("Speaker", saved.get(0).getName());
        assertEquals(MAC, saved.get(0).getmac());
    }

    @Test
    public void leavingWithBackStopsRestartingDiscovery() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        assertTrue(adapter.isDiscovering());

        search.onBackPressed();
        controller.pause().stop().destroy();
        // Discovery is cancelled after the activity is destroyed, then the main looper runs ten
        // simulated seconds. Any restart posted there would run before the check.
        adapter.cancelDiscovery();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertFalse(adapter.isDiscovering());
    }
}
