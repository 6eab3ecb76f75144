/*
 * Binds the demo_audio_record_layout layout to one path TextView and four Buttons for merge, start
 * record, start upload and stop record. inflate builds the view tree and passes it to bind. bind
 * looks up each child by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that resource. When all five are found, it returns a binding
 * whose final fields hold them together with the root.
 */
package com.lordaren.aigc.android.business.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.LayoutIds;
import app.res5.ViewIds;

public final class DemoAudioRecordLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView audioPathView;

  @NonNull
  public final Button mergeAccButton;

  @NonNull
  public final Button startRecordButton;

  @NonNull
  public final Button startUploadButton;

  @NonNull
  public final Button stopRecordButton;

  public DemoAudioRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioPathView, @NonNull Button mergeAccButton,
      @NonNull Button startRecordButton, @NonNull Button startUploadButton,
      @NonNull Button stopRecordButton) {
    this.rootView = rootView;
    this.audioPathView = audioPathView;
    this.mergeAccButton = mergeAccButton;
    this.startRecordButton = startRecordButton;
    this.startUploadButton = startUploadButton;
    this.stopRecordButton = stopRecordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoAudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout params from the XML are not applied,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoAudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the root is added
    // manually just below. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.demo_audio_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoAudioRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five lookups one shared failure exit, and id records which
    // lookup failed. If startRecord and the views before it are found but startUpload is absent,
    // id is ViewIds.startUpload when the message is built.
    missingId: {
      // Lookups go audioPath, mergeAcc, startRecord, startUpload, stopRecord, so when several
      // views are absent the error reports the earliest in this order.
      id = ViewIds.audioPath;
      TextView audioPathView = ViewBindings.findChildViewById(rootView, id);
      if (audioPathView == null) {
        break missingId;
      }

      id = ViewIds.mergeAcc;
      Button mergeAccButton = ViewBindings.findChildViewById(rootView, id);
      if (mergeAccButton == null) {
        break missingId;
      }

      id = ViewIds.startRecord;
      Button startRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (startRecordButton == null) {
        break missingId;
      }

      id = ViewIds.startUpload;
      Button startUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (startUploadButton == null) {
        break missingId;
      }

      id = ViewIds.stopRecord;
      Button stopRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordButton == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new DemoAudioRecordLayoutBinding((ConstraintLayout) rootView, audioPathView,
          mergeAccButton, startRecordButton, startUploadButton, stopRecordButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so the
    // error names the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
