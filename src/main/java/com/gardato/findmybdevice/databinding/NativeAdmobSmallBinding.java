package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardato.findmybdevice.R;

/**
 * Binding for native_admob_small, whose root is the fl_native_ads container that a loaded ad is put into.
 */
public final class NativeAdmobSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNativeAds;

  private NativeAdmobSmallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNativeAds) {
    this.rootView = rootView;
    this.flNativeAds = flNativeAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_admob_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is the container itself (an include's id replaces its own), so it is cast, not
   * searched for.
   */
  @NonNull
  public static NativeAdmobSmallBinding bind(@NonNull View rootView) {
    FrameLayout flNativeAds = (FrameLayout) rootView;
    return new NativeAdmobSmallBinding((FrameLayout) rootView, flNativeAds);
  }
}
