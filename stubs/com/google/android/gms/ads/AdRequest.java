// Stand-in for Google Mobile Ads (not served, and no ad network is reachable here): only the
// members the app's ads classes call. Every load answers on the main thread with its failure
// callback ("no fill"), so no ad object is ever made.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
