/*
 * Wraps the rktatch_activity_test layout, whose root must be a ConstraintLayout, and exposes only
 * that root; both inflate overloads end in bind, which can also wrap a view inflated elsewhere.
 */
package com.gardato.findmybdevice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardato.findmybdevice.R;

public final class RktatchActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RktatchActivityTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RktatchActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RktatchActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag lets the inflater give the root layout params from parent
    // without attaching it; attaching happens separately below.
    View root = inflater.inflate(R.layout.rktatch_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RktatchActivityTestBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null can still arrive here and is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RktatchActivityTestBinding((ConstraintLayout) rootView);
  }
}
