/*
 * Binds the main screen layout to typed references for eight child views, among them a list, a
 * progress bar and two image views. The inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. Lookups run in a fixed
 * order, and the first missing id ends the process with an exception naming it, so no binding is
 * ever built with a null field.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidRelativeLayout;
import com.gardato.findmybdevice.R;

public final class RktatchActivityMainBinding implements ViewBinding {
  @NonNull
  private final RapidRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout back3;

  @NonNull
  public final RelativeLayout find;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ImageView notfind;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rel1;

  private RktatchActivityMainBinding(@NonNull RapidRelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout back3, @NonNull RelativeLayout find, @NonNull ListView list,
      @NonNull RelativeLayout myLayout, @NonNull ImageView notfind, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rel1) {
    // Only reached from bind after every argument was checked, so no null tests are repeated here.
    this.rootView = rootView;
    this.back = back;
    this.back3 = back3;
    this.find = find;
    this.list = list;
    this.myLayout = myLayout;
    this.notfind = notfind;
    this.progress = progress;
    this.rel1 = rel1;
  }

  @Override
  @NonNull
  public RapidRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RktatchActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so placing the returned root is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RktatchActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here; attaching happens below so that
    // the layout's root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.rktatch_activity_main, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RktatchActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks to the code after this block, so only a complete set of eight views
    // reaches the constructor call.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back3;
      RelativeLayout back3 = ViewBindings.findChildViewById(rootView, id);
      if (back3 == null) {
        break missingId;
      }

      id = R.id.find;
      RelativeLayout find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.notfind;
      ImageView notfind = ViewBindings.findChildViewById(rootView, id);
      if (notfind == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      // Casting to RapidRelativeLayout assumes the layout's root is that type; otherwise
      // ClassCastException is thrown even though all lookups succeeded.
      return new RktatchActivityMainBinding((RapidRelativeLayout) rootView, back, back3, find, list,
          myLayout, notfind, progress, rel1);
    }
    // Turns the last id tried into its resource name, so a missing notfind, for instance, is
    // reported by that name and the lookups for progress and rel_1 are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
