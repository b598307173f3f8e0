/*
 * Tracks one Bluetooth device, picked on the list screen, by signal strength and records it once
 * the user confirms it was found. The MAC, name and starting RSSI come from intent extras. Two
 * sources then report RSSI for that MAC: an LE scan callback, and a BluetoothDiscoverReceiver fed
 * by classic discovery that a handler restarts every 4 seconds. Each reading updates the
 * suggestion text and the arc and triggers a vibration. The found-it tap stops the restart loop,
 * may show an interstitial depending on a static counter, saves the device through DatabaseHelper
 * and opens the find-device screen.
 */
package com.gardato.findmybdevice.activity;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.gardato.findmybdevice.HelperResizer;
import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.ads.AdsLoadUtil;
import com.gardato.findmybdevice.ads.AdsNativeSmallUtils;
import com.gardato.findmybdevice.ads.AdsVariable;
import com.gardato.findmybdevice.databinding.RktatchActivitySearchBinding;
import com.gardato.findmybdevice.utils.BaseActivity;
import com.gardato.findmybdevice.utils.BluetoothDiscoverReceiver;
import com.gardato.findmybdevice.utils.DatabaseHelper;
import com.gardato.findmybdevice.view.Arc;

public class RKTATCH_SearchActivity extends BaseActivity {

    private static final String TAG = "RKTATCH_SearchActivity";

    private TextView deviceName;
    private TextView suggestion;
    private Arc arc;

    private Vibrator vibrator;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;
    private RelativeLayout foundIt;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDiscoverReceiver broadcastReceiver;
    private IntentFilter intentFilter;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    String mac, name;
    private long mLastClickTime = 0;

    RelativeLayout back1;
    DatabaseHelper databaseHelper;
    RktatchActivitySearchBinding binding;
    AdsLoadUtil adsLoadUtil;
    /**
     * Static, so the count carries over between instances of this screen; found-it taps take the
     * interstitial path when the value is even.
     */
    public static int search_AdFlag;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RktatchActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The runnable and the dialog read this field. It is set here, before bluetoothRunnable is
        // posted.
        context = RKTATCH_SearchActivity.this;
             adsLoadUtil = new AdsLoadUtil(this);
               AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
                binding.mainNative .constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
                // A shimmer shows while the native ad loads. On success the ad container appears
                // and the shimmer is hidden; on failure the whole native block is hidden.
                binding.mainNative.shimmerEffect.startShimmer();
                binding.mainNative.getRoot().setVisibility(View.VISIBLE);

                    adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsSearch,binding.mainNative.nativeView1.flNativeAds,AdsVariable.full_Search_Small_Native, RKTATCH_SearchActivity.this, new AdsNativeSmallUtils.AdsInterface() {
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

        deviceName = findViewById(R.id.device_name);
        suggestion = findViewById(R.id.suggestion);
        arc = findViewById(R.id.arc_meter);
        foundIt = findViewById(R.id.found_it);
        back1 = findViewById(R.id.back1);
        databaseHelper = new DatabaseHelper(this);

        Intent intent = getIntent();
        mac = intent.getStringExtra("mac");
        name = intent.getStringExtra("name");
        int rssi = intent.getIntExtra("rssi", 0);
        // The sweep is |rssi| + 30, so an extra of -60 gives 90 and a missing extra gives 0 + 30 =
        // 30; weaker signals draw larger sweeps.
        arc.setSweepAngle(Math.abs(rssi) + 30);

        deviceName.setText(name);


        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Runs the runnable at once; it then re-posts itself every 4000 ms. The found-it tap and
        // onDestroy remove it.
        bluetoothHandler.post(bluetoothRunnable);

        // The "device_found" preferences hold the "devices" count and the "price" total that
        // showFoundDialog reads and updates.
        sharedPreferences = getSharedPreferences("device_found", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // The address must equal the mac extra exactly; equals is case-sensitive. The int
        // parameter is the RSSI reading.
        leScanCallback = (bluetoothDevice, i, bytes) -> {
            if (bluetoothDevice.getAddress().equals(mac)) {
                setSuggestion(i);
                arc.setSweepAngle(Math.abs(i) + 30);
                startVibration();
            }
        };

        intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // This receiver is built with the target MAC rather than a list, and its callback gets the
        // RSSI used for the same updates as the LE callback.
        broadcastReceiver = new BluetoothDiscoverReceiver(mac, (rssi1) -> {
            setSuggestion(rssi1);
            arc.setSweepAngle(Math.abs(rssi1) + 30);

            startVibration();
        });

        foundIt.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            arc.setSweepAngle(0);
            suggestion.setText("Yah found it");

            // Stops the 4-second restart loop and the current discovery; the LE scan keeps running
            // until onPause.
            bluetoothHandler.removeCallbacks(bluetoothRunnable);
            ActivityCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_SCAN);
            bluetoothAdapter.cancelDiscovery();
            // When Start_AdFlagOnline equals "0" in any case, the counter is reset before the
            // test, so every tap takes the interstitial path.
            if (AdsVariable.Start_AdFlagOnline.equalsIgnoreCase("0")){
                search_AdFlag = 0;
            }
            // For example, a value of 0 shows the ad and becomes 1, the next tap at 1 skips the ad
            // and becomes 2, and 2 shows the ad again.
            if (search_AdFlag % 2 == 0) {
                adsLoadUtil.callAdMobAds(AdsVariable.full_Search_Intrestial, this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {


                                // Both ad callbacks and the else branch run the same three steps,
                                // so the device is saved and the next screen opens whether the ad
                                // shows, fails or is skipped.
                                databaseHelper.addDevice(name, mac);
                                Intent intent = new Intent(RKTATCH_SearchActivity.this, RKTATCH_FindDeviceActivity.class);
                                intent.putExtra("devName", name);
                                startActivity(intent);


                    }

                    @Override
                    public void loadToFail() {
                        databaseHelper.addDevice(name, mac);
                        Intent intent = new Intent(RKTATCH_SearchActivity.this, RKTATCH_FindDeviceActivity.class);
                        intent.putExtra("devName", name);
                        startActivity(intent);
                    }
                });

            } else {

                databaseHelper.addDevice(name, mac);
                Intent intent1 = new Intent(RKTATCH_SearchActivity.this, RKTATCH_FindDeviceActivity.class);
                intent1.putExtra("devName", name);
                startActivity(intent1);

            }
            // Incremented after whichever branch ran.
            search_AdFlag++;

        });

