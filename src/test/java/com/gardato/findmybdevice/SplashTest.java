/*
 * Serves the splash screen's ad settings from a MockWebServer bound to the host and port of
 * R.string.server_link. The tests check which screen the splash opens next and what lands in
 * AdsVariable and in the preferences named after app_name. Replies are "key$value" pairs joined by
 * "#". The cases are a good reply, a 500, no server, a key without a value, and a body cut off
 * mid-stream. The splash is expected to open the language screen on a first run and the start
 * screen once "isFirstRun" is false in "MyPrefs".
 */
package com.gardato.findmybdevice;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.gardato.findmybdevice.activity.Language_Activity;
import com.gardato.findmybdevice.activity.RKTATCH_SplashActivity;
import com.gardato.findmybdevice.activity.RKTATCH_StartActivity;
import com.gardato.findmybdevice.ads.AdsVariable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/** The splash reads the ad settings from the server that server_link names, then routes on. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // The server takes the app's own link, so the splash reaches it with no change to app
        // code.
        HttpUrl link = HttpUrl.get(context.getString(R.string.server_link));
        // Fails if another process already holds that port.
        server.start(InetAddress.getByName(link.host()), link.port());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void firstStartSavesServerSettingsAndOpensLanguage() throws Exception {
        // Two pairs: Start_AdFlagOnline set to "0" and native_bg_color set to "ffffff".
        server.enqueue(new MockResponse().setBody("Start_AdFlagOnline$0#native_bg_color$ffffff"));

        Screens.open(RKTATCH_SplashActivity.class);
        Intent next = Screens.nextStarted();

        assertEquals(Language_Activity.class.getName(), next.getComponent().getClassName());
        // On a first run, the language screen is opened with type 0.
        assertEquals(0, next.getIntExtra("type", -1));
        assertEquals("/ad_settings.txt", server.takeRequest().getPath());
        assertEquals("0", AdsVariable.Start_AdFlagOnline);
        // A "#" is put before the colour, so "ffffff" is stored as "#ffffff" in both AdsVariable
        // and the preferences.
        assertEquals("#ffffff", AdsVariable.native_bg_color);
        assertEquals("#ffffff", context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                .getString("native_bg_color", null));
    }

    @Test
    public void laterStartOpensStartScreenEvenOnServerError() throws Exception {
        // commit() writes at once, so the flag is stored before the splash reads it.
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        // The server replies with a 500, and routing must still go on to the start screen.
        server.enqueue(new MockResponse().setResponseCode(500));

        Screens.open(RKTATCH_SplashActivity.class);

        assertEquals(RKTATCH_StartActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void noServerGoesOnWithCachedSettings() throws Exception {
        // A value saved by an earlier run; with the server shut down the request cannot connect,
        // and AdsVariable must take this cached id.
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("full_Search_Intrestial", "cached-id").commit();
        server.shutdown();

        Screens.open(RKTATCH_SplashActivity.class);

        assertEquals(Language_Activity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("cached-id", AdsVariable.full_Search_Intrestial);
    }

    @Test
    public void aKnownKeyWithoutAValueIsSkippedAndTheRestApplies() throws Exception {
        // "pubId" has no "$value" part. It is skipped, and the pair after it still sets
        // Start_AdFlagOnline to "0".
        server.enqueue(new MockResponse().setBody("pubId#Start_AdFlagOnline$0"));

        Screens.open(RKTATCH_SplashActivity.class);

        assertEquals(Language_Activity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("0", AdsVariable.Start_AdFlagOnline);
    }

    @Test
    public void aReplyCutOffInItsBodyStillGoesOn() throws Exception {
        // The server closes the connection partway through the body, so reading the reply fails
        // after the status line.
        server.enqueue(new MockResponse().setBody("Start_AdFlagOnline$0#native_bg_color$ffffff")
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));

        Screens.open(RKTATCH_SplashActivity.class);

        assertEquals(Language_Activity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
