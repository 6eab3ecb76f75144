/*
 * Holds typed references to the views of a group chat screen: header buttons and name, a mention
 * bar, the message list, a second recycler and the input area. inflate creates the layout
 * unattached, optionally adds it to the parent, and passes it to bind. bind looks up thirteen
 * children in a fixed order and casts the root, stopping at the first missing child with an
 * exception that names its resource. The same root layout is exposed twice, as root and as
 * content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordaren.karaoke_valmetia.group.input.GroupChatInputView;
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatListView;

import kk.design.KKImageView;

public final class GroupChatFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout groupChatAtContainer;

  @NonNull
  public final TextView atContainerText;

  @NonNull
  public final KKImageView atContainerUI;

  @NonNull
  public final KKImageView groupChatBack;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout keyboardContainer;

  @NonNull
  public final GroupChatInputView groupChatKeyboard;

  @NonNull
  public final EdenChatListView groupChatList;

  @NonNull
  public final KKImageView groupChatMore;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KKImageView groupChatShare;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Typed as plain View, so bind accepts any view class found under this id.
   */
  @NonNull
  public final View edenChatTopTouchView;

  /**
   * Parameters are ordered differently from the fields and are assigned by name, so positional
   * callers must follow this list. For example, the second argument becomes edenChatTopTouchView
   * and the thirteenth becomes content.
   */
  public GroupChatFragmentBinding(@NonNull ConstraintLayout root, @NonNull View topTouchView,
      @NonNull ConstraintLayout atContainer, @NonNull TextView atContainerText,
      @NonNull KKImageView atContainerUI, @NonNull KKImageView backButton,
      @NonNull GroupChatInputView keyboardInput, @NonNull ConstraintLayout keyboardContainer,
      @NonNull EdenChatListView list, @NonNull KKImageView moreButton, @NonNull TextView nameText,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout content,
      @NonNull KKImageView shareButton, @NonNull ConstraintLayout topContainer) {
    this.root = root;
    this.groupChatAtContainer = atContainer;
    this.atContainerText = atContainerText;
    this.atContainerUI = atContainerUI;
    this.groupChatBack = backButton;
    this.content = content;
    this.keyboardContainer = keyboardContainer;
    this.groupChatKeyboard = keyboardInput;
    this.groupChatList = list;
    this.groupChatMore = moreButton;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.groupChatShare = shareButton;
    this.topContainer = topContainer;
    this.edenChatTopTouchView = topTouchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.group_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw, so later lookups are skipped once
    // one view is missing.
    missingId: {
      id = ViewIds.edenChatTopTouchView;
      // Lookup order decides which id is reported: if both the touch view and the share button are
      // missing, only the touch view is named.
      View topTouchView = ViewBindings.findChildViewById(rootView, id);
      if (topTouchView == null) {
        break missingId;
      }

      id = ViewIds.groupChatAtContainer;
      ConstraintLayout atContainer = ViewBindings.findChildViewById(rootView, id);
      if (atContainer == null) {
        break missingId;
      }

      id = ViewIds.groupChatAtContainerText;
      TextView atContainerText = ViewBindings.findChildViewById(rootView, id);
      if (atContainerText == null) {
        break missingId;
      }

      id = ViewIds.groupChatAtContainerUI;
      KKImageView atContainerUI = ViewBindings.findChildViewById(rootView, id);
      if (atContainerUI == null) {
        break missingId;
      }

      id = ViewIds.groupChatBack;
      KKImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.groupChatKeyboard;
      GroupChatInputView keyboardInput = ViewBindings.findChildViewById(rootView, id);
      if (keyboardInput == null) {
        break missingId;
      }

      id = ViewIds.groupChatKeyboardContainer;
      ConstraintLayout keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = ViewIds.groupChatList;
      EdenChatListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.groupChatMore;
      KKImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = ViewIds.groupChatName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.groupChatRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root layout is bound both as the root and as the content view.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = ViewIds.groupChatShare;
      KKImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ViewIds.groupChatTopContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // content is passed as both the first and the thirteenth argument, so root and content hold
      // the same view and getRoot returns it.
      return new GroupChatFragmentBinding(content, topTouchView, atContainer, atContainerText,
          atContainerUI, backButton, keyboardInput, keyboardContainer, list, moreButton,
          nameText, recyclerView, content, shareButton, topContainer);
    }
    // getResourceName expands the id into package, type and entry. For example, if only the share
    // button is missing, the first eleven lookups and the cast pass, and the message names the
    // resource behind ViewIds.groupChatShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
