/*
 * Binds the login dialog layout. inflate builds it from R.layout.login_dialog, and bind looks up
 * the title, the two EditText fields and the two buttons by id. The private constructor then
 * stores them with the LinearLayout root. Any absent id stops binding with an exception naming it,
 * so a returned binding always holds all five views.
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

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final EditText usernameEdittext;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private LoginDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView dialogTitle, @NonNull Button loginButton,
      @NonNull EditText passwordEdittext, @NonNull EditText usernameEdittext) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.loginButton = loginButton;
    this.passwordEdittext = passwordEdittext;
    this.usernameEdittext = usernameEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the dialog root itself,
    // with layout params taken from parent, and addView below does the attach.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view,
    // which skips the return and falls through to the throw.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_edittext;
      EditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.username_edittext;
      EditText usernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdittext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LoginDialogBinding((LinearLayout) rootView, cancelButton, dialogTitle,
          loginButton, passwordEdittext, usernameEdittext);
    }
    // Turns the missing id into its resource name for the message, for example one ending in
    // id/password_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
