/*
 * Binds dialog_share_dialog under a LinearLayout root: the cancel TextView and five LinearLayout
 * entries, for saving locally, three share targets and copying the link. The one-argument inflate
 * creates the layout without a parent, and the three-argument form may add it to one. bind looks
 * up the six ids in order and builds the binding only when all are found. Otherwise it throws,
 * naming the first one missing.
 */
package com.lordaren.aigc.android.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordaren.virtual.idol.android.R;

/**
 * Binding for dialog_share_dialog: the cancel button and one entry per share target.
 */
public final class DialogShareDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final LinearLayout saveLocalLayout;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout twitterLayout;

  @NonNull
  public final LinearLayout whatsappLayout;

  @NonNull
  public final LinearLayout copyLinkLayout;

  public DialogShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull LinearLayout saveLocalLayout, @NonNull LinearLayout facebookLayout,
      @NonNull LinearLayout twitterLayout, @NonNull LinearLayout whatsappLayout,
      @NonNull LinearLayout copyLinkLayout) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.saveLocalLayout = saveLocalLayout;
    this.facebookLayout = facebookLayout;
    this.twitterLayout = twitterLayout;
    this.whatsappLayout = whatsappLayout;
    this.copyLinkLayout = copyLinkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. Attaching is a separate addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order, cancelView first. A missing one breaks to the throw with
    // id still set to it.
    missingId: {
      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.save_local_layout;
      LinearLayout saveLocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLocalLayout == null) {
        break missingId;
      }

      // For example, a layout holding cancelView and save_local_layout but no facebookLayout stops
      // here, and the message names facebookLayout.
      id = R.id.facebookLayout;
      LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.twitterLayout;
      LinearLayout twitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterLayout == null) {
        break missingId;
      }

      id = R.id.whatsappLayout;
      LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      id = R.id.copyLinkLayout;
      LinearLayout copyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLayout == null) {
        break missingId;
      }

      // Every entry is required, so a layout that lacks any one of them, even copyLinkLayout,
      // cannot be bound.
      return new DialogShareDialogBinding((LinearLayout) rootView, cancelView, saveLocalLayout,
          facebookLayout, twitterLayout, whatsappLayout, copyLinkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
