/*
 * Binds the splash screen layout to its root and two image views. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up gif and then splash_logo, and throws with
 * the resource name of the first one that is missing.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidRelativeLayout;
import com.gardato.findmybdevice.R;

public final class RktatchActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RapidRelativeLayout rootView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView splashLogo;

  private RktatchActivitySplashBinding(@NonNull RapidRelativeLayout rootView,
      @NonNull ImageView gif, @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.gif = gif;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public RapidRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RktatchActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RktatchActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.rktatch_activity_splash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RktatchActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RapidRelativeLayout.
      return new RktatchActivitySplashBinding((RapidRelativeLayout) rootView, gif, splashLogo);
    }
    // If gif is missing, id is still R.id.gif here and splash_logo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
