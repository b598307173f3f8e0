/*
 * Binds the find-device screen layout to typed references for nine of its child views. Callers can
 * inflate the layout through either inflate method, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks the views up in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name, so a returned binding always holds
 * every view. All fields are final and are set once by the private constructor, which only bind
 * calls.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidRelativeLayout;
import com.gardato.findmybdevice.R;

public final class RktatchActivityFindDeviceBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the layout's own root type rather than a
   * plain View.
   */
  @NonNull
  private final RapidRelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout back4;

  @NonNull
  public final ImageView clapGif;

  @NonNull
  public final ImageView found;

  @NonNull
  public final ImageView logoo;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDevName;

  private RktatchActivityFindDeviceBinding(@NonNull RapidRelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
      @NonNull RelativeLayout back4, @NonNull ImageView clapGif, @NonNull ImageView found,
      @NonNull ImageView logoo, @NonNull RelativeLayout rel4, @NonNull TextView text,
      @NonNull TextView tvDevName) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.back4 = back4;
    this.clapGif = clapGif;
    this.found = found;
    this.logoo = logoo;
    this.rel4 = rel4;
    this.text = text;
    this.tvDevName = tvDevName;
  }

  @Override
  @NonNull
  public RapidRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RktatchActivityFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not applied, and the caller must
    // place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RktatchActivityFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters and bind receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.rktatch_activity_find_device, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RktatchActivityFindDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path; falling through to the return
    // means all nine views were found.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back4;
      RelativeLayout back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      id = R.id.clap_gif;
      ImageView clapGif = ViewBindings.findChildViewById(rootView, id);
      if (clapGif == null) {
        break missingId;
      }

      id = R.id.found;
      ImageView found = ViewBindings.findChildViewById(rootView, id);
      if (found == null) {
        break missingId;
      }

      id = R.id.logoo;
      ImageView logoo = ViewBindings.findChildViewById(rootView, id);
      if (logoo == null) {
        break missingId;
      }

      id = R.id.rel_4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvDevName;
      TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RapidRelativeLayout, even
      // when every child was found.
      return new RktatchActivityFindDeviceBinding((RapidRelativeLayout) rootView, adViewContainer,
          back, back4, clapGif, found, logoo, rel4, text, tvDevName);
    }
    // id still holds the failing lookup: if back is missing, id is R.id.back and the views after
    // it are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
