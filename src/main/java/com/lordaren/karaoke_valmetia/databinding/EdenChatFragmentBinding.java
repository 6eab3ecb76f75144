/*
 * Gives the chat fragment typed access to its inflated layout. inflate builds the view tree from
 * LayoutIds.valmetia_fragment and hands its root to bind. bind looks up each required child by id,
 * binds the nested intimacy notice through EdenChatIntimacyLevelUpdateBinding.bind, and passes
 * everything to the constructor. The first id that cannot be found stops binding with a
 * NullPointerException naming that resource. The root has to be a ConstraintLayout, because bind
 * casts it twice.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lordaren.aigc.android.component.ui.EdgeTransparentView;
import com.lordaren.karaoke_valmetia.module.chat.views.EdenChatInputView;
import com.lordaren.karaoke_valmetia.module.chat.widget.EdenChatListView;

import kk.design.KKImageView;
import kk.design.KKTextView;

/**
 * Every field is final and filled once by the constructor, so a binding instance always refers to
 * the same view tree it was built from.
 */
public final class EdenChatFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View blackMask;

  @NonNull
  public final ConstraintLayout edenBackLayout;

  @NonNull
  public final SimpleDraweeView edenChatAiBg;

  @NonNull
  public final KKTextView edenChatAiName;

  @NonNull
  public final KKImageView edenChatAiNameLevel;

  /**
   * Not a looked-up child: bind passes the cast root here, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout edenChatContentLayout;

  @NonNull
  public final KKImageView edenChatGiftImage;

  @NonNull
  public final LinearLayout edenChatGiftNotice;

  @NonNull
  public final TextView edenChatGiftText;

  @NonNull
  public final ProgressBar edenChatGroupLoading;

  /**
   * Holds a nested binding rather than a view, giving typed access to the notice's own four
   * children.
   */
  @NonNull
  public final EdenChatIntimacyLevelUpdateBinding edenChatIntimacyLevelNotice;

  @NonNull
  public final EdenChatInputView edenChatKeyboard;

  @NonNull
  public final ConstraintLayout edenChatKeyboardContainer;

  @NonNull
  public final EdenChatListView edenChatList;

  @NonNull
  public final View edenChatTopTouchView;

  @NonNull
  public final View edenChatWaterMark;

  @NonNull
  public final ConstraintLayout edenRobotMore;

  @NonNull
  public final EdgeTransparentView listContainer;

  /**
   * Stores the references exactly as given, with no checks. The non-null guarantee comes from
   * bind, which only calls this after every lookup has succeeded.
   */
  public EdenChatFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View blackMask,
      @NonNull ConstraintLayout edenBackLayout, @NonNull SimpleDraweeView edenChatAiBg,
      @NonNull KKTextView edenChatAiName, @NonNull KKImageView edenChatAiNameLevel,
      @NonNull ConstraintLayout edenChatContentLayout, @NonNull KKImageView edenChatGiftImage,
      @NonNull LinearLayout edenChatGiftNotice, @NonNull TextView edenChatGiftText,
      @NonNull ProgressBar edenChatGroupLoading,
      @NonNull EdenChatIntimacyLevelUpdateBinding edenChatIntimacyLevelNotice,
      @NonNull EdenChatInputView edenChatKeyboard,
      @NonNull ConstraintLayout edenChatKeyboardContainer, @NonNull EdenChatListView edenChatList,
      @NonNull View edenChatTopTouchView, @NonNull View edenChatWaterMark,
      @NonNull ConstraintLayout edenRobotMore, @NonNull EdgeTransparentView listContainer) {
    this.rootView = rootView;
    this.blackMask = blackMask;
    this.edenBackLayout = edenBackLayout;
    this.edenChatAiBg = edenChatAiBg;
    this.edenChatAiName = edenChatAiName;
    this.edenChatAiNameLevel = edenChatAiNameLevel;
    this.edenChatContentLayout = edenChatContentLayout;
    this.edenChatGiftImage = edenChatGiftImage;
    this.edenChatGiftNotice = edenChatGiftNotice;
    this.edenChatGiftText = edenChatGiftText;
    this.edenChatGroupLoading = edenChatGroupLoading;
    this.edenChatIntimacyLevelNotice = edenChatIntimacyLevelNotice;
    this.edenChatKeyboard = edenChatKeyboard;
    this.edenChatKeyboardContainer = edenChatKeyboardContainer;
    this.edenChatList = edenChatList;
    this.edenChatTopTouchView = edenChatTopTouchView;
    this.edenChatWaterMark = edenChatWaterMark;
    this.edenRobotMore = edenRobotMore;
    this.listContainer = listContainer;
  }

  /**
   * Returns the root of the inflated tree, which is the view a fragment would return as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdenChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters, then
    // attaches explicitly when asked. A caller passing true must therefore pass a non-null parent.
    View root = inflater.inflate(LayoutIds.valmetia_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is shared with callers that already hold a view, so inflate and bind go through the
    // same lookups.
    return bind(root);
  }

  @NonNull
  public static EdenChatFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the failed lookup. For
    // example, if black_mask is found but eden_back_layout is not, id still holds
    // ViewIds.eden_back_layout when control reaches the error below.
    missingId: {
      id = ViewIds.black_mask;
      // findChildViewById searches below rootView, and a null result is treated as a missing
      // required view.
      View blackMask = ViewBindings.findChildViewById(rootView, id);
      if (blackMask == null) {
        break missingId;
      }

      id = ViewIds.eden_back_layout;
      ConstraintLayout edenBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (edenBackLayout == null) {
        break missingId;
      }

      id = ViewIds.valmetia_ai_bg;
      SimpleDraweeView edenChatAiBg = ViewBindings.findChildViewById(rootView, id);
      if (edenChatAiBg == null) {
        break missingId;
      }

      id = ViewIds.valmetia_ai_name;
      KKTextView edenChatAiName = ViewBindings.findChildViewById(rootView, id);
      if (edenChatAiName == null) {
        break missingId;
      }

      id = ViewIds.valmetia_ai_name_level;
      KKImageView edenChatAiNameLevel = ViewBindings.findChildViewById(rootView, id);
      if (edenChatAiNameLevel == null) {
        break missingId;
      }

      // This step does no lookup, only a cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any later id is checked.
      ConstraintLayout edenChatContentLayout = (ConstraintLayout) rootView;

      id = ViewIds.valmetia_gift_image;
      KKImageView edenChatGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (edenChatGiftImage == null) {
        break missingId;
      }

      id = ViewIds.valmetia_gift_notice;
      LinearLayout edenChatGiftNotice = ViewBindings.findChildViewById(rootView, id);
      if (edenChatGiftNotice == null) {
        break missingId;
      }

      id = ViewIds.valmetia_gift_text;
      TextView edenChatGiftText = ViewBindings.findChildViewById(rootView, id);
      if (edenChatGiftText == null) {
        break missingId;
      }

      id = ViewIds.valmetia_group_loading;
      ProgressBar edenChatGroupLoading = ViewBindings.findChildViewById(rootView, id);
      if (edenChatGroupLoading == null) {
        break missingId;
      }

      id = ViewIds.edenChatIntimacyLevelNotice;
      // Only the notice's root is found here, as a plain View. Its children are resolved by the
      // nested bind on the next line.
      View edenChatIntimacyLevelNotice = ViewBindings.findChildViewById(rootView, id);
      if (edenChatIntimacyLevelNotice == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException, naming a child of the notice
      // rather than an id from this layout.
      EdenChatIntimacyLevelUpdateBinding binding_edenChatIntimacyLevelNotice = EdenChatIntimacyLevelUpdateBinding.bind(edenChatIntimacyLevelNotice);

      id = ViewIds.valmetia_keyboard;
      EdenChatInputView edenChatKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (edenChatKeyboard == null) {
        break missingId;
      }

      id = ViewIds.valmetia_keyboard_container;
      ConstraintLayout edenChatKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (edenChatKeyboardContainer == null) {
        break missingId;
      }

      id = ViewIds.valmetia_list;
      EdenChatListView edenChatList = ViewBindings.findChildViewById(rootView, id);
      if (edenChatList == null) {
        break missingId;
      }

      id = ViewIds.valmetia_top_touch_view;
      View edenChatTopTouchView = ViewBindings.findChildViewById(rootView, id);
      if (edenChatTopTouchView == null) {
        break missingId;
      }

      id = ViewIds.valmetia_water_mark;
      View edenChatWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (edenChatWaterMark == null) {
        break missingId;
      }

      id = ViewIds.eden_robot_more;
      ConstraintLayout edenRobotMore = ViewBindings.findChildViewById(rootView, id);
      if (edenRobotMore == null) {
        break missingId;
      }

      id = ViewIds.list_container;
      EdgeTransparentView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has returned non-null, so no constructor
      // argument is null.
      return new EdenChatFragmentBinding((ConstraintLayout) rootView, blackMask, edenBackLayout,
          edenChatAiBg, edenChatAiName, edenChatAiNameLevel, edenChatContentLayout, edenChatGiftImage,
          edenChatGiftNotice, edenChatGiftText, edenChatGroupLoading, binding_edenChatIntimacyLevelNotice,
          edenChatKeyboard, edenChatKeyboardContainer, edenChatList, edenChatTopTouchView,
          edenChatWaterMark, edenRobotMore, listContainer);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
