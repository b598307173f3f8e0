package com.gardato.findmybdevice.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screen that shows them. A native ad is kept in this object for the next
 * AdsNativeSmallUtils call given it; an interstitial is kept for the next AdsLoadUtil call.
 */
public class AdsPreloadUtils {
    /**
     * Static, because AdsLoadUtil is given no preload object.
     */
    static InterstitialAd interstitialAd;

    private final Context context;
    private NativeAd nativeAd;

    public AdsPreloadUtils(Context context) {
        this.context = context;
    }

    public void callPreloadSmallNative(String adUnitId) {
        loadNative(context, adUnitId, ad -> nativeAd = ad, () -> {
        });
    }

    /**
     * The high unit first, then the normal unit if the high one fails.
     */
    public void callPreloadSmallNativeDouble(String highAdUnitId, String normalAdUnitId) {
        loadNative(context, highAdUnitId, ad -> nativeAd = ad, () -> callPreloadSmallNative(normalAdUnitId));
    }

    public void callPreloadInterstitialDouble(String highAdUnitId, String normalAdUnitId) {
        loadInterstitial(context, highAdUnitId, ad -> interstitialAd = ad,
                () -> loadInterstitial(context, normalAdUnitId, ad -> interstitialAd = ad, () -> {
                }));
    }

    /**
     * Hands the preloaded native ad over once; null when none has loaded.
     */
    NativeAd takeNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }

    static void loadNative(Context context, String adUnitId, NativeAd.OnNativeAdLoadedListener onLoaded, Runnable onFailed) {
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(onLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        onFailed.run();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    static void loadInterstitial(Context context, String adUnitId, OnInterstitialLoaded onLoaded, Runnable onFailed) {
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                onLoaded.onLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                onFailed.run();
            }
        });
    }

    interface OnInterstitialLoaded {
        void onLoaded(InterstitialAd ad);
    }
}
