/*
 * Binds a bottom dialog layout with cancel and save TextViews under a ConstraintLayout root.
 * inflate builds the tree and hands its root to bind, which looks up the two children in order.
 * bind either wraps both children with the root or throws, naming the first id it could not find.
 * All fields are final and set only by the constructor.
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

public final class SaveBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView save;

  public SaveBottomDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.save_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The lookups run cancel first, then save. If cancel is missing, the break leaves id as
    // ViewIds.cancel and save is never searched. If only save is missing, the message names
    // ViewIds.save.
    missingId: {
      id = ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SaveBottomDialogLayoutBinding((ConstraintLayout) rootView, cancel, save);
    }
    // This is reached only through a break; the numeric id becomes a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
