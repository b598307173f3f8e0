// Stand-in for Google Mobile Ads (not served, and no ad network is reachable here): only the
// members the app's ads classes call. Every load answers on the main thread with its failure
// callback ("no fill"), so no ad object is ever made.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
