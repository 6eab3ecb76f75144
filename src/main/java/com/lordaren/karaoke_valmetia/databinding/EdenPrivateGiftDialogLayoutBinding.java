/*
 * Holds typed references to a dialog layout's close button, container, texts and images, so
 * callers avoid repeated id lookups. inflate creates the layout without attaching it, optionally
 * adds it to the parent, and passes the result to bind. bind looks up eight required children in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that
 * view's resource. Every binding produced this way has all nine fields non-null, and the root must
 * be a ConstraintLayout.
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

import kk.design.KKImageView;

public final class EdenPrivateGiftDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final KKImageView closeButton;

  @NonNull
  public final ConstraintLayout giftContainer;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final KKImageView picImage;

  @NonNull
  public final KKImageView playImage;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views as they are, without checking them; bind is the path here that
   * guarantees each one was found.
   */
  public EdenPrivateGiftDialogLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull KKImageView closeButton, @NonNull ConstraintLayout giftContainer,
      @NonNull TextView fromText, @NonNull KKImageView picImage, @NonNull KKImageView playImage,
      @NonNull TextView sureText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.root = root;
    this.closeButton = closeButton;
    this.giftContainer = giftContainer;
    this.fromText = fromText;
    this.picImage = picImage;
    this.playImage = playImage;
    this.sureText = sureText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EdenPrivateGiftDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_* attributes have no parent to build
    // layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdenPrivateGiftDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root. Attaching is
    // done by addView instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.eden_private_gift_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdenPrivateGiftDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block early, skipping the return and reaching the throw below.
    missingId: {
      id = ViewIds.valmetia_dialog_close;
      KKImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.private_gift_container;
      ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = ViewIds.private_gift_from;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = ViewIds.private_gift_pic;
      KKImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = ViewIds.private_gift_play;
      KKImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = ViewIds.private_gift_sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = ViewIds.private_gift_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.private_gift_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new EdenPrivateGiftDialogLayoutBinding((ConstraintLayout) rootView, closeButton,
          giftContainer, fromText, picImage, playImage, sureText, timeText, titleText);
    }
    // Turns the failed id into its full package:type/entry resource name. For example, if only the
    // sure text is absent, the first five lookups pass and the message names the resource behind
    // ViewIds.private_gift_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
