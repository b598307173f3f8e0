/*
 * Drives the find screen under Robolectric with a shadowed microphone whose peak the tests set.
 * The tests check the ringing and vibration, the release of the recorder, and the rate dialog that
 * Back shows. Before each test, openFind registers a short sound for R.raw.bbv, opens the screen
 * with a "devName" extra and moves the clock past the tap guard. The listener runs on its own
 * threads, so the tests poll the main looper between short real sleeps. Private fields of the
 * screen are read by reflection.
 */
package com.gardato.findmybdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardato.findmybdevice.activity.RKTATCH_FindDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/** The find screen rings on a clap, and Back offers the rate dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindPhoneTest.Microphone.class)
public class FindPhoneTest {
    /**
     * The tests rely on a peak of QUIET never ringing and a peak of CLAP always ringing; the
     * threshold between them lives in the activity.
     */
    private static final int QUIET = 2000;
    private static final int CLAP = 30000;

    /** The microphone: its loudest peak is whatever the test sets. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * The field is volatile because the test thread writes it while the screen's listener
         * threads read it through getMaxAmplitude.
         */
        static volatile int amplitude = QUIET;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<RKTATCH_FindDeviceActivity> controller;
    private RKTATCH_FindDeviceActivity find;
    private TextView text;

    @Before
    public void openFind() throws Exception {
        // The field is static and endListening leaves it at CLAP, so each test has to reset it.
        Microphone.amplitude = QUIET;
        // ShadowMediaPlayer needs media info for every data source it prepares; MediaInfo(200, 0)
        // describes a 200 ms sound with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.bbv),
                new ShadowMediaPlayer.MediaInfo(200, 0));
        controller = Screens.start(new Intent(context, RKTATCH_FindDeviceActivity.class).putExtra("devName", "Speaker"));
        find = controller.get();
        text = find.findViewById(R.id.text);
        // Moves the clock 2 s forward so the screen's one-second tap guard lets the first click
        // through.
        Screens.pastTapGuard();
    }

    /** Lets this test's listener threads hear a clap and post their last work before the next test. */
    @After
    public void endListening() throws InterruptedException {
        Microphone.amplitude = CLAP;
        // 600 ms of real time covers more than two of the listener's 250 ms checks.
        Thread.sleep(600);
        Screens.idle();
    }

    /**
     * Looks the name up on the activity class; an unknown name throws NoSuchFieldException.
     */
    private Object field(String name) throws Exception {
        Field field = RKTATCH_FindDeviceActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(find);
    }

    private MediaPlayer player() throws Exception {
        return (MediaPlayer) field("mediaPlayer");
    }

    private boolean vibrating() {
        return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    /** The listener checks the microphone every 250 ms on its own thread: give it a second. */
    private void listenForASecond() throws InterruptedException {
        // 50 rounds of a 20 ms sleep plus a main-looper idle take about 1000 ms, or about four
        // listener checks, and each round runs whatever those threads posted to the main thread.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            Screens.idle();
        }
    }

    @Test
    public void clapRingsAndVibratesUntilFound() throws Exception {
        assertEquals("Speaker", ((TextView) find.findViewById(R.id.tvDevName)).getText().toString());
        assertEquals(find.getString(R.string.find_device_activity_text1), text.getText().toString());
        // A full second of QUIET peaks must start neither the sound nor the vibration.
        listenForASecond();
        assertFalse(player().isPlaying());
        assertFalse(vibrating());

        Microphone.amplitude = CLAP;
        listenForASecond();

        assertTrue(player().isPlaying());
        // The sound must loop rather than play the 200 ms clip once and stop.
        assertTrue(player().isLooping());
        assertTrue(vibrating());
        assertEquals(find.getString(R.string.find_device_activity_text2), text.getText().toString());

        find.findViewById(R.id.found).performClick();
        // Runs 2 s of main-looper time so any delayed work queued by the tap is done before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(player().isPlaying());
        assertFalse(vibrating());
        assertEquals(find.getString(R.string.find_device_activity_text1), text.getText().toString());
    }

    @Test
    public void leavingBeforeAClapStopsListening() throws Exception {
        listenForASecond();
        // The recorder is read while the screen is listening, so the same object can still be
        // checked after the screen is destroyed.
        MediaRecorder recorder = (MediaRecorder) field("recorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());

        // Takes the screen through its whole end of life without any clap having been heard.
        controller.pause().stop().destroy();
        // Gives the listener threads time to see the screen is gone and release the recorder.
        listenForASecond();

        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }

    @Test
    public void leavingWhileRingingStopsTheVibration() throws Exception {
        Microphone.amplitude = CLAP;
        listenForASecond();
        assertTrue(vibrating());

        // Here the screen is left while the sound and vibration are running.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(vibrating());
    }

    private Dialog backShowsRateDialog() {
        find.onBackPressed();
        Screens.idle();
        // The latest dialog is the one onBackPressed just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstBackRatedWithAStarLeaves() throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Dialog dialog = backShowsRateDialog();

        // Submitting with no star chosen must keep the dialog open and show the rate_choose_star
        // toast.
        dialog.findViewById(R.id.ivSubmit).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(find.getString(R.string.rate_choose_star), ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.s3).performClick();
        // Stars light up to the tapped one and no further: s3 is on and s4 is off.
        assertEquals(R.drawable.star_on, starImage(dialog, R.id.s3));
        assertEquals(R.drawable.star_off, starImage(dialog, R.id.s4));
        dialog.findViewById(R.id.ivSubmit).performClick();

        assertFalse(dialog.isShowing());
        // A rating of three stars stores "rated" in the default preferences and starts no store
        // page.
        assertTrue(preferences.getBoolean("rated", false));
        assertTrue(find.isFinishing());
        assertEquals(null, shadowOf(find).getNextStartedActivity());

        // This is a new instance of the screen. Once "rated" is set, Back finishes it at once and
        // shows no dialog, so the latest dialog is still the first one.
        RKTATCH_FindDeviceActivity again = Screens.open(RKTATCH_FindDeviceActivity.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    private int starImage(Dialog dialog, int star) {
        return shadowOf(((ImageView) dialog.findViewById(star)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fiveStarsOpenTheStorePage() {
        Dialog dialog = backShowsRateDialog();
        dialog.findViewById(R.id.s5).performClick();
        dialog.findViewById(R.id.ivSubmit).performClick();

        // Five stars must open the market link built from the package name.
        assertEquals("market://details?id=" + context.getPackageName(), shadowOf(find).getNextStartedActivity().getDataString());
    }

    @Test
    public void laterLeavesUnratedAndTheNextBackLeavesWithoutAsking() {
        Dialog dialog = backShowsRateDialog();
        // Later closes the dialog and finishes the screen without storing "rated".
        dialog.findViewById(R.id.ivLater).performClick();

        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("rated", false));
        assertTrue(find.isFinishing());

        // A second Back on the same screen must not show the dialog again.
        find.onBackPressed();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }
}
