/*
 * Converts pixel values laid out for a 1080 x 1920 design into this screen's pixels. Horizontal
 * values are scaled by the cached width over 1080 and vertical ones by the cached height over
 * 1920. Until the cache is filled both fields are 0, so every result is 0.
 */
package com.gardato.findmybdevice;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scales sizes given for a 1080 x 1920 design to this screen. getheightandwidth must run first.
 */
public class HelperResizer {
    private static int width;
    private static int height;

    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    public static void setSize(View view, int w, int h) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // With width 720, w = 540 gives 540 * 720 / 1080 = 360; multiplying before dividing keeps
        // integer division from truncating early.
        params.width = w * width / 1080;
        params.height = h * height / 1920;
        view.setLayoutParams(params);
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left * width / 1080, top * height / 1920, right * width / 1080, bottom * height / 1920);
        view.setLayoutParams(params);
    }
}
