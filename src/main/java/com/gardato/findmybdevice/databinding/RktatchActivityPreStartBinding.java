/*
 * Binds the pre-start screen layout: eight child views plus a nested binding built over the
 * mainNative view. Both inflate methods end in bind, which can also take a root inflated
 * elsewhere. bind checks each id in a fixed order, wraps the mainNative view with
 * MainSmallNativeBinding.bind before moving on, and throws with the first missing id's resource
 * name. The root here is a plain RelativeLayout, so getRoot returns that type.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardato.findmybdevice.R;

public final class RktatchActivityPreStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View; the views under mainNative are reached through that
   * binding's fields.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ImageView privacy;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout start;

  @NonNull
  public final ImageView startLogo;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView startTxt;

  private RktatchActivityPreStartBinding(@NonNull RelativeLayout rootView,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RelativeLayout myLayout,
      @NonNull ImageView privacy, @NonNull ImageView rate, @NonNull ImageView share,
      @NonNull RelativeLayout start, @NonNull ImageView startLogo, @NonNull TextView startText,
      @NonNull TextView startTxt) {
    this.rootView = rootView;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.privacy = privacy;
    this.rate = rate;
    this.share = share;
    this.start = start;
    this.startLogo = startLogo;
    this.startText = startText;
    this.startTxt = startTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RktatchActivityPreStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RktatchActivityPreStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's root rather than the parent; the
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.rktatch_activity_pre_start, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RktatchActivityPreStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path after this block, so the constructor call is
    // reached only when all views were found.
    missingId: {
      id = R.id.mainNative;
      // Looked up as a plain View because it is handed straight to MainSmallNativeBinding.bind.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this call throws propagates out of bind
      // before my_layout and the others are checked.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.privacy;
      ImageView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.start;
      RelativeLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_logo;
      ImageView startLogo = ViewBindings.findChildViewById(rootView, id);
      if (startLogo == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.start_txt;
      TextView startTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new RktatchActivityPreStartBinding((RelativeLayout) rootView, binding_mainNative,
          myLayout, privacy, rate, share, start, startLogo, startText, startTxt);
    }
    // id is the last one assigned, for example R.id.start if the start view is absent, and views
    // later in the order are not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
