/*
 * Holds typed references to the views of the activity_main layout. Either inflate overload
 * inflates the layout and hands the root to bind, which looks up sixteen child views by ID and
 * builds an instance through the private constructor only if all are found; otherwise it throws.
 * getRoot returns the ConstraintLayout root, which MainActivity passes to setContentView.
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

/**
 * Instances come only from bind, so every public field below is non-null for the life of the
 * instance.
 */
public final class ActivityMainBinding implements ViewBinding {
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
   * Private: the only caller is bind, after each lookup succeeded; it only stores the references.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root itself, as
    // MainActivity does with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself; a given parent
    // only supplies the root's layout parameters, and attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the resource ID in id before searching, so a break leaves id naming the
    // first view not found; the lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.air_temperature_text;
      // findChildViewById searches below rootView and returns null when no view has that ID; its
      // generic result is assigned to the typed variable, so a view of another class under that ID
      // throws ClassCastException here.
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

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivityMainBinding((ConstraintLayout) rootView, airTemperatureText, cardviewBigDog,
          cardviewMachine, cardviewMidDog, cardviewSmallDog, currentTimeText, deviceStatusText,
          doorSignalIcon, doorSignalTextView, networkSignalIcon, phoneButton, progressBar,
          progressText, restTimeText, usageButton, waterTemperatureText);
    }
    // getResourceName gives the full package:id/name form; e.g. a layout without door_signal_icon
    // yields a message ending in id/door_signal_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
