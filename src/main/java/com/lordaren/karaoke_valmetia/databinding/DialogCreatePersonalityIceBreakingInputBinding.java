/*
 * Connects an input dialog layout to final fields for a cancel text, a confirm text, a KKEditText,
 * a title and two plain views. inflate builds the layout from
 * LayoutIds.dialog_create_personality_ice_breaking_input and passes its root to bind. bind then
 * resolves each child by id and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kk.design.KKEditText;

public final class DialogCreatePersonalityIceBreakingInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final KKEditText inputView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  public DialogCreatePersonalityIceBreakingInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView confirmView,
      @NonNull KKEditText inputView, @NonNull TextView titleView, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.inputView = inputView;
    this.titleView = titleView;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePersonalityIceBreakingInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePersonalityIceBreakingInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that attaching happens below through addView; a
    // non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(LayoutIds.dialog_create_personality_ice_breaking_input, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCreatePersonalityIceBreakingInputBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = ViewIds.confirmView;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = ViewIds.inputView;
      KKEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = ViewIds.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown even though all six children were found.
      return new DialogCreatePersonalityIceBreakingInputBinding((ConstraintLayout) rootView,
          cancelView, confirmView, inputView, titleView, vLine1, vLine2);
    }
    // Worked case: if titleView resolves but vLine1 does not, id equals ViewIds.vLine1 at this
    // point and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