back1.setOnClickListener(new View.OnClickListener() {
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
     * Vibrates for 500 ms, and only when the device has a vibrator. Every reading from either
     * source calls this, so frequent readings vibrate again and again.
     */
    public void startVibration() {
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibrator.vibrate(500);
            }
        }
    }

    /**
     * Created with the field initializers, so it exists before onCreate posts to it. The
     * no-argument constructor binds it to the looper of the thread constructing the activity.
     */
    private final Handler bluetoothHandler = new Handler();
    // Restarts discovery every 4 seconds
    private final Runnable bluetoothRunnable = new Runnable() {
        @Override
        public void run() {
            ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN);
            // Ending any ongoing inquiry before startDiscovery makes each 4-second pass begin a
            // new one.
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            bluetoothAdapter.startDiscovery();
            // The runnable posts itself again. Nothing ends the loop except the removeCallbacks
            // calls in the found-it tap and onDestroy.
            bluetoothHandler.postDelayed(bluetoothRunnable, 4000);
        }
    };

    private void showFoundDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rktatch_found_device_dialog);
        dialog.setCanceledOnTouchOutside(false);

        EditText model = dialog.findViewById(R.id.model_edit_text);
        EditText price = dialog.findViewById(R.id.price_edit_text);
        ImageView save = dialog.findViewById(R.id.save);
        TextView description = dialog.findViewById(R.id.description);
        ConstraintLayout  rel_5 = dialog.findViewById(R.id.rel_5);

        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(rel_5, 869,706);
        HelperResizer.setSize(save, 307,110);

        // A one-element array lets the save lambda increment a captured local.
        int[] devices = {sharedPreferences.getInt("devices", 0)};
        float totalPrice = sharedPreferences.getFloat("price", 0f);

        description.setText(String.format(getResources().getString(R.string.dialog_des),
                devices[0], totalPrice));

        save.setOnClickListener(view -> {
            String modelText = model.getText().toString();
            String priceText = price.getText().toString();
            // Non-numeric or empty text makes checkNumber false and the dialog stays open. For
            // example, with 2 stored devices and a total of 10.5, entering "4.5" saves 3 and 15.0.
            // The total added to is the value read when the dialog opened.
            if (checkNumber(priceText)) {
                editor.putInt("devices", ++devices[0]);
                editor.putFloat("price", totalPrice + Float.parseFloat(priceText));
                editor.apply();
                dialog.dismiss();
                if (modelText.isEmpty() || priceText.isEmpty()) {
                    Log.d(TAG, "showFoundDialog: ");
                }
            } else {
                Log.d(TAG, "showFoundDialog: ");
            }
        });

        dialog.show();
    }

    /**
     * Returns true only when Float.parseFloat accepts the string; an empty string throws
     * NumberFormatException and gives false.
     */
    private boolean checkNumber(String string) {
        boolean flag = true;
        try {
            Float.parseFloat(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause.
        registerReceiver(broadcastReceiver, intentFilter);
        ActivityCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_SCAN);
        // The LE scan runs only while the screen is resumed. stopLeScan in onPause must receive
        // this same callback instance to stop it.
        bluetoothAdapter.startLeScan(leScanCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
        ActivityCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_SCAN);
        bluetoothAdapter.stopLeScan(leScanCallback);
    }

    /**
     * The comparisons are strict: -49 gives suggestion1, -50 falls to suggestion2, -52 gives
     * suggestion2, and -70 or lower gives suggestion6.
     */
    private void setSuggestion(int rssi) {
        String suggestionArc;
        if (rssi > -50) {
            suggestionArc = getResources().getString(R.string.search_Activity_suggestion1);
        } else if (rssi > -55) {
            suggestionArc = getResources().getString(R.string.search_Activity_suggestion2);
        } else if (rssi > -60) {
            suggestionArc = getResources().getString(R.string.search_Activity_suggestion3);
        } else if (rssi > -65) {
            suggestionArc = getResources().getString(R.string.search_Activity_suggestion4);
        } else if (rssi > -70) {
            suggestionArc = getResources().getString(R.string.search_Activity_suggestion5);
        } else {
            suggestionArc = getResources().getString(R.string.search_Activity_suggestion6);
        }
        suggestion.setText(suggestionArc);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause does not remove the runnable, so discovery keeps restarting while the screen is
        // paused, until the found-it tap or destroy removes it.
        bluetoothHandler.removeCallbacks(bluetoothRunnable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, this resets a static counter that belongs to the
        // find-device screen.
        RKTATCH_FindDeviceActivity.FindDevice_AdFlag = 0;

    }

}
