/*
 * Binds the main_big_native_top_button layout, a ConstraintLayout root with a RelativeLayout
 * container, an included view and a shimmer view. inflate creates it and delegates to bind. bind
 * finds constraintAds, nativeView1 and shimmerEffect by id, and turns nativeView1 into a
 * NativeAdmobBigButtonTopBinding. It also reuses the root as mainBigNative, and throws a
 * NullPointerException naming the first required id that is missing.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gardato.findmybdevice.R;

public final class MainBigNativeTopButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintAds;

  /**
   * Holds the root view itself, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mainBigNative;

  /**
   * A nested binding over the view found with id nativeView1, not the view directly.
   */
  @NonNull
  public final NativeAdmobBigButtonTopBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainBigNativeTopButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintAds, @NonNull ConstraintLayout mainBigNative,
      @NonNull NativeAdmobBigButtonTopBinding nativeView1,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.mainBigNative = mainBigNative;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBigNativeTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBigNativeTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.main_big_native_top_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBigNativeTopButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups go in the order constraintAds, nativeView1, shimmerEffect, so when several are
      // missing the earliest one is reported.
      id = R.id.constraintAds;
      RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id is not updated; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      final ConstraintLayout mainBigNative = (ConstraintLayout) rootView;

      id = R.id.nativeView1;
      View nativeView1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView1 == null) {
        break missingId;
      }
      NativeAdmobBigButtonTopBinding binding_nativeView1 = NativeAdmobBigButtonTopBinding.bind(nativeView1);

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      return new MainBigNativeTopButtonBinding((ConstraintLayout) rootView, constraintAds,
          mainBigNative, binding_nativeView1, shimmerEffect);
    }
    // Only reachable by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
