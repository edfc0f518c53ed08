/*
 * Holds typed references to the views of the confirm_dialog layout: two buttons and a description
 * text under a LinearLayout root. inflate inflates the layout and calls bind, which finds the
 * three views by ID in order. It builds the instance only when all three exist, and otherwise
 * throws NullPointerException naming the first missing ID.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmDialogButtonNO;

  @NonNull
  public final Button confirmDialogButtonOK;

  @NonNull
  public final TextView confirmDialogDescriptionTextView;

  /**
   * Only bind calls this, after all three lookups succeeded, so the public fields are never null.
   */
  private ConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmDialogButtonNO, @NonNull Button confirmDialogButtonOK,
      @NonNull TextView confirmDialogDescriptionTextView) {
    this.rootView = rootView;
    this.confirmDialogButtonNO = confirmDialogButtonNO;
    this.confirmDialogButtonOK = confirmDialogButtonOK;
    this.confirmDialogDescriptionTextView = confirmDialogDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller must place getRoot() in a window
    // or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout parameters; addView below attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on break it holds the ID that was not found; e.g. a layout
    // without confirmDialogButtonOK reports that name in the exception.
    missingId: {
      id = R.id.confirmDialogButtonNO;
      Button confirmDialogButtonNO = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogButtonNO == null) {
        break missingId;
      }

      id = R.id.confirmDialogButtonOK;
      Button confirmDialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogButtonOK == null) {
        break missingId;
      }

      id = R.id.confirmDialogDescriptionTextView;
      TextView confirmDialogDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogDescriptionTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ConfirmDialogBinding((LinearLayout) rootView, confirmDialogButtonNO,
          confirmDialogButtonOK, confirmDialogDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
