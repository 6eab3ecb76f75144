/*
 * Binds dialog_comment_edit. Both inflate forms lead to bind, which finds the KKEditText input and
 * the send TextView under the root and builds the binding. If either is missing, bind throws with
 * the name of the first missing id.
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

import kk.design.KKEditText;

/**
 * Binding for dialog_comment_edit: the comment input and its send button.
 */
public final class DialogCommentEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final KKEditText inputEditTextView;

  @NonNull
  public final TextView sendView;

  public DialogCommentEditBinding(@NonNull LinearLayout rootView,
      @NonNull KKEditText inputEditTextView, @NonNull TextView sendView) {
    this.rootView = rootView;
    this.inputEditTextView = inputEditTextView;
    this.sendView = sendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentEditBinding bind(@NonNull View rootView) {
    // Nested checks stand in for a labelled block here. id moves on only after the input is found,
    // so at the throw it names whichever view is missing.
    int id = R.id.inputEditTextView;
    KKEditText inputEditTextView = ViewBindings.findChildViewById(rootView, id);
    if (inputEditTextView != null) {
      id = R.id.sendView;
      TextView sendView = ViewBindings.findChildViewById(rootView, id);
      if (sendView != null) {
        return new DialogCommentEditBinding((LinearLayout) rootView, inputEditTextView, sendView);
      }
    }
    // getResourceName turns the int id into its full resource name for the message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
