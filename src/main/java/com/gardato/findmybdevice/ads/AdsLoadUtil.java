package com.gardato.findmybdevice.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shows a full-screen ad and then tells the caller how it ended: nextActivity once it is closed,
 * loadToFail when it cannot be loaded or shown.
 */
public class AdsLoadUtil {
    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the interstitial AdsPreloadUtils holds, else loads one for adUnitId.
     */
    public void callAdMobAds(String adUnitId, Activity activity, FullscreenAds fullscreenAds) {
        InterstitialAd preloaded = AdsPreloadUtils.interstitialAd;
        AdsPreloadUtils.interstitialAd = null;
        if (preloaded != null) {
            show(preloaded, activity, fullscreenAds);
        } else {
            callAdMobAdsSplash(adUnitId, activity, fullscreenAds);
        }
    }

    /**
     * Loads an interstitial for adUnitId and shows it, leaving any preloaded one for later screens.
     */
    public void callAdMobAdsSplash(String adUnitId, Activity activity, FullscreenAds fullscreenAds) {
        AdsPreloadUtils.loadInterstitial(activity, adUnitId, ad -> show(ad, activity, fullscreenAds), fullscreenAds::loadToFail);
    }

    private void show(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                fullscreenAds.loadToFail();
            }
        });
        interstitialAd.show(activity);
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }
}
