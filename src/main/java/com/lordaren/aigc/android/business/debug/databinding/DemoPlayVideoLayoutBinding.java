/*
 * Binds the demo_play_video_layout layout to a container FrameLayout and three Buttons for pause,
 * start and stop record. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds each child by ID in a fixed order and, on the first one absent, throws a
 * NullPointerException naming its resource. Otherwise it returns a binding whose final fields hold
 * the four views and the root.
 */
package com.lordaren.aigc.android.business.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.LayoutIds;
import app.res5.ViewIds;

public final class DemoPlayVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final Button pauseRecordButton;

  @NonNull
  public final Button startRecordButton;

  @NonNull
  public final Button stopRecordButton;

  public DemoPlayVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull Button pauseRecordButton,
      @NonNull Button startRecordButton, @NonNull Button stopRecordButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.pauseRecordButton = pauseRecordButton;
    this.startRecordButton = startRecordButton;
    this.stopRecordButton = stopRecordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because the root is attached by hand below. attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.demo_play_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoPlayVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to one exit, with id still set to the ID that
    // was not found. If pauseRecord is absent, the error names ViewIds.pauseRecord and later views
    // are never searched.
    missingId: {
      id = ViewIds.frameLayout_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ViewIds.pauseRecord;
      Button pauseRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseRecordButton == null) {
        break missingId;
      }

      id = ViewIds.startRecord;
      Button startRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (startRecordButton == null) {
        break missingId;
      }

      id = ViewIds.stopRecord;
      Button stopRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new DemoPlayVideoLayoutBinding((ConstraintLayout) rootView, containerLayout,
          pauseRecordButton, startRecordButton, stopRecordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
