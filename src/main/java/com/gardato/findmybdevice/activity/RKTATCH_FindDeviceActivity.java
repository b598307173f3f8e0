/*
 * Listens on the microphone for a clap, then plays a looping sound and vibrates once a second
 * until the user taps "found". The detection loop runs on a single-thread executor, recording to a
 * temporary cache file and polling the recorder's peak amplitude. When the loop ends it posts the
 * alarm start to the UI thread. The vibration repeats through a Handler runnable that reposts
 * itself, and both buttons share a one-second debounce. Back may show a rating dialog first,
 * depending on counters kept in default shared preferences.
 */
package com.gardato.findmybdevice.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.ads.AdsLoadUtil;
import com.gardato.findmybdevice.extra.RKTATCH_RateDialog;
import com.gardato.findmybdevice.utils.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RKTATCH_FindDeviceActivity extends BaseActivity {
 RelativeLayout back4;
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    /**
     * Written by the detection thread; once true it stays true, so detection runs at most once per
     * activity instance.
     */
    private boolean clapDetected = false;
    /**
     * A microphone peak (getMaxAmplitude, 0 to 32767) above this counts as a clap.
     */
    private static final int CLAP_THRESHOLD = 18000;
    private MediaRecorder recorder;
    private ExecutorService executor;
    ImageView gif_clap;
     /**
      * Shared by the found and back buttons, so a tap on either within 1000 ms of the last
      * accepted tap on either is ignored.
      */
     private long mLastClickTime = 0;
    TextView name,text;
    public static int FindDevice_AdFlag = 0;
    AdsLoadUtil adsLoadUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.rktatch_activity_find_device);
        adsLoadUtil = new AdsLoadUtil (this);
        text  = findViewById(R.id.text);
        name = findViewById(R.id.tvDevName);
        gif_clap = findViewById(R.id.clap_gif);
        back4 = findViewById (R.id.back4);

        Glide.with(this).load(R.drawable.clap).into(gif_clap);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Created before the detector starts, so the player exists when the detection callback
        // calls start() on it; looping is set right after.
        mediaPlayer = MediaPlayer.create(this, R.raw.bbv);
        initClapDetector ();
        mediaPlayer.setLooping(true);
        String devName = getIntent().getStringExtra("devName");
        name.setText(devName);
        text.setText(getResources().getString(R.string.find_device_activity_text1));
        findViewById (R.id.found).setOnClickListener (v -> {
            if (SystemClock.elapsedRealtime () - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime ();
            // Stops the alarm by pausing the sound and removing the pending vibration runnable;
            // the detector is not restarted here.
            mediaPlayer.pause();
            handler.removeCallbacks(runnable);
            text.setText(getResources().getString(R.string.find_device_activity_text1));

        });
        back4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

    }

    /**
     * Created while the activity is constructed on the main thread, so the runnable and its
     * vibrations run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Each run vibrates and reposts itself 1000 ms later, giving a 400 ms buzz every second until
     * removeCallbacks is called.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            startVibration();
            handler.postDelayed(this, 1000);
        }
    };
    public void startVibration() {
        // Does nothing on devices without a vibrator; API 26 and up use VibrationEffect, older
        // ones the long-based vibrate call.
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect vibrationEffect = VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE);
                vibrator.vibrate(vibrationEffect);
            } else {
                vibrator.vibrate(400);
            }
        }
    }

    private void initClapDetector() {
        // Detection sleeps in a loop, so it runs on a single background thread. The sound and text
        // changes are posted back to the UI thread only after startDetection returns. onDestroy
        // shuts the executor down, which ends the loop and skips them.
        executor = Executors.newSingleThreadExecutor ();
        executor.execute (() -> {
            startDetection ();
            runOnUiThread (() -> {
                if (executor.isShutdown ()) {
                    return;
                }
                mediaPlayer.start();
                handler.post(runnable);
                text.setText(getResources().getString(R.string.find_device_activity_text2));
            });
        });
    }
    private void startDetection() {

        File tempFile = null;
        try {

            // The recording goes to a temporary .3gp file in the cache directory; only
            // getMaxAmplitude is read, never the file.
            tempFile = File.createTempFile("music", ".3gp", getCacheDir());

        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the file cannot be created, nothing is recorded and startDetection returns at once,
        // so the caller's UI step runs straight away.
        if (tempFile != null) {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(tempFile.getAbsolutePath());
            try {
                recorder.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            recorder.start();

            // Every 250 ms, the loudest peak since the last check is compared with the threshold.
            while (!clapDetected && !executor.isShutdown()) {

                waitSome();
                clapDetected = recorder.getMaxAmplitude() > CLAP_THRESHOLD;
            }
            // Reached either on a clap or after the executor is shut down; the recorder is stopped
            // and released in both cases.
            done();

            // Marks the file for deletion when the VM exits rather than removing it now.
            tempFile.deleteOnExit();
        }
    }

    private void waitSome() {
        try {
            // An interrupt only cuts this pause short; the loop keeps polling.
            Thread.sleep(250);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    private void done() {
        recorder.stop();
        recorder.release();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback only if it is playing when the activity is paused.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shutting the executor ends the polling loop within one 250 ms pause; removing the
        // runnable stops further vibrations before the player is released.
        executor.shutdown();
        handler.removeCallbacks(runnable);
        mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // Once "rated" is true, back simply finishes with no dialog.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean ratedornot = sharedPreferences.getBoolean("rated", false);
        if (ratedornot) {
            finish();
        } else {
            // "rate_count" starts at -1 and is incremented on each back press. The dialog shows
            // when the value read was -1 or 3. Example: -1 shows it and stores 0; then 0, 1 and 2
            // do not; 3 shows it again and stores 4.
            int rateCount = PreferenceManager.getDefaultSharedPreferences(RKTATCH_FindDeviceActivity.this)
                    .getInt("rate_count", -1);
            PreferenceManager.getDefaultSharedPreferences(RKTATCH_FindDeviceActivity.this).edit().putInt("rate_count", rateCount + 1).apply();
            if (rateCount == -1||rateCount==3) {
                RKTATCH_RateDialog rateDialog = new RKTATCH_RateDialog(this, new RKTATCH_RateDialog.onRateListener() {
                    @Override
                    public void onComplete() {
                        // Completing the dialog at count 3 resets the counter to 0, so the next
                        // dialog comes four presses later; finishing waits for the dialog.
                        if (rateCount==3) {
                            PreferenceManager.getDefaultSharedPreferences(RKTATCH_FindDeviceActivity.this)
                                    .edit().putInt("rate_count", 0).apply();
                        }
                        finish();
                    }
                });
                rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                rateDialog.show();
            } else {
                finish();
            }
        }
    }
}
