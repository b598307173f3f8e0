/*
 * Lists nearby Bluetooth devices found by classic discovery and opens the search screen for the
 * one the user taps. onCreate builds a list adapter over a list that is also handed to a
 * BluetoothDiscoverReceiver, whose callback refreshes the adapter and switches the empty-state
 * views. The receiver is registered only between onResume and onPause. Discovery can start from
 * four places: onCreate, the find button, onRequestPermissionsResult and onActivityResult. Each of
 * these first checks GPS and/or the Bluetooth permissions. All click handlers share one one-second
 * debounce timestamp.
 */
package com.gardato.findmybdevice.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.adapter.DeviceListAdapter;
import com.gardato.findmybdevice.ads.AdsLoadUtil;
import com.gardato.findmybdevice.ads.AdsPreloadUtils;
import com.gardato.findmybdevice.ads.AdsVariable;
import com.gardato.findmybdevice.databinding.RktatchActivityMainBinding;
import com.gardato.findmybdevice.utils.BaseActivity;
import com.gardato.findmybdevice.utils.BluetoothDiscoverReceiver;
import com.gardato.findmybdevice.utils.DeviceModel;

import java.util.ArrayList;
import java.util.List;

public class RKTATCH_MainActivity extends BaseActivity {
    private static final String TAG = "RKTATCH_MainActivity";
    /**
     * The list view reads this list and the receiver is given it too. The find tap clears it and
     * item taps index into it by position, so the adapter rows and this list must stay aligned.
     */
    private final List<DeviceModel> list = new ArrayList<>();
    private DeviceListAdapter mDeviceListAdapter;
    private BluetoothAdapter mBluetoothAdapter;

    private BluetoothDiscoverReceiver receiver;
    private IntentFilter filter;
    /**
     * Matched in onRequestPermissionsResult and reused in onActivityResult; GPS_REQ below is
     * matched only in onActivityResult.
     */
    private static final int BLU_REQ = 6969;
    private final int GPS_REQ = 101;
    private LocationManager locationManager;
    ImageView notfind;
    /**
     * Every click handler on this screen shares this timestamp, so a tap on any control within
     * 1000 ms of a tap on another is dropped. For example, back tapped at 5000 ms and find at 5600
     * ms means the find tap is ignored.
     */
    private long mLastClickTime = 0;
    RktatchActivityMainBinding binding;
    AdsLoadUtil adsLoadUtil;
    RelativeLayout back2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RktatchActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adsLoadUtil = new AdsLoadUtil(this);
        // Kept in a static field so the search screen can pass this same preloader to its native
        // ad call.
        AdsVariable.adsPreloadUtilsSearch =new AdsPreloadUtils(this);
        AdsVariable.adsPreloadUtilsSearch.callPreloadSmallNative(AdsVariable.full_Search_Small_Native);


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
        RelativeLayout btn = findViewById(R.id.find);
        ListView listView = findViewById(R.id.list);
        back2 = findViewById(R.id.back3);
        notfind = findViewById(R.id.notfind);


        initIntentFilters();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mDeviceListAdapter = new DeviceListAdapter(this, R.layout.rktatch_device_adapter_view, list);
        listView.setAdapter(mDeviceListAdapter);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The callback ignores its rssi argument. After each refresh it chooses views by list
        // size: an empty list shows notfind and the progress view and hides find, and a non-empty
        // list does the reverse.
        receiver = new BluetoothDiscoverReceiver(list, (rssi) -> {
            mDeviceListAdapter.notifyDataSetChanged();
            if (list.isEmpty()) {
                notfind.setVisibility(View.VISIBLE);
                findViewById(R.id.progress).setVisibility(View.VISIBLE);
                findViewById(R.id.find).setVisibility(View.GONE);
            } else {
                notfind.setVisibility(View.GONE);
                findViewById(R.id.progress).setVisibility(View.GONE);
                findViewById(R.id.find).setVisibility(View.VISIBLE);
            }


        });

        // Discovery starts on launch only when the GPS provider is on. Otherwise the user has to
        // tap find, which sends them to location settings. Without the Bluetooth permissions it
        // waits for onRequestPermissionsResult.
        if (checkGps()) {
            if (!hasBluetoothPermissions()) {
                Log.i(TAG, "onCreate: no permission");
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                }, BLU_REQ);

            } else {
                Log.i(TAG, "onCreate: " +mBluetoothAdapter.startDiscovery() );
            }
        }
        btn.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Resets a static counter that belongs to the start screen on each accepted find tap.
            RKTATCH_StartActivity.start_AdFlag = 0;
            if (checkGps()) {
                // The running discovery is stopped and the list emptied before a new run is
                // scheduled, so the list is rebuilt from the new run.
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
                list.clear();
                mDeviceListAdapter.notifyDataSetChanged();
                findViewById(R.id.progress).setVisibility(View.VISIBLE);

                // The new discovery starts 500 ms later and is skipped if the activity is
                // finishing by then or the Bluetooth permissions are missing.
                new Handler().postDelayed(() -> {
                    if (!isFinishing() && hasBluetoothPermissions()) {
                        Log.i(TAG, "onCreate: " + mBluetoothAdapter.startDiscovery());
                    }
                }, 500);
            } else {
                // With GPS off, the tap only opens location settings, and the return comes back to
                // onActivityResult with GPS_REQ.
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_REQ);
            }
        });


        // Sends the tapped entry's name, MAC and RSSI under the keys "name", "mac" and "rssi"; the
        // search screen reads these same keys and uses 0 when rssi is missing.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(this, RKTATCH_SearchActivity.class);
            intent.putExtra("name", list.get(position).getName());
            intent.putExtra("mac", list.get(position).getMacAddress());
            intent.putExtra("rssi", list.get(position).getRssi());
            startActivity(intent);
        });

        back2.setOnClickListener(new View.OnClickListener() {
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
     * Only the GPS provider counts; a network-only location setting makes this false.
     */
    private boolean checkGps() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Android 12 (S) and later need both BLUETOOTH_SCAN and BLUETOOTH_CONNECT granted to discover.
     * Older versions have no such runtime permissions.
     */
    private boolean hasBluetoothPermissions() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The same three actions are registered against the receiver each time onResume runs.
     */
    private void initIntentFilters() {
        filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Results arrive only while this screen is in the foreground. This call and the unregister
        // in onPause must stay paired, because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onPause() {
        unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Discovery starts only when this screen's own request comes back with both permissions
        // granted; on denial nothing starts here.
        if (requestCode == BLU_REQ && hasBluetoothPermissions()) {
            Log.i(TAG, "onRequestPermissionsResult: " + mBluetoothAdapter.startDiscovery());
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GPS_REQ) {

                // After returning from location settings, if GPS is now on but permissions are
                // missing, the permissions are requested and discovery then begins in
                // onRequestPermissionsResult.
                if (checkGps() && !hasBluetoothPermissions()) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT
                    }, BLU_REQ);
                }
        }
        // This sits outside the GPS_REQ check, so discovery starts on every activity result once
        // the Bluetooth permissions are granted.
        if (hasBluetoothPermissions()) {
            mBluetoothAdapter.startDiscovery();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling the superclass back handling.
        finish();
    }
}
