// Stand-in for Google Mobile Ads (not served, and no ad network is reachable here): only the
// members the app's ads classes call. Every load answers on the main thread with its failure
// callback ("no fill"), so no ad object is ever made.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        LoadAdError.answerNoFill(adListener::onAdFailedToLoad);
    }
}
