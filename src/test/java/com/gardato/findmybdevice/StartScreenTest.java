/*
 * Opens the start screen with start_AdFlag set to 0, then taps its buttons and icons and checks
 * which screen or system prompt follows. Bluetooth is turned on or off on the default adapter's
 * shadow before a tap. A nextStarted(200) that returns null shows that nothing further was started
 * within 200 ms.
 */
package com.gardato.findmybdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.gardato.findmybdevice.activity.Language_Activity;
import com.gardato.findmybdevice.activity.MyDeviceListActivity;
import com.gardato.findmybdevice.activity.RKTATCH_MainActivity;
import com.gardato.findmybdevice.activity.RKTATCH_StartActivity;
import com.gardato.findmybdevice.extra.RKTATCH_Privacy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start screen: its buttons, its icons and its native slot. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private RKTATCH_StartActivity start;

    @Before
    public void openStart() throws Exception {
        // start_AdFlag is static, so it is set before each open; otherwise the 1 that one test
        // sets would carry over.
        RKTATCH_StartActivity.start_AdFlag = 0;
        start = Screens.open(RKTATCH_StartActivity.class);
        // Moves the clock past the tap guard so each test's first tap counts.
        Screens.pastTapGuard();
    }

    private void enableBluetooth(boolean enabled) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(enabled);
    }

    @Test
    public void findBluetoothOpensScanAfterFailedAdsWhileBluetoothIsOn() throws Exception {
        // The native ad slot is expected to stay hidden once its ad fails to load.
        assertEquals(View.GONE, start.findViewById(R.id.mainNative).getVisibility());
        enableBluetooth(true);

        start.findViewById(R.id.find_bluetooth).performClick();

        assertEquals(RKTATCH_MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void findBluetoothWithBluetoothOffOnlyAsksToEnableIt() throws Exception {
        enableBluetooth(false);

        start.findViewById(R.id.find_bluetooth).performClick();

        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, Screens.nextStarted().getAction());
        // Only the enable prompt may follow; the scan screen must not open alongside it.
        assertNull(Screens.nextStarted(200));
    }

    @Test
    public void bluetoothTurnedOnInThePromptOpensScanOnATurnWithoutAd() throws Exception {
        // With start_AdFlag at 1, the scan screen is expected to follow the prompt directly, with
        // no ad before it.
        RKTATCH_StartActivity.start_AdFlag = 1;
        enableBluetooth(false);
        start.findViewById(R.id.find_bluetooth).performClick();
        Intent prompt = Screens.nextStarted();
        assertNull(Screens.nextStarted(200));

        // Bluetooth is turned on in the shadow before RESULT_OK is delivered, so the screen finds
        // it on when it handles the result.
        enableBluetooth(true);
        shadowOf(start).receiveResult(prompt, Activity.RESULT_OK, null);

        assertEquals(RKTATCH_MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void myDevicesOpensListAndASecondQuickTapIsIgnored() throws Exception {
        start.findViewById(R.id.find_device).performClick();
        // The clock is not moved between taps, so the second tap falls inside the one-second guard
        // and only one list screen starts.
        start.findViewById(R.id.find_device).performClick();

        assertEquals(MyDeviceListActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertNull(Screens.nextStarted(200));
    }

    @Test
    public void languageIconOpensLanguageToReturnHere() throws Exception {
        start.findViewById(R.id.language).performClick();

        Intent intent = Screens.nextStarted();
        assertEquals(Language_Activity.class.getName(), intent.getComponent().getClassName());
        // The language screen must get type 1 so that Back returns here, as LanguageTest checks.
        assertEquals(1, intent.getIntExtra("type", 0));
    }

    @Test
    public void privacyIconShowsThePrivacyPage() throws Exception {
        start.findViewById(R.id.privacy).performClick();

        // Builds the privacy screen from the started intent; its WebView must have loaded
        // privacy_link last.
        RKTATCH_Privacy privacy = Screens.open(Screens.nextStarted());
        WebView webView = privacy.findViewById(R.id.web_view);
        assertEquals(privacy.getString(R.string.privacy_link), shadowOf(webView).getLastLoadedUrl());
    }
}
