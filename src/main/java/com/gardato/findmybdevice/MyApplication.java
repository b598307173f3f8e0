package com.gardato.findmybdevice;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.gardato.findmybdevice.ads.AdsVariable;
import com.gardato.findmybdevice.utils.SpManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Sets up the app's settings and holds the app-open ad that the splash shows.
 */
public class MyApplication extends Application {
    /**
     * Cleared by the splash once its app-open turn is over.
     */
    public static boolean needToShow;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        SpManager.initializePreference(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Shows the loaded app-open ad and calls back when it closes, or calls back at once when none
     * is loaded.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        if (!appOpenAdManager.isAdAvailable()) {
            onShowAdCompleteListener.onShowAdComplete();
            return;
        }
        appOpenAdManager.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAdManager.appOpenAd = null;
                onShowAdCompleteListener.onShowAdComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAdManager.appOpenAd = null;
                onShowAdCompleteListener.onShowAdComplete();
            }
        });
        appOpenAdManager.appOpenAd.show(activity);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static class AppOpenAdManager {
        private AppOpenAd appOpenAd;
        private boolean isLoadingAd;
        /**
         * Set when a load fails; the splash clears it once it has fallen back to an interstitial.
         */
        public boolean isFaildLoadingAd;

        public void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, AdsVariable.appOpen, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                    isFaildLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }
    }
}
