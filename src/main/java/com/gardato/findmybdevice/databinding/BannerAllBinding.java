/*
 * Wraps the banner_all layout: a ConstraintLayout root containing an AppCompatButton, a
 * FrameLayout and a LinearLayout. Callers get an instance from inflate, which builds the layout
 * and then calls bind, or by calling bind on an existing tree. bind checks the three required ids
 * in order. It builds the binding only when every view is found, and otherwise throws a
 * NullPointerException with the missing view's resource name.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardato.findmybdevice.R;

/**
 * All references are final and assigned once in the private constructor, so one binding always
 * maps to one inflated tree.
 */
public final class BannerAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final FrameLayout adViewContainer12;

  @NonNull
  public final LinearLayout layADs12;

  private BannerAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adCallToAction, @NonNull FrameLayout adViewContainer12,
      @NonNull LinearLayout layADs12) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adViewContainer12 = adViewContainer12;
    this.layADs12 = layADs12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment happens only through the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.banner_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAllBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checks run in the order ad_call_to_action, ad_view_container12, layADs12, and the first
      // absent view decides the error message.
      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_view_container12;
      FrameLayout adViewContainer12 = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer12 == null) {
        break missingId;
      }

      id = R.id.layADs12;
      LinearLayout layADs12 = ViewBindings.findChildViewById(rootView, id);
      if (layADs12 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // lookups succeed.
      return new BannerAllBinding((ConstraintLayout) rootView, adCallToAction, adViewContainer12,
          layADs12);
    }
    // Reached only by a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
