/*
 * Gives typed access to the intimacy level notice layout. EdenChatFragmentBinding.bind uses it for
 * its nested notice view. bind looks up the background, icon, progress and title children in that
 * order and passes them to the constructor. The first missing id throws a NullPointerException
 * naming that resource, and the root must be a ConstraintLayout because bind casts it.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kk.design.KKImageView;

public final class EdenChatIntimacyLevelUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KKImageView edenChatIntimacyLevelNoticeBg;

  @NonNull
  public final KKImageView edenChatIntimacyLevelNoticeIcon;

  @NonNull
  public final TextView edenChatIntimacyLevelNoticeProgress;

  @NonNull
  public final TextView edenChatIntimacyLevelNoticeTitle;

  /**
   * Stores the four children and the root as given. bind is the path that ensures none of them is
   * null.
   */
  public EdenChatIntimacyLevelUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull KKImageView edenChatIntimacyLevelNoticeBg,
      @NonNull KKImageView edenChatIntimacyLevelNoticeIcon,
      @NonNull TextView edenChatIntimacyLevelNoticeProgress,
      @NonNull TextView edenChatIntimacyLevelNoticeTitle) {
    this.rootView = rootView;
    this.edenChatIntimacyLevelNoticeBg = edenChatIntimacyLevelNoticeBg;
    this.edenChatIntimacyLevelNoticeIcon = edenChatIntimacyLevelNoticeIcon;
    this.edenChatIntimacyLevelNoticeProgress = edenChatIntimacyLevelNoticeProgress;
    this.edenChatIntimacyLevelNoticeTitle = edenChatIntimacyLevelNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdenChatIntimacyLevelUpdateBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Each id is assigned before its lookup, so leaving the block early keeps the id that failed.
    // If the icon is missing, the background lookup has already succeeded and id holds
    // ViewIds.valmetia_intimacy_level_notice_icon.
    missingId: {
      id = ViewIds.valmetia_intimacy_level_notice_bg;
      KKImageView edenChatIntimacyLevelNoticeBg = ViewBindings.findChildViewById(rootView, id);
      if (edenChatIntimacyLevelNoticeBg == null) {
        break missingId;
      }

      id = ViewIds.valmetia_intimacy_level_notice_icon;
      KKImageView edenChatIntimacyLevelNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (edenChatIntimacyLevelNoticeIcon == null) {
        break missingId;
      }

      id = ViewIds.valmetia_intimacy_level_notice_progress;
      TextView edenChatIntimacyLevelNoticeProgress = ViewBindings.findChildViewById(rootView, id);
      if (edenChatIntimacyLevelNoticeProgress == null) {
        break missingId;
      }

      id = ViewIds.valmetia_intimacy_level_notice_title;
      TextView edenChatIntimacyLevelNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (edenChatIntimacyLevelNoticeTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded. The cast throws ClassCastException if
      // the notice root is not a ConstraintLayout.
      return new EdenChatIntimacyLevelUpdateBinding((ConstraintLayout) rootView,
          edenChatIntimacyLevelNoticeBg, edenChatIntimacyLevelNoticeIcon,
          edenChatIntimacyLevelNoticeProgress, edenChatIntimacyLevelNoticeTitle);
    }
    // Resolves the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
