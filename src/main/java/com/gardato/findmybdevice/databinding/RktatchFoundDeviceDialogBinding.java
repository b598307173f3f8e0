/*
 * Binds the rktatch_found_device_dialog layout, a ConstraintLayout root, to four TextViews, two
 * EditTexts, a RelativeLayout and the root itself. inflate builds the view tree and hands it to
 * bind. bind searches the children by ID in declaration order, stopping at the first miss, and
 * throws a NullPointerException naming that ID. The rel5 field is not searched for: bind fills it
 * with the root view, so rel5 and rootView always refer to the same object.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardato.findmybdevice.R;

public final class RktatchFoundDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView congoTxt;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView model;

  @NonNull
  public final EditText modelEditText;

  @NonNull
  public final TextView price;

  @NonNull
  public final EditText priceEditText;

  /**
   * Always the same object as rootView, set from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout rel5;

  @NonNull
  public final RelativeLayout save;

  private RktatchFoundDeviceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView congoTxt, @NonNull TextView description, @NonNull TextView model,
      @NonNull EditText modelEditText, @NonNull TextView price, @NonNull EditText priceEditText,
      @NonNull ConstraintLayout rel5, @NonNull RelativeLayout save) {
    this.rootView = rootView;
    this.congoTxt = congoTxt;
    this.description = description;
    this.model = model;
    this.modelEditText = modelEditText;
    this.price = price;
    this.priceEditText = priceEditText;
    this.rel5 = rel5;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RktatchFoundDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RktatchFoundDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag supplies layout params from parent without adding the root
    // to it.
    View root = inflater.inflate(R.layout.rktatch_found_device_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RktatchFoundDeviceDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // A miss breaks out of this labelled block with id holding the ID just searched, which the
    // code after the block reports.
    missingId: {
      id = R.id.congo_txt;
      TextView congoTxt = ViewBindings.findChildViewById(rootView, id);
      if (congoTxt == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.model_edit_text;
      EditText modelEditText = ViewBindings.findChildViewById(rootView, id);
      if (modelEditText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_edit_text;
      EditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      // No lookup here: the root fills rel5, so it can never be reported missing. If the root is
      // not a ConstraintLayout, this cast throws ClassCastException before save is searched.
      ConstraintLayout rel5 = (ConstraintLayout) rootView;

      id = R.id.save;
      RelativeLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is passed twice, as rootView and
      // again as rel5.
      return new RktatchFoundDeviceDialogBinding((ConstraintLayout) rootView, congoTxt, description,
          model, modelEditText, price, priceEditText, rel5, save);
    }
    // Only the first absent view is named: if price_edit_text is missing, save is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
