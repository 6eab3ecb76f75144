/*
 * Binds the welcome-robot chat item layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up four required children by id in a fixed order and then
 * either wraps them with the CardView root or throws, naming the first missing id. All fields are
 * final and are set only by the constructor.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.karaoke.glide.view.AsyncImageView;

import kk.design.KKTextView;

public final class ItemChatWelcomeRobotBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView chatImageView;

  @NonNull
  public final AsyncImageView imageView;

  @NonNull
  public final KKTextView nameTextView;

  @NonNull
  public final TextView tagTextView;

  public ItemChatWelcomeRobotBinding(@NonNull CardView rootView, @NonNull ImageView chatImageView,
      @NonNull AsyncImageView imageView, @NonNull KKTextView nameTextView,
      @NonNull TextView tagTextView) {
    this.rootView = rootView;
    this.chatImageView = chatImageView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWelcomeRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it, so the root is added below only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_chat_welcome_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWelcomeRobotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each lookup stores its id before searching. For example, if nameTextView is missing, id
    // still holds ViewIds.nameTextView at the break, and tagTextView is never searched.
    missingId: {
      id = ViewIds.chatImageView;
      ImageView chatImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatImageView == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      AsyncImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.nameTextView;
      KKTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ViewIds.tagTextView;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemChatWelcomeRobotBinding((CardView) rootView, chatImageView, imageView,
          nameTextView, tagTextView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
