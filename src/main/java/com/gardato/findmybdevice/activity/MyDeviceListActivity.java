/*
 * Lists the devices stored in DatabaseHelper in a RecyclerView and shows an empty-state image when
 * there are none. A banner ad is requested only when at least four devices exist when the screen
 * opens. The activity passes itself to MyDeviceAdapter as its DeleteDevIF, and onDeleteClick
 * reloads the whole list from the database and re-checks the four-device rule.
 */
package com.gardato.findmybdevice.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardato.findmybdevice.HelperResizer;
import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.adapter.MyDeviceAdapter;
import com.gardato.findmybdevice.ads.AdsBannerUtils;
import com.gardato.findmybdevice.ads.AdsLoadUtil;
import com.gardato.findmybdevice.ads.AdsVariable;
import com.gardato.findmybdevice.databinding.ActivityMyDeviceListBinding;
import com.gardato.findmybdevice.utils.BaseActivity;
import com.gardato.findmybdevice.utils.DatabaseHelper;
import com.gardato.findmybdevice.utils.DeleteDevIF;
import com.gardato.findmybdevice.utils.MyDevice;

import java.util.ArrayList;

public class MyDeviceListActivity extends BaseActivity implements DeleteDevIF {
    /**
     * Set at construction to this activity and used wherever a Context is needed.
     */
    Context context = this;

    RecyclerView rvList;
    MyDeviceAdapter myDeviceListAdapter;
    RelativeLayout topBar, backView;
    ArrayList<MyDevice> myDevicesArray = new ArrayList<>();
    DatabaseHelper databaseHelper;
    ImageView empty, back;
    ActivityMyDeviceListBinding binding;
    AdsLoadUtil adsLoadUtil;
    public static int MyDevice_AdFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        binding = ActivityMyDeviceListBinding.inflate (getLayoutInflater ());
        setContentView (binding.getRoot ());
        adsLoadUtil = new AdsLoadUtil (this);
        // These views are looked up by id alongside the binding; the banner is reached only
        // through the binding.
        backView = findViewById (R.id.back4);
        empty = findViewById (R.id.imgNotFind);
        back = findViewById (R.id.back);
        topBar = findViewById (R.id.rel_4);
        rvList = findViewById (R.id.rvMyDevList);
        databaseHelper = new DatabaseHelper (context);

        HelperResizer.getheightandwidth (context);
        HelperResizer.setSize (topBar, 1080, 150);


        back.setOnClickListener (v -> onBackPressed ());
        backView.setOnClickListener (v -> onBackPressed ());


        // The list must be loaded before the size check below, since the banner decision reads
        // myDevicesArray.
        getSetData ();
        binding.mainbanner.getRoot ().setVisibility (View.GONE);

        // With four or more devices the list is long enough to hold a banner; for example 3
        // devices skip the request, 4 start it.
        if (myDevicesArray.size () >= 4) {
            binding.mainbanner.getRoot ().setVisibility (View.VISIBLE);
            binding.mainbanner.shimmerEffect.startShimmer ();
            AdsBannerUtils bannerUtils = new AdsBannerUtils (getApplicationContext ());
            bannerUtils.callAdMobBanner (binding.mainbanner.adViewContainer, AdsVariable.full_MyDevice_Banner, this, new AdsBannerUtils.AdsInterface () {
                @Override
                public void nextActivity() {
                    // Even after a successful load, the banner is shown only if a network is
                    // connected at that moment; otherwise it is hidden.
                    if (isNetworkAvailable ()) {
                        binding.mainbanner.adViewContainer.setVisibility (View.VISIBLE);
                        binding.mainbanner.shimmerEffect.setVisibility (View.GONE);
                        binding.mainbanner.getRoot ().setVisibility (View.VISIBLE);
                    } else {
                        binding.mainbanner.getRoot ().setVisibility (View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility (View.GONE);
                    }
                }

                @Override
                public void loadToFail() {
                    binding.mainbanner.getRoot ().setVisibility (View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility (View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility (View.GONE);
                }

            });
        } else {
            binding.mainbanner.getRoot ().setVisibility (View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        finish ();
    }

    /**
     * Returns true only when there is an active network and it reports connected; no active
     * network yields false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService (CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo ();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected ();
    }

    private void getSetData() {
        // Replaces the field with a fresh list from the database, and a new adapter is built
        // around it on every call.
        myDevicesArray = databaseHelper.getAllDevices ();
        // The empty image is only ever made visible here, never hidden again.
        if (myDevicesArray.size () == 0) {
            empty.setVisibility (View.VISIBLE);
        }
        myDeviceListAdapter = new MyDeviceAdapter (context, myDevicesArray, this);
        rvList.setLayoutManager (new LinearLayoutManager (context));
        rvList.setAdapter (myDeviceListAdapter);
    }

    @Override
    public void onDeleteClick() {

        // Clears the list the current adapter still holds before getSetData swaps in a fresh one.
        myDevicesArray.clear ();
        getSetData ();
        // Only toggles visibility here; no new banner request is made, so a banner appears only if
        // one was requested in onCreate.
        if (myDevicesArray.size () >= 4) {
            binding.mainbanner.getRoot ().setVisibility (View.VISIBLE);
        } else {
            binding.mainbanner.getRoot ().setVisibility (View.GONE);
        }
    }
}
