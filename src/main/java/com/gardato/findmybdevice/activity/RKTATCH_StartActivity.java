/*
 * Runs the app's start screen. On creation it asks for any missing permissions, shows a shimmer
 * placeholder while a small native ad loads, and wires four buttons. The two find buttons share
 * one debounce timestamp and the static counter start_AdFlag, which decides whether an
 * interstitial is tried before navigating. When an interstitial is tried, the normal ad unit goes
 * first and the high unit is tried if it fails, and whichever callback fires then navigates. The
 * Bluetooth button opens the scan screen only if the adapter is already enabled, and
 * onActivityResult opens it after the user enables Bluetooth. Back closes every task of the app.
 */
package com.gardato.findmybdevice.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.ads.AdsLoadUtil;
import com.gardato.findmybdevice.ads.AdsNativeSmallUtils;
import com.gardato.findmybdevice.ads.AdsVariable;
import com.gardato.findmybdevice.databinding.RktatchActivityStartBinding;
import com.gardato.findmybdevice.extra.RKTATCH_Privacy;
import com.gardato.findmybdevice.utils.BaseActivity;

import java.util.List;

public class RKTATCH_StartActivity extends BaseActivity {
    RktatchActivityStartBinding binding;

    /**
     * Static, so the count is shared by both find buttons and outlives this activity instance
     * within the process. An interstitial is tried only when the count is even, so by default taps
     * 1, 3, 5 (counts 0, 2, 4) get an ad and taps 2, 4 go straight through.
     */
    public static int start_AdFlag = 0;

    AdsLoadUtil adsLoadUtil;
    RelativeLayout back3;

    /**
     * Request code for the enable-Bluetooth prompt, matched again in onActivityResult.
     */
    private final int BLUETOOTH_REQ = 10;
    /**
     * Shared by both find buttons, so an accepted tap on either one blocks both for a second.
     */
    private long mLastClickTime = 0;
    private BluetoothAdapter bluetoothAdapter;

