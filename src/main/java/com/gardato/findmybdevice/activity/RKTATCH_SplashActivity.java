/*
 * Shows the splash layout and hands control to AdsSplashUtils, which calls back through two hooks:
 * one preloads the language screen's small native ad and one leaves the splash. The preload object
 * goes into a shared static field so the language screen can take it. The exit reads a saved
 * first-run flag to choose the next screen.
 */
package com.gardato.findmybdevice.activity;

import android.content.Intent;
import android.os.Bundle;

import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.ads.AdsPreloadUtils;
import com.gardato.findmybdevice.ads.AdsSplashUtils;
import com.gardato.findmybdevice.ads.AdsVariable;
import com.gardato.findmybdevice.databinding.RktatchActivitySplashBinding;
import com.gardato.findmybdevice.utils.BaseActivity;

/**
 * The launcher. AdsSplashUtils fetches the ad settings and runs the splash ads, then this opens the
 * language screen on the first run (until Language's Save clears "isFirstRun"), else the start
 * screen.
 */
public class RKTATCH_SplashActivity extends BaseActivity {
    RktatchActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RktatchActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        new AdsSplashUtils(this, getString(R.string.server_link), new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // May be called from OkHttp's callback thread.
                runOnUiThread(() -> {
                    // The default of true means a missing flag, as on a fresh install, counts as a
                    // first run.
                    boolean isFirstRun = getSharedPreferences("MyPrefs", MODE_PRIVATE).getBoolean("isFirstRun", true);
                    Intent intent;
                    if (isFirstRun) {
                        intent = new Intent(RKTATCH_SplashActivity.this, Language_Activity.class);
                        intent.putExtra("type", 0);
                    } else {
                        intent = new Intent(RKTATCH_SplashActivity.this, RKTATCH_StartActivity.class);
                    }
                    startActivity(intent);
                    // Finishing takes the splash off the back stack, so Back from the next screen
                    // does not return to it.
                    finish();
                });
            }

            @Override
            public void callNativePreload() {
                // Replaces any earlier preload object; the language screen reads this static
                // field, not a reference held here.
                AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(RKTATCH_SplashActivity.this);
                AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNativeDouble(
                        AdsVariable.full_Language_Small_Native_high,
                        AdsVariable.full_Language_Small_Native_normal);
            }
        });
    }
}
