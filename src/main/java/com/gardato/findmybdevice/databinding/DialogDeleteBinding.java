/*
 * Binds the dialog_delete layout, whose root is a CardView holding two buttons and a heading text
 * view. inflate creates the layout and hands it to bind. bind exposes the root a second time as
 * cvMain and looks up the three children by id. If any child is missing, bind throws a
 * NullPointerException naming the first one missing.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardato.findmybdevice.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, since bind assigns the root to both fields; changing one changes
   * the other.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final Button imgCancel;

  @NonNull
  public final Button imgDelete;

  @NonNull
  public final TextView tvHeading;

  private DialogDeleteBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull Button imgCancel, @NonNull Button imgDelete, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imgCancel = imgCancel;
    this.imgDelete = imgDelete;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose, then added manually only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // No lookup happens here because this view is the root itself; the cast throws
      // ClassCastException if the root is not a CardView, before any missing-view check.
      final CardView cvMain = (CardView) rootView;

      // Ids are checked in the order imgCancel, imgDelete, tvHeading, so the first absent one is
      // the one reported.
      id = R.id.imgCancel;
      Button imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      Button imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new DialogDeleteBinding((CardView) rootView, cvMain, imgCancel, imgDelete, tvHeading);
    }
    // getResourceName converts the stored id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
