/*
 * Maps a dialog layout onto twenty-two final child fields plus a ConstraintLayout root. Control
 * runs from inflate to bind to the constructor. inflate produces the root from
 * LayoutIds.dialog_share_screen_shot_dialog, bind resolves every child by resource id in the same
 * order the fields are declared, and the constructor only stores the results. If any one child is
 * missing, the whole bind stops with a NullPointerException naming that child's id, so the layout
 * and this class must be changed together.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kk.design.KKImageView;

public final class DialogShareScreenShotDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final LinearLayout saveLocalLayout;

  /**
   * Filled from the id spelled shara_bottom_container, so a search for a share_bottom_container id
   * will not find the lookup that sets this field.
   */
  @NonNull
  public final ConstraintLayout shareBottomContainer;

  @NonNull
  public final View shareBottomBg;

  @NonNull
  public final View shareBottomDivide;

  @NonNull
  public final ConstraintLayout shareChatBottomContainer;

  @NonNull
  public final KKImageView shareChatPortrait;

  @NonNull
  public final TextView shareChatTitle;

  @NonNull
  public final LinearLayout shareDivide;

  @NonNull
  public final LinearLayout shareFacebookLayout;

  @NonNull
  public final TextView shareHint;

  @NonNull
  public final KKImageView shareIcon;

  @NonNull
  public final ConstraintLayout shareMsgContainer;

  /**
   * bind only locates this RecyclerView. It sets no adapter or layout manager, so both must be
   * attached before the list can show items.
   */
  @NonNull
  public final RecyclerView shareMsgList;

  @NonNull
  public final KKImageView shareMsgPersonBg;

  @NonNull
  public final View shareMsgPersonBgBg;

  @NonNull
  public final LinearLayout shareQZoneLayout;

  @NonNull
  public final KKImageView shareQrcode;

  @NonNull
  public final ConstraintLayout shareTopContainer;

  @NonNull
  public final LinearLayout shareTwitterLayout;

  @NonNull
  public final TextView shareUid;

  @NonNull
  public final LinearLayout shareWhatsAppLayout;

  /**
   * Assigns every argument straight to its field with no checks; bind is the path that ensures
   * each one refers to a found view.
   */
  public DialogShareScreenShotDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelView, @NonNull LinearLayout saveLocalLayout,
      @NonNull ConstraintLayout shareBottomContainer, @NonNull View shareBottomBg,
      @NonNull View shareBottomDivide, @NonNull ConstraintLayout shareChatBottomContainer,
      @NonNull KKImageView shareChatPortrait, @NonNull TextView shareChatTitle,
      @NonNull LinearLayout shareDivide, @NonNull LinearLayout shareFacebookLayout,
      @NonNull TextView shareHint, @NonNull KKImageView shareIcon,
      @NonNull ConstraintLayout shareMsgContainer, @NonNull RecyclerView shareMsgList,
      @NonNull KKImageView shareMsgPersonBg, @NonNull View shareMsgPersonBgBg,
      @NonNull LinearLayout shareQZoneLayout, @NonNull KKImageView shareQrcode,
      @NonNull ConstraintLayout shareTopContainer, @NonNull LinearLayout shareTwitterLayout,
      @NonNull TextView shareUid, @NonNull LinearLayout shareWhatsAppLayout) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.saveLocalLayout = saveLocalLayout;
    this.shareBottomContainer = shareBottomContainer;
    this.shareBottomBg = shareBottomBg;
    this.shareBottomDivide = shareBottomDivide;
    this.shareChatBottomContainer = shareChatBottomContainer;
    this.shareChatPortrait = shareChatPortrait;
    this.shareChatTitle = shareChatTitle;
    this.shareDivide = shareDivide;
    this.shareFacebookLayout = shareFacebookLayout;
    this.shareHint = shareHint;
    this.shareIcon = shareIcon;
    this.shareMsgContainer = shareMsgContainer;
    this.shareMsgList = shareMsgList;
    this.shareMsgPersonBg = shareMsgPersonBg;
    this.shareMsgPersonBgBg = shareMsgPersonBgBg;
    this.shareQZoneLayout = shareQZoneLayout;
    this.shareQrcode = shareQrcode;
    this.shareTopContainer = shareTopContainer;
    this.shareTwitterLayout = shareTwitterLayout;
    this.shareUid = shareUid;
    this.shareWhatsAppLayout = shareWhatsAppLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareScreenShotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareScreenShotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching stays under this method's control; a
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(LayoutIds.dialog_share_screen_shot_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a layout missing a child is already added to parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById under rootView, one child at a time, and each
   * result is null-checked before the next one. The constructor is reached only after all
   * twenty-two are found, so a partial binding is never returned.
   */
  @NonNull
  public static DialogShareScreenShotDialogBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // Resource ids here mix snake_case names such as save_local_layout with camelCase ones such
      // as shareFacebookLayout, while every field name is camelCase. Adding a view means copying
      // the exact id name from the layout.
      id = ViewIds.save_local_layout;
      LinearLayout saveLocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLocalLayout == null) {
        break missingId;
      }

      id = ViewIds.shara_bottom_container;
      ConstraintLayout shareBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomContainer == null) {
        break missingId;
      }

      id = ViewIds.share_bottom_bg;
      View shareBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomBg == null) {
        break missingId;
      }

      id = ViewIds.share_bottom_divide;
      View shareBottomDivide = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomDivide == null) {
        break missingId;
      }

      id = ViewIds.share_chat_bottom_container;
      ConstraintLayout shareChatBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareChatBottomContainer == null) {
        break missingId;
      }

      id = ViewIds.share_chat_portrait;
      KKImageView shareChatPortrait = ViewBindings.findChildViewById(rootView, id);
      if (shareChatPortrait == null) {
        break missingId;
      }

      id = ViewIds.share_chat_title;
      TextView shareChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareChatTitle == null) {
        break missingId;
      }

      id = ViewIds.share_divide;
      LinearLayout shareDivide = ViewBindings.findChildViewById(rootView, id);
      if (shareDivide == null) {
        break missingId;
      }

      id = ViewIds.shareFacebookLayout;
      LinearLayout shareFacebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookLayout == null) {
        break missingId;
      }

      id = ViewIds.share_hint;
      TextView shareHint = ViewBindings.findChildViewById(rootView, id);
      if (shareHint == null) {
        break missingId;
      }

      id = ViewIds.share_icon;
      KKImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = ViewIds.share_msg_container;
      ConstraintLayout shareMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareMsgContainer == null) {
        break missingId;
      }

      id = ViewIds.share_msg_list;
      RecyclerView shareMsgList = ViewBindings.findChildViewById(rootView, id);
      if (shareMsgList == null) {
        break missingId;
      }

      id = ViewIds.share_msg_person_bg;
      KKImageView shareMsgPersonBg = ViewBindings.findChildViewById(rootView, id);
      if (shareMsgPersonBg == null) {
        break missingId;
      }

      id = ViewIds.share_msg_person_bg_bg;
      View shareMsgPersonBgBg = ViewBindings.findChildViewById(rootView, id);
      if (shareMsgPersonBgBg == null) {
        break missingId;
      }

      id = ViewIds.shareQZoneLayout;
      LinearLayout shareQZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareQZoneLayout == null) {
        break missingId;
      }

      id = ViewIds.share_qrcode;
      KKImageView shareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (shareQrcode == null) {
        break missingId;
      }

      id = ViewIds.share_top_container;
      ConstraintLayout shareTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareTopContainer == null) {
        break missingId;
      }

      id = ViewIds.shareTwitterLayout;
      LinearLayout shareTwitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitterLayout == null) {
        break missingId;
      }

      id = ViewIds.share_uid;
      TextView shareUid = ViewBindings.findChildViewById(rootView, id);
      if (shareUid == null) {
        break missingId;
      }

      id = ViewIds.shareWhatsAppLayout;
      LinearLayout shareWhatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsAppLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new DialogShareScreenShotDialogBinding((ConstraintLayout) rootView, cancelView,
          saveLocalLayout, shareBottomContainer, shareBottomBg, shareBottomDivide,
          shareChatBottomContainer, shareChatPortrait, shareChatTitle, shareDivide,
          shareFacebookLayout, shareHint, shareIcon, shareMsgContainer, shareMsgList,
          shareMsgPersonBg, shareMsgPersonBgBg, shareQZoneLayout, shareQrcode, shareTopContainer,
          shareTwitterLayout, shareUid, shareWhatsAppLayout);
    }
    // Worked case: if every lookup up to share_qrcode succeeds but share_top_container is absent,
    // id holds ViewIds.share_top_container and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
