/*
 * Binds a single-message layout whose FrameLayout root holds one required TextView. inflate builds
 * the tree and hands its root to bind, which either finds that child and wraps it together with
 * the root, or throws with the child's resource name. Both fields are final and set only by the
 * constructor.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_valmetia_re_answer. The view with id ktv_chat_message is exposed as
 * chatMessageView.
 */
public final class ItemEdenChatReAnswerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView chatMessageView;

  public ItemEdenChatReAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatMessageView) {
    this.rootView = rootView;
    this.chatMessageView = chatMessageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdenChatReAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. attachToRoot stays false, and the
    // root is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_valmetia_re_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdenChatReAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the child view if it is missing.
    int id;
    // id is set before the lookup, so on a break it names the view that was not found.
    missingId: {
      id = ViewIds.ktv_chat_message;
      TextView chatMessageView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemEdenChatReAnswerBinding((FrameLayout) rootView, chatMessageView);
    }
    // This is reached only when the lookup returned null. getResourceName turns the numeric id
    // into a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
