/*
 * Binds the views of the adapter_my_device layout, with a ConstraintLayout root holding two images
 * and two text views. inflate builds that layout, optionally adds it to a parent, and calls bind.
 * bind resolves the four children by id in declaration order and constructs the binding only when
 * all are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardato.findmybdevice.R;

/**
 * Immutable holder: bind is the only path to the private constructor, and getRoot returns the same
 * view it was built from.
 */
public final class AdapterMyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView diver;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvMyDevList;

  private AdapterMyDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView diver,
      @NonNull ImageView imgDelete, @NonNull TextView tvDeviceAddress,
      @NonNull TextView tvMyDevList) {
    this.rootView = rootView;
    this.diver = diver;
    this.imgDelete = imgDelete;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvMyDevList = tvMyDevList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false means the returned root has no layout params from any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating lets its layout params be created for the root, even though
    // attachment is handled separately.
    View root = inflater.inflate(R.layout.adapter_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // With both diver and tvMyDevList missing, only diver's id reaches the error, because the
      // first failed lookup leaves the block.
      id = R.id.diver;
      ImageView diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tvDeviceAddress;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tvMyDevList;
      TextView tvMyDevList = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDevList == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout; other root types fail with
      // ClassCastException.
      return new AdapterMyDeviceBinding((ConstraintLayout) rootView, diver, imgDelete,
          tvDeviceAddress, tvMyDevList);
    }
    // Runs only after a break, when id still holds the last id that was looked up, namely the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
