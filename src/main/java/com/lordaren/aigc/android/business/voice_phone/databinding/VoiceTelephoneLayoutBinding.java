/*
 * Binds the voice-call screen layout to typed view fields. inflate builds the tree, bind resolves
 * thirteen required children under the root, and the constructor stores them in final fields, so
 * one binding holds every view the screen uses. Lookups run in a fixed order, and the first one
 * that comes back null ends binding with an exception naming that id. The root itself must be a
 * ConstraintLayout, since bind casts it.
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

import com.tencent.rtmp.ui.TXCloudVideoView;

import kk.design.KKImageView;

import org.libpag.PAGView;

import voice.LayoutIds;
import app.voice.ViewIds;

public final class VoiceTelephoneLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Video render view from the imported RTMP UI package; bind requires it like every other child.
   */
  @NonNull
  public final TXCloudVideoView liveCloudViewMain;

  @NonNull
  public final TextView voiceTelephoneAiReplay;

  @NonNull
  public final TextView voiceTelephoneAiReplayText;

  @NonNull
  public final PAGView voiceTelephoneBg;

  @NonNull
  public final TextView voiceTelephoneHint;

  @NonNull
  public final KKImageView voiceTelephoneMore;

  @NonNull
  public final KKImageView voiceTelephonePortrait;

  @NonNull
  public final TextView voiceTelephoneRobotName;

  @NonNull
  public final PAGView voiceTelephoneStateBg;

  @NonNull
  public final KKImageView voiceTelephoneStop;

  @NonNull
  public final TextView voiceTelephoneTime;

  @NonNull
  public final KKImageView voiceTelephoneUserSpeak;

  /**
   * A ConstraintLayout found under the root; voiceTelephoneUserSpeak is looked up from the root
   * too, so it resolves whether or not it sits inside this container.
   */
  @NonNull
  public final ConstraintLayout voiceTelephoneUserSpeakContainer;

  /**
   * Takes the root plus every child in the same order bind resolves them; nothing here checks for
   * null, so callers other than bind must pass real views.
   */
  public VoiceTelephoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TXCloudVideoView liveCloudViewMain, @NonNull TextView voiceTelephoneAiReplay,
      @NonNull TextView voiceTelephoneAiReplayText, @NonNull PAGView voiceTelephoneBg,
      @NonNull TextView voiceTelephoneHint, @NonNull KKImageView voiceTelephoneMore,
      @NonNull KKImageView voiceTelephonePortrait, @NonNull TextView voiceTelephoneRobotName,
      @NonNull PAGView voiceTelephoneStateBg, @NonNull KKImageView voiceTelephoneStop,
      @NonNull TextView voiceTelephoneTime, @NonNull KKImageView voiceTelephoneUserSpeak,
      @NonNull ConstraintLayout voiceTelephoneUserSpeakContainer) {
    this.rootView = rootView;
    this.liveCloudViewMain = liveCloudViewMain;
    this.voiceTelephoneAiReplay = voiceTelephoneAiReplay;
    this.voiceTelephoneAiReplayText = voiceTelephoneAiReplayText;
    this.voiceTelephoneBg = voiceTelephoneBg;
    this.voiceTelephoneHint = voiceTelephoneHint;
    this.voiceTelephoneMore = voiceTelephoneMore;
    this.voiceTelephonePortrait = voiceTelephonePortrait;
    this.voiceTelephoneRobotName = voiceTelephoneRobotName;
    this.voiceTelephoneStateBg = voiceTelephoneStateBg;
    this.voiceTelephoneStop = voiceTelephoneStop;
    this.voiceTelephoneTime = voiceTelephoneTime;
    this.voiceTelephoneUserSpeak = voiceTelephoneUserSpeak;
    this.voiceTelephoneUserSpeakContainer = voiceTelephoneUserSpeakContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams.
   */
  @NonNull
  public static VoiceTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the binding's root is the inflated layout rather than
    // parent; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.voice_telephone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches beneath each direct child of rootView, never rootView
   * itself, and returns null for a root that is not a ViewGroup, so such a root fails at the first
   * id.
   */
  @NonNull
  public static VoiceTelephoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it holding the failed id; e.g. if only
    // voice_telephone_stop is missing, every earlier lookup succeeds and the message carries that
    // id's resource name.
    missingId: {
      id = ViewIds.live_cloud_view_main;
      TXCloudVideoView liveCloudViewMain = ViewBindings.findChildViewById(rootView, id);
      if (liveCloudViewMain == null) {
        break missingId;
      }

      id = ViewIds.voice_telephone_ai_replay;
      TextView voiceTelephoneAiReplay = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephoneAiReplay == null) {
        break missingId;
      }

      id = ViewIds.voiceTelephoneAiReplayText;
      TextView voiceTelephoneAiReplayText = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephoneAiReplayText == null) {
        break missingId;
      }

      id = ViewIds.voice_telephone_bg;
      PAGView voiceTelephoneBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephoneBg == null) {
        break missingId;
      }

      id = ViewIds.voice_telephone_hint;
      TextView voiceTelephoneHint = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephoneHint == null) {
        break missingId;
      }

      id = ViewIds.voice_telephone_more;
      KKImageView voiceTelephoneMore = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephoneMore == null) {
        break missingId;
      }

      id = ViewIds.voice_telephone_portrait;
      KKImageView voiceTelephonePortrait = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephonePortrait == null) {
        break missingId;
      }

      id = ViewIds.voice_telephone_robot_name;
      TextView voiceTelephoneRobotName = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephoneRobotName == null) {
        break missingId;
      }

      id = ViewIds.voice_telephone_state_bg;
      PAGView voiceTelephoneStateBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephoneStateBg == null) {
        break missingId;
      }

      id = ViewIds.voice_telephone_stop;
      KKImageView voiceTelephoneStop = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephoneStop == null) {
        break missingId;
      }

      id = ViewIds.voice_telephone_time;
      TextView voiceTelephoneTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephoneTime == null) {
        break missingId;
      }

      id = ViewIds.voice_telephone_user_speak;
      KKImageView voiceTelephoneUserSpeak = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephoneUserSpeak == null) {
        break missingId;
      }

      id = ViewIds.voice_telephone_user_speak_container;
      ConstraintLayout voiceTelephoneUserSpeakContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephoneUserSpeakContainer == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new VoiceTelephoneLayoutBinding((ConstraintLayout) rootView, liveCloudViewMain,
          voiceTelephoneAiReplay, voiceTelephoneAiReplayText, voiceTelephoneBg,
          voiceTelephoneHint, voiceTelephoneMore, voiceTelephonePortrait, voiceTelephoneRobotName,
          voiceTelephoneStateBg, voiceTelephoneStop, voiceTelephoneTime, voiceTelephoneUserSpeak,
          voiceTelephoneUserSpeakContainer);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know, in
    // place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
