/*
 * Binds an exit screen layout whose root is a RapidConstraintLayout, holding typed references to
 * fourteen views found by ID plus exitBg, which is the root itself. The inflate overloads inflate
 * the layout resource and always end in bind. bind checks each ID in declaration order, throws on
 * the first miss, and otherwise hands every reference to the private constructor. Instances keep
 * only these final references, all pointing into the tree from getRoot.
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

public final class RktatchActivityExitBinding implements ViewBinding {
  /**
   * Same object as exitBg; callers reach it via getRoot or that field.
   */
  @NonNull
  private final RapidConstraintLayout rootView;

  @NonNull
  public final RelativeLayout exit;

  /**
   * Not a separate child: bind assigns the root view here, so exitBg and getRoot() are one object.
   */
  @NonNull
  public final RapidConstraintLayout exitBg;

  @NonNull
  public final RelativeLayout ivLater;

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
   * Private; bind calls it only after all fourteen lookups succeed, so none of the fifteen fields
   * is null.
   */
  private RktatchActivityExitBinding(@NonNull RapidConstraintLayout rootView,
      @NonNull RelativeLayout exit, @NonNull RapidConstraintLayout exitBg,
      @NonNull RelativeLayout ivLater, @NonNull RelativeLayout ivLogoBg,
      @NonNull RelativeLayout ivSubmit, @NonNull ImageView logoPopup, @NonNull LinearLayout ly5,
      @NonNull TextView rateText, @NonNull ImageView s1, @NonNull ImageView s2,
      @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView s5,
      @NonNull LinearLayout starContainer, @NonNull TextView textRate1) {
    this.rootView = rootView;
    this.exit = exit;
    this.exitBg = exitBg;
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

  /**
   * No parent, no attachment; the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static RktatchActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RktatchActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies layout params and attachment
    // is controlled by the flag below.
    View root = inflater.inflate(R.layout.rktatch_activity_exit, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Preconditions: rootView is a RapidConstraintLayout and contains all fourteen IDs below it. Any
   * missing ID throws NullPointerException with the first absent one in lookup order.
   */
  @NonNull
  public static RktatchActivityExitBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing view for the message
    // below.
    int id;
    // Each failed check breaks here to reach the throw; success leaves through the return at the
    // block's end.
    missingId: {
      id = R.id.exit;
      // findChildViewById skips rootView itself and returns null for an absent ID.
      RelativeLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // This cast runs after the exit lookup but before the rest. If exit is missing, the
      // missing-ID error for exit is reported first. If exit is found and the root is not a
      // RapidConstraintLayout, a ClassCastException is thrown before any later ID is checked.
      RapidConstraintLayout exitBg = (RapidConstraintLayout) rootView;

      id = R.id.ivLater;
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

      // rootView is cast again for the root parameter; it is the same object already stored as
      // exitBg.
      return new RktatchActivityExitBinding((RapidConstraintLayout) rootView, exit, exitBg,
          ivLater, ivLogoBg, ivSubmit, logoPopup, ly5, rateText, s1, s2, s3, s4, s5, starContainer,
          textRate1);
    }
    // getResourceName returns the full name, e.g. "Missing required view with ID:
    // com.gardato.findmybdevice:id/ivLogo_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
