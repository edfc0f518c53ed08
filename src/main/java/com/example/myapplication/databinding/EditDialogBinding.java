/*
 * Holds typed references to the views of the edit_dialog layout: two buttons, a description text
 * and an input EditText under a LinearLayout root. inflate inflates the layout and passes the root
 * to bind, which finds the four views by ID in order. It builds the instance only when every one
 * exists; otherwise it throws NullPointerException naming the first missing ID.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class EditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editDialogButtonNO;

  @NonNull
  public final Button editDialogButtonOK;

  @NonNull
  public final TextView editDialogDescriptionTextView;

  @NonNull
  public final EditText editDialogInputEditText;

  /**
   * Private and called only from bind once all four lookups succeeded, so none of the public
   * fields is ever null.
   */
  private EditDialogBinding(@NonNull LinearLayout rootView, @NonNull Button editDialogButtonNO,
      @NonNull Button editDialogButtonOK, @NonNull TextView editDialogDescriptionTextView,
      @NonNull EditText editDialogInputEditText) {
    this.rootView = rootView;
    this.editDialogButtonNO = editDialogButtonNO;
    this.editDialogButtonOK = editDialogButtonOK;
    this.editDialogDescriptionTextView = editDialogDescriptionTextView;
    this.editDialogInputEditText = editDialogInputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller must place getRoot() in a window
    // or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout parameters here; attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is assigned before each search, a break leaves it holding the missing view's ID;
    // e.g. a layout without editDialogInputEditText yields a message naming that entry.
    missingId: {
      id = R.id.editDialogButtonNO;
      Button editDialogButtonNO = ViewBindings.findChildViewById(rootView, id);
      if (editDialogButtonNO == null) {
        break missingId;
      }

      id = R.id.editDialogButtonOK;
      Button editDialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (editDialogButtonOK == null) {
        break missingId;
      }

      id = R.id.editDialogDescriptionTextView;
      TextView editDialogDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (editDialogDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.editDialogInputEditText;
      // A view under this ID that is not an EditText throws ClassCastException at this assignment.
      EditText editDialogInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editDialogInputEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type throws
      // ClassCastException here.
      return new EditDialogBinding((LinearLayout) rootView, editDialogButtonNO, editDialogButtonOK,
          editDialogDescriptionTextView, editDialogInputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
