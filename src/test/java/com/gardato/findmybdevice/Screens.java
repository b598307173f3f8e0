package com.gardato.findmybdevice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Moves the app along as its host would: runs the main looper, waits for screens it starts from
 * other threads, and opens the screens it asks for.
 */
final class Screens {
    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screens' one-second tap guards pass. */
    static void pastTapGuard() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** The next screen the app starts, waiting up to 10 s for one that comes from another thread. */
    static Intent nextStarted() throws InterruptedException {
        return nextStarted(10_000);
    }

    /** The next screen started within millis of real time; the system's permission prompts are passed over. */
    static Intent nextStarted(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    /** Opens the screen an intent names, as the system would; its controller can later end it. */
    static <T extends Activity> ActivityController<T> start(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return Screens.<T>start(intent).get();
    }

    static <T extends Activity> T open(Class<T> screen) throws ClassNotFoundException {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }
}
