/*
 * Creates a standard-size AdMob banner for the given ad unit and attaches it only after it loads.
 * Until then, and after a failed load, the container keeps whatever it already showed.
 */
package com.gardato.findmybdevice.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads a banner into a container: nextActivity once it shows, loadToFail when it fails to load.
 */
public class AdsBannerUtils {
    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    public void callAdMobBanner(FrameLayout container, String adUnitId, Activity activity, AdsInterface adsInterface) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clears any placeholder or earlier banner so the container holds only this one.
                container.removeAllViews();
                container.addView(adView);
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adsInterface.loadToFail();
            }
        });
        // Loading is asynchronous, so callAdMobBanner returns before either callback runs.
        adView.loadAd(new AdRequest.Builder().build());
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
