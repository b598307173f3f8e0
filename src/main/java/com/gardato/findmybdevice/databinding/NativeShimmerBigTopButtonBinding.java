/*
 * Binds the top-button native-ad placeholder layout, whose root is a ShimmerFrameLayout, to ten
 * typed child fields. These have the same names and types as in NativeShimmerBigBinding. Both
 * inflate overloads funnel into bind. bind resolves the children one ID at a time in a fixed order
 * and either throws on the first miss or builds the instance through the private constructor.
 * Nothing is cached beyond those final references, all into the tree that getRoot returns.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gardato.findmybdevice.R;

public final class NativeShimmerBigTopButtonBinding implements ViewBinding {
  /**
   * Same reference as shimmerEffect; kept private and exposed through getRoot.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final RelativeLayout fbBackground;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final AppCompatButton nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final ImageView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Filled in bind from the root view itself rather than by ID lookup, so shimmerEffect ==
   * getRoot() holds for every instance.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no field is ever null.
   */
  private NativeShimmerBigTopButtonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAttribution, @NonNull CardView btnCard, @NonNull LinearLayout buttonLl,
      @NonNull RelativeLayout fbBackground, @NonNull TextView nativeAdBody,
      @NonNull AppCompatButton nativeAdCallToAction, @NonNull ImageView nativeAdIcon,
      @NonNull ImageView nativeAdMedia, @NonNull TextView nativeAdSocialContext,
      @NonNull TextView nativeAdTitle, @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.btnCard = btnCard;
    this.buttonLl = buttonLl;
    this.fbBackground = fbBackground;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdTitle = nativeAdTitle;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, nothing attached; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static NativeShimmerBigTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeShimmerBigTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never auto-attached, so layout params come from
    // parent while attachment stays under the flag below.
    View root = inflater.inflate(R.layout.native_shimmer_big_top_button, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; the flag is
    // only meaningful with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the ID checks, so a mismatched layout resource throws here with the missing view's
    // resource name.
    return bind(root);
  }

  /**
   * Works on any tree, not only one inflated above, provided its root is a ShimmerFrameLayout
   * holding all ten IDs below it. Otherwise a missing ID throws NullPointerException and a wrong
   * root type throws ClassCastException at the final cast.
   */
  @NonNull
  public static NativeShimmerBigTopButtonBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the ID of the view that was not found.
    int id;
    // Every failed lookup breaks out of this block to the shared throw below; the block's normal
    // end is the return.
    missingId: {
      id = R.id.ad_attribution;
      // Returns null when no descendant has this ID; the root itself is not examined.
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.btn_card;
      CardView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.fb_background;
      RelativeLayout fbBackground = ViewBindings.findChildViewById(rootView, id);
      if (fbBackground == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      AppCompatButton nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      ImageView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips the view it is called on, so it
      // is cast directly.
      ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) rootView;

      return new NativeShimmerBigTopButtonBinding((ShimmerFrameLayout) rootView, adAttribution,
          btnCard, buttonLl, fbBackground, nativeAdBody, nativeAdCallToAction, nativeAdIcon,
          nativeAdMedia, nativeAdSocialContext, nativeAdTitle, shimmerEffect);
    }
    // Example: a layout without the title view yields "Missing required view with ID:
    // com.gardato.findmybdevice:id/native_ad_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
