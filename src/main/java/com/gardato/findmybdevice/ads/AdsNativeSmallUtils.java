/*
 * Renders a small native ad into a container with the NativeShimmerSmallBinding layout, colored
 * from the AdsVariable settings. An ad is taken from a preload object when it has one, else loaded
 * on demand through AdsPreloadUtils.loadNative. The double variant turns a failure on the high
 * unit into a fresh attempt on the normal unit. Success always ends in show, which fills the
 * container and then reports nextActivity.
 */
package com.gardato.findmybdevice.ads;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import com.gardato.findmybdevice.databinding.NativeShimmerSmallBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills a screen's small native slot: nextActivity once the ad is in the container, loadToFail when
 * none could be loaded.
 */
public class AdsNativeSmallUtils {
    Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * The background of the ad block: a rounded rectangle in native_bg_color.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        // The 12 dp radius is converted to pixels with the screen density; at density 3 it becomes
        // 36 px.
        drawable.setCornerRadius(12 * activity.getResources().getDisplayMetrics().density);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // color settings must stay in a form like #e6fefb.
        drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        return drawable;
    }

    /**
     * Uses the native ad the preload object holds, else loads one. preload may be null.
     */
    public void callAdMobNative(AdsPreloadUtils preload, FrameLayout container, String adUnitId, Activity activity, AdsInterface adsInterface) {
        // takeNativeAd clears the preload, so a second call with the same object loads a fresh ad
        // instead of reusing one already shown.
        NativeAd preloaded = preload == null ? null : preload.takeNativeAd();
        if (preloaded != null) {
            show(preloaded, container, adsInterface);
        } else {
            AdsPreloadUtils.loadNative(activity, adUnitId, ad -> show(ad, container, adsInterface), adsInterface::loadToFail);
        }
    }

    /**
     * As callAdMobNative, trying the high unit first and then the normal unit.
     */
    public void callAdMobNativeDouble(AdsPreloadUtils preload, FrameLayout container, String highAdUnitId, String normalAdUnitId, Activity activity, AdsInterface adsInterface) {
        // Wraps the caller's callbacks so that a failure on the high path becomes a second attempt
        // instead of reaching the caller.
        callAdMobNative(preload, container, highAdUnitId, activity, new AdsInterface() {
            @Override
            public void nextActivity() {
                adsInterface.nextActivity();
            }

            @Override
            public void loadToFail() {
                // Passing null makes the second attempt always load the normal unit fresh; a
                // failure here goes straight to the caller's loadToFail.
                callAdMobNative(null, container, normalAdUnitId, activity, adsInterface);
            }
        });
    }

    private void show(NativeAd nativeAd, FrameLayout container, AdsInterface adsInterface) {
        NativeShimmerSmallBinding ad = NativeShimmerSmallBinding.inflate(activity.getLayoutInflater());
        // The real ad content replaces the placeholder, so the shimmer animation is stopped before
        // the view is shown.
        ad.shimmerEffect.hideShimmer();
        ad.nativeAdTitle.setText(nativeAd.getHeadline());
        ad.nativeAdTitle.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        ad.nativeAdBody.setText(nativeAd.getBody());
        ad.nativeAdBody.setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
        ad.nativeAdCallToAction.setText(nativeAd.getCallToAction());
        ad.nativeAdCallToAction.setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
        ad.nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdsVariable.native_button_color)));
        ad.adAttribution.setTextColor(Color.parseColor(AdsVariable.native_ad_tag_text));
        ad.adAttribution.setBackgroundColor(Color.parseColor(AdsVariable.native_ad_tag_bg));
        if (nativeAd.getIcon() != null) {
            ad.nativeAdIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        NativeAdView adView = new NativeAdView(activity);
        adView.addView(ad.getRoot());
        adView.setNativeAd(nativeAd);
        // Any earlier ad or placeholder is removed first, so the container shows only one ad.
        container.removeAllViews();
        container.addView(adView);
        adsInterface.nextActivity();
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
