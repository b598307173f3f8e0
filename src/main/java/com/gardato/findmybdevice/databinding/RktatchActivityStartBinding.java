/*
 * Binds the start screen layout: six child views plus a nested MainSmallNativeBinding over the
 * mainNative view. Both inflate methods end in bind, which also accepts a root inflated elsewhere.
 * bind checks each id in a fixed order, wraps mainNative once it is found, and throws with the
 * first missing id's resource name, so every field of a returned binding is set. The root is a
 * plain RelativeLayout.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardato.findmybdevice.R;

public final class RktatchActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout findBluetooth;

  @NonNull
  public final RelativeLayout findDevice;

  @NonNull
  public final ImageView language;

  @NonNull
  public final ImageView loogo;

  /**
   * Holds a nested binding; the views under mainNative are reached through its fields, not
   * directly from this class.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ImageView privacy;

  private RktatchActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout findBluetooth, @NonNull RelativeLayout findDevice,
      @NonNull ImageView language, @NonNull ImageView loogo,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RelativeLayout myLayout,
      @NonNull ImageView privacy) {
    this.rootView = rootView;
    this.findBluetooth = findBluetooth;
    this.findDevice = findDevice;
    this.language = language;
    this.loogo = loogo;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.privacy = privacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RktatchActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RktatchActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching by hand below keeps the
    // layout's root as the argument to bind.
    View root = inflater.inflate(R.layout.rktatch_activity_start, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RktatchActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the constructor to the error path below this block.
    missingId: {
      id = R.id.find_bluetooth;
      RelativeLayout findBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (findBluetooth == null) {
        break missingId;
      }

      id = R.id.find_device;
      RelativeLayout findDevice = ViewBindings.findChildViewById(rootView, id);
      if (findDevice == null) {
        break missingId;
      }

      id = R.id.language;
      ImageView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.loogo;
      ImageView loogo = ViewBindings.findChildViewById(rootView, id);
      if (loogo == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Built before my_layout and privacy are looked up, so anything it throws ends bind first.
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

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new RktatchActivityStartBinding((RelativeLayout) rootView, findBluetooth, findDevice,
          language, loogo, binding_mainNative, myLayout, privacy);
    }
    // id is the last one tried, for example R.id.language when that view is absent, in which case
    // loogo and the later ids are not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
