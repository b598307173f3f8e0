/*
 * Binds the search screen layout: eight child views, including an Arc view, plus a nested
 * MainSmallNativeBinding over the mainNative view. Both inflate methods end in bind, which may
 * also be called on a root inflated elsewhere. bind checks ids in a fixed order, builds the nested
 * binding as soon as its view is found, and throws with the resource name of the first missing id,
 * so a returned binding never holds a null.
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

import com.fom.rapid.views.RapidRelativeLayout;
import com.gardato.findmybdevice.R;
import com.gardato.findmybdevice.view.Arc;

public final class RktatchActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RapidRelativeLayout rootView;

  /**
   * Typed as Arc, so if arc_meter belongs to a view of another class, bind fails with
   * ClassCastException at that lookup.
   */
  @NonNull
  public final Arc arcMeter;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout back1;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final RelativeLayout foundIt;

  /**
   * A nested binding rather than a view; the views under mainNative are reached through its
   * fields.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final TextView suggestion;

  private RktatchActivitySearchBinding(@NonNull RapidRelativeLayout rootView,
      @NonNull Arc arcMeter, @NonNull ImageView back, @NonNull RelativeLayout back1,
      @NonNull TextView deviceName, @NonNull RelativeLayout foundIt,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RelativeLayout myLayout,
      @NonNull RelativeLayout rel3, @NonNull TextView suggestion) {
    this.rootView = rootView;
    this.arcMeter = arcMeter;
    this.back = back;
    this.back1 = back1;
    this.deviceName = deviceName;
    this.foundIt = foundIt;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.rel3 = rel3;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public RapidRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RktatchActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RktatchActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching by hand below keeps the
    // layout's root as the view passed to bind.
    View root = inflater.inflate(R.layout.rktatch_activity_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RktatchActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path after this block, and the constructor is reached
    // only when all lookups succeed.
    missingId: {
      id = R.id.arc_meter;
      Arc arcMeter = ViewBindings.findChildViewById(rootView, id);
      if (arcMeter == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back1;
      RelativeLayout back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.found_it;
      RelativeLayout foundIt = ViewBindings.findChildViewById(rootView, id);
      if (foundIt == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Runs between the found_it and my_layout lookups, so anything it throws leaves bind before
      // the last three ids are checked.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.rel_3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      // The cast assumes a RapidRelativeLayout root and throws ClassCastException for any other
      // root type.
      return new RktatchActivitySearchBinding((RapidRelativeLayout) rootView, arcMeter, back, back1,
          deviceName, foundIt, binding_mainNative, myLayout, rel3, suggestion);
    }
    // Names the id that failed: if device_name is absent, the message names that resource, and
    // found_it and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
