// Stand-in for Google Mobile Ads (not served, and no ad network is reachable here): only the
// members the app's ads classes call. Every load answers on the main thread with its failure
// callback ("no fill"), so no ad object is ever made.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** How every stand-in load ends: the failure callback, posted to the main thread. */
    public static void answerNoFill(Consumer<LoadAdError> onAdFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(() ->
                onAdFailedToLoad.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill")));
    }
}