    /**
     * On Android 12 (S) and later, the runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN permissions
     * are added. Older versions get location and the legacy Bluetooth permissions. Both ask for the
     * microphone, which the find screen's clap detector listens on.
     */
    private final String[] PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.RECORD_AUDIO} : new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RktatchActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adsLoadUtil = new AdsLoadUtil(this);

        // A single missing permission is enough to request the whole PERMISSIONS array again with
        // request code 101.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 101);
        }

        // The container is shown with a running shimmer first. A loaded ad replaces the shimmer,
        // and a failed load hides the whole container.
        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);

        adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsStart, binding.mainNative.nativeView1.flNativeAds, AdsVariable.full_Start_Small_Native_high, AdsVariable.full_Start_Small_Native_normal, RKTATCH_StartActivity.this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });
        back3 = findViewById(R.id.back3);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        findViewById(R.id.find_bluetooth).setOnClickListener(view -> {
            // Debounce: with the last accepted tap at 5000 ms, a tap at 5800 ms is ignored and one
            // at 6000 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                return;
            mLastClickTime = SystemClock.elapsedRealtime();
            // The enable-Bluetooth prompt below starts in the same tap, without waiting for this
            // permission result. It is asked only while Bluetooth is off; onActivityResult opens the
            // scan screen once the user turns it on.
            if (ActivityCompat.checkSelfPermission(RKTATCH_StartActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(RKTATCH_StartActivity.this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 102);
            }
            if (!bluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, BLUETOOTH_REQ);
            }

            // When the online flag is "0", the counter is reset before every check, so every tap
            // takes the ad branch. For example, 0 becomes 1 after the tap and is reset to 0 on the
            // next one.
            if (AdsVariable.Start_AdFlagOnline.equalsIgnoreCase("0")) {
                start_AdFlag = 0;
            }

            // Ad path. Each callback checks isEnabled at the moment it runs, so the scan screen
            // opens only if Bluetooth is on by the time the ad closes or fails.
            if (start_AdFlag % 2 == 0) {
                adsLoadUtil.callAdMobAds(AdsVariable.full_Start_Device_Intrestial_normal, RKTATCH_StartActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        if (bluetoothAdapter.isEnabled()) {
                            Intent intent = new Intent(RKTATCH_StartActivity.this, RKTATCH_MainActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void loadToFail() {
                        adsLoadUtil.callAdMobAds(AdsVariable.full_Start_Device_Intrestial_high, RKTATCH_StartActivity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                if (bluetoothAdapter.isEnabled()) {
                                    Intent intent = new Intent(RKTATCH_StartActivity.this, RKTATCH_MainActivity.class);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void loadToFail() {
                                if (bluetoothAdapter.isEnabled()) {
                                    Intent intent = new Intent(RKTATCH_StartActivity.this, RKTATCH_MainActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                });

            } else {
                // Odd count: no ad is shown, and navigation happens at once if Bluetooth is
                // already on.
                if (bluetoothAdapter.isEnabled()) {
                    Intent intent = new Intent(RKTATCH_StartActivity.this, RKTATCH_MainActivity.class);
                    startActivity(intent);
                }
            }
            // The counter is incremented after the branch is chosen, so the next tap takes the
            // other branch unless the online flag resets it.
            start_AdFlag++;
        });

        findViewById(R.id.find_device).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                return;
            mLastClickTime = SystemClock.elapsedRealtime();
            if (AdsVariable.Start_AdFlagOnline.equalsIgnoreCase("0")) {
                start_AdFlag = 0;
            }
            // Same ad alternation as the Bluetooth button, but the device list opens in every
            // outcome, with no Bluetooth check.
            if (start_AdFlag % 2 == 0) {
                adsLoadUtil.callAdMobAds(AdsVariable.full_Start_Device_Intrestial_normal, RKTATCH_StartActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                            Intent intent = new Intent(RKTATCH_StartActivity.this, MyDeviceListActivity.class);
                            startActivity(intent);
                    }

                    @Override
                    public void loadToFail() {
                            adsLoadUtil.callAdMobAds(AdsVariable.full_Start_Device_Intrestial_high, RKTATCH_StartActivity.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                        Intent intent = new Intent(RKTATCH_StartActivity.this, MyDeviceListActivity.class);
                                        startActivity(intent);
                                }

                                @Override
                                public void loadToFail() {
                                        Intent intent = new Intent(RKTATCH_StartActivity.this, MyDeviceListActivity.class);
                                        startActivity(intent);
                                }
                            });
                    }

                });
            } else {
                Intent intent = new Intent(RKTATCH_StartActivity.this, MyDeviceListActivity.class);
                startActivity(intent);
            }
            start_AdFlag++;
        });

        binding.language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RKTATCH_StartActivity.this, Language_Activity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RKTATCH_StartActivity.this, RKTATCH_Privacy.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Bluetooth turned on in the enable-Bluetooth prompt opens the scan screen. The buttons check
     * isEnabled at the moment they navigate, before the prompt returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for BLUETOOTH_REQ navigates. If the user refuses or cancels, the start
        // screen stays.
        if (requestCode == BLUETOOTH_REQ && resultCode == RESULT_OK) {
            Intent intent = new Intent(RKTATCH_StartActivity.this, RKTATCH_MainActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Returns false at the first permission not granted and logs its name. It returns true when
     * every permission is granted, when the array is empty, or when either argument is null.
     */
    private boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    Log.i("TAG1234", "hasPermissions: " + permission);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not simply finish this screen. Instead every task of
        // the app is finished and removed from recents. If the service or the task list is
        // unavailable, back does nothing.
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null && tasks.size() > 0) {
                for (ActivityManager.AppTask task : tasks) {
                    task.finishAndRemoveTask();
                }
            }
        }
    }
}
