/*
 * Binds the rktatch_dialog_rate layout, rooted at a RapidConstraintLayout, to thirteen typed
 * children: three RelativeLayouts, six ImageViews, two LinearLayouts and two TextViews. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves the children one by one
 * in declaration order and is all-or-nothing. It returns a binding only when every ID is found;
 * otherwise it throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fom.rapid.views.RapidConstraintLayout;
import com.gardato.findmybdevice.R;

public final class RktatchDialogRateBinding implements ViewBinding {
  @NonNull
  private final RapidConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ivLater;

  /**
   * Field names are camel-cased forms of the resource IDs looked up in bind, e.g. ivLogo_bg
   * becomes ivLogoBg, rate_text becomes rateText and text_rate1 becomes textRate1.
   */
  @NonNull
  public final RelativeLayout ivLogoBg;

  @NonNull
  public final RelativeLayout ivSubmit;

  @NonNull
  public final ImageView logoPopup;

  @NonNull
  public final LinearLayout ly5;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView s5;

  @NonNull
  public final LinearLayout starContainer;

  @NonNull
  public final TextView textRate1;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private RktatchDialogRateBinding(@NonNull RapidConstraintLayout rootView,
      @NonNull RelativeLayout ivLater, @NonNull RelativeLayout ivLogoBg,
      @NonNull RelativeLayout ivSubmit, @NonNull ImageView logoPopup, @NonNull LinearLayout ly5,
      @NonNull TextView rateText, @NonNull ImageView s1, @NonNull ImageView s2,
      @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView s5,
      @NonNull LinearLayout starContainer, @NonNull TextView textRate1) {
    this.rootView = rootView;
    this.ivLater = ivLater;
    this.ivLogoBg = ivLogoBg;
    this.ivSubmit = ivSubmit;
    this.logoPopup = logoPopup;
    this.ly5 = ly5;
    this.rateText = rateText;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.starContainer = starContainer;
    this.textRate1 = textRate1;
  }

  @Override
  @NonNull
  public RapidConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RktatchDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RktatchDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag supplies layout params from parent without adding the root
    // to it.
    View root = inflater.inflate(R.layout.rktatch_dialog_rate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RktatchDialogRateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // A miss breaks out of this labelled block with id left at the ID just searched. The thirteen
    // lookups below then stop, so only the first absent view is ever reported.
    missingId: {
      id = R.id.ivLater;
      // The lookup's generic result is cast to the local's declared type, so a view of another
      // class under this ID throws ClassCastException rather than breaking out.
      RelativeLayout ivLater = ViewBindings.findChildViewById(rootView, id);
      if (ivLater == null) {
        break missingId;
      }

      id = R.id.ivLogo_bg;
      RelativeLayout ivLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBg == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      RelativeLayout ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.logo_popup;
      ImageView logoPopup = ViewBindings.findChildViewById(rootView, id);
      if (logoPopup == null) {
        break missingId;
      }

      id = R.id.ly5;
      LinearLayout ly5 = ViewBindings.findChildViewById(rootView, id);
      if (ly5 == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s5;
      ImageView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.starContainer;
      LinearLayout starContainer = ViewBindings.findChildViewById(rootView, id);
      if (starContainer == null) {
        break missingId;
      }

      id = R.id.text_rate1;
      TextView textRate1 = ViewBindings.findChildViewById(rootView, id);
      if (textRate1 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a RapidConstraintLayout.
      return new RktatchDialogRateBinding((RapidConstraintLayout) rootView, ivLater, ivLogoBg,
          ivSubmit, logoPopup, ly5, rateText, s1, s2, s3, s4, s5, starContainer, textRate1);
    }
    // Turns the numeric ID back into its resource name, so a missing s3 yields a message ending in
    // id/s3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
