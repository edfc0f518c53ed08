/*
 * Holds typed references to the views of the home fragment layout so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_home and hands its root to bind. bind finds sixteen required children by id
 * and passes them, with the root, to the private constructor. Every field is final and set once
 * there, so a binding always describes one fixed tree, and getRoot returns that tree's top
 * ConstraintLayout for the caller to use as the fragment's view. A missing child stops binding
 * with an exception naming the absent id, so no half-filled binding is ever returned.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot, which returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airTemperatureText;

  @NonNull
  public final CardView cardviewBigDog;

  @NonNull
  public final CardView cardviewMachine;

  @NonNull
  public final CardView cardviewMidDog;

  @NonNull
  public final CardView cardviewSmallDog;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView deviceStatusText;

  @NonNull
  public final ImageView doorSignalIcon;

  @NonNull
  public final TextView doorSignalTextView;

  @NonNull
  public final ImageView networkSignalIcon;

  @NonNull
  public final Button phoneButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView restTimeText;

  @NonNull
  public final Button usageButton;

  @NonNull
  public final TextView waterTemperatureText;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * was found.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airTemperatureText, @NonNull CardView cardviewBigDog,
      @NonNull CardView cardviewMachine, @NonNull CardView cardviewMidDog,
      @NonNull CardView cardviewSmallDog, @NonNull TextView currentTimeText,
      @NonNull TextView deviceStatusText, @NonNull ImageView doorSignalIcon,
      @NonNull TextView doorSignalTextView, @NonNull ImageView networkSignalIcon,
      @NonNull Button phoneButton, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull TextView restTimeText, @NonNull Button usageButton,
      @NonNull TextView waterTemperatureText) {
    this.rootView = rootView;
    this.airTemperatureText = airTemperatureText;
    this.cardviewBigDog = cardviewBigDog;
    this.cardviewMachine = cardviewMachine;
    this.cardviewMidDog = cardviewMidDog;
    this.cardviewSmallDog = cardviewSmallDog;
    this.currentTimeText = currentTimeText;
    this.deviceStatusText = deviceStatusText;
    this.doorSignalIcon = doorSignalIcon;
    this.doorSignalTextView = doorSignalTextView;
    this.networkSignalIcon = networkSignalIcon;
    this.phoneButton = phoneButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.restTimeText = restTimeText;
    this.usageButton = usageButton;
    this.waterTemperatureText = waterTemperatureText;
  }

  /**
   * Returns the same instance on every call; the public fields all refer to views inside this
   * tree, so this is the view that must be shown for them to be on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller attaches it itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the inflater still uses parent to build the root's layout
    // params, the inflated root is returned instead of parent, and the explicit addView below does
    // the attach.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks only inside root, so attaching first does not change which views are found.
    return bind(root);
  }

  /**
   * Accepts any view, but rootView must be a ConstraintLayout containing every required id below
   * it; otherwise the missing-id exception or the cast at the end fails the call.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the throw below, and
    // only a run in which all sixteen views are found reaches the return inside.
    missingId: {
      id = R.id.air_temperature_text;
      // findChildViewById searches the children of rootView, so an id carried only by the root
      // itself does not count as found.
      TextView airTemperatureText = ViewBindings.findChildViewById(rootView, id);
      if (airTemperatureText == null) {
        break missingId;
      }

      id = R.id.cardview_big_dog;
      CardView cardviewBigDog = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBigDog == null) {
        break missingId;
      }

      id = R.id.cardview_machine;
      CardView cardviewMachine = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMachine == null) {
        break missingId;
      }

      id = R.id.cardview_mid_dog;
      CardView cardviewMidDog = ViewBindings.findChildViewById(rootView, id);
      if (cardviewMidDog == null) {
        break missingId;
      }

      id = R.id.cardview_small_dog;
      CardView cardviewSmallDog = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSmallDog == null) {
        break missingId;
      }

      id = R.id.current_time_text;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.device_status_text;
      TextView deviceStatusText = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusText == null) {
        break missingId;
      }

      id = R.id.door_signal_icon;
      ImageView doorSignalIcon = ViewBindings.findChildViewById(rootView, id);
      if (doorSignalIcon == null) {
        break missingId;
      }

      id = R.id.door_signal_textView;
      TextView doorSignalTextView = ViewBindings.findChildViewById(rootView, id);
      if (doorSignalTextView == null) {
        break missingId;
      }

      id = R.id.network_signal_icon;
      ImageView networkSignalIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkSignalIcon == null) {
        break missingId;
      }

      // These ids are camelCase while the others are snake_case; each R.id name has to match its
      // layout entry, or the lookup returns null and binding fails.
      id = R.id.phoneButton;
      Button phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rest_time_text;
      TextView restTimeText = ViewBindings.findChildViewById(rootView, id);
      if (restTimeText == null) {
        break missingId;
      }

      id = R.id.usageButton;
      Button usageButton = ViewBindings.findChildViewById(rootView, id);
      if (usageButton == null) {
        break missingId;
      }

      id = R.id.water_temperature_text;
      TextView waterTemperatureText = ViewBindings.findChildViewById(rootView, id);
      if (waterTemperatureText == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a ConstraintLayout; another root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, airTemperatureText,
          cardviewBigDog, cardviewMachine, cardviewMidDog, cardviewSmallDog, currentTimeText,
          deviceStatusText, doorSignalIcon, doorSignalTextView, networkSignalIcon, phoneButton,
          progressBar, progressText, restTimeText, usageButton, waterTemperatureText);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name, in the form package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
