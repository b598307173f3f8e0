// Stand-in for Google Mobile Ads (not served, and no ad network is reachable here): only the
// members the app's ads classes call. Every load answers on the main thread with its failure
// callback ("no fill"), so no ad object is ever made.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
