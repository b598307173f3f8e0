/*
 * Gives direct, typed access to the views of the activity_my_device_list layout. inflate creates
 * the tree from that layout and delegates to bind, which looks up seven required children in a
 * fixed order. It turns the mainbanner child into a ShimmerSmallAllBannerLayoutBinding and stores
 * all of them with the root. A missing child stops the lookup at once, and bind reports that
 * view's resource name in a NullPointerException. No binding object is returned partly filled.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardato.findmybdevice.R;

/**
 * Every public field is final and fixed at construction, so callers read views straight from the
 * binding without calling findViewById again.
 */
public final class ActivityMyDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout back4;

  @NonNull
  public final ImageView imgNotFind;

  /**
   * Stored as a nested binding wrapping the view with id mainbanner, giving access to that
   * included layout's own views.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RecyclerView rvMyDevList;

  private ActivityMyDeviceListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout back4, @NonNull ImageView imgNotFind,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull RelativeLayout myLayout,
      @NonNull RelativeLayout rel4, @NonNull RecyclerView rvMyDevList) {
    this.rootView = rootView;
    this.back = back;
    this.back4 = back4;
    this.imgNotFind = imgNotFind;
    this.mainbanner = mainbanner;
    this.myLayout = myLayout;
    this.rel4 = rel4;
    this.rvMyDevList = rvMyDevList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller places getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here; the view is added by hand below, so
    // inflate always returns this binding rather than whatever the inflater would hand back for an
    // attached view.
    View root = inflater.inflate(R.layout.activity_my_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each lookup first stores the id it is about to search for, which is how the code after the
      // block knows which view was absent.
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

      id = R.id.imgNotFind;
      ImageView imgNotFind = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFind == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // This nested bind runs only after the mainbanner view was found, so it never receives null.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.rel_4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rvMyDevList;
      RecyclerView rvMyDevList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyDevList == null) {
        break missingId;
      }

      // The root must actually be a RelativeLayout for this cast; a different root class ends in
      // ClassCastException.
      return new ActivityMyDeviceListBinding((RelativeLayout) rootView, back, back4, imgNotFind,
          binding_mainbanner, myLayout, rel4, rvMyDevList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name, for example the missing rvMyDevList id rendered
    // as package:id/rvMyDevList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
