/*
 * Binds the bottom-dialog layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up the cancel and closeText TextViews under the root and stores them with the
 * root in an immutable binding. A missing child stops construction with an exception naming the
 * absent id.
 */
package com.lordaren.aigc.android.business.voice_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import voice.LayoutIds;
import app.voice.ViewIds;

public final class VoiceTelephoneBottomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView closeText;

  public VoiceTelephoneBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView closeText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closeText = closeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceTelephoneBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so the returned root is the
    // inflated layout, not parent; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.voice_telephone_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceTelephoneBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out while id still holds that view's id, e.g. a found cancel but
    // absent closeText leaves id at closeText for the message below.
    missingId: {
      id = ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.closeText;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      return new VoiceTelephoneBottomDialogBinding((ConstraintLayout) rootView, cancel, closeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
