/*
 * Given the card's root view, bind looks up fifteen descendants by id in a fixed order and only
 * then builds the binding, casting the root to ConstraintLayout. The first child that is not found
 * ends the lookups with a NullPointerException naming its id. Because ActivityRobotDetailBinding
 * calls this during its own bind, that exception passes straight through to whoever inflated the
 * activity layout.
 */
package com.lordaren.aigc.android.business.detail.robot.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.IdRes;

import kk.design.KKImageView;

/**
 * This binding has only bind, with no inflate. ActivityRobotDetailBinding builds it from the view
 * included under IdRes.intimacy_and_relationship, so rootView there is the include's root.
 */
public final class IntimacyLevelCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout createRelationshipContainer;

  @NonNull
  public final TextView createRelationshipSubtitle;

  @NonNull
  public final TextView createRelationshipTitle;

  /**
   * iconIntimacy and intimacyIcon are looked up under two different IdRes entries and share the
   * type KKImageView, so swapping them in the constructor call would still compile.
   */
  @NonNull
  public final KKImageView iconIntimacy;

  @NonNull
  public final ConstraintLayout intimacyContainer;

  @NonNull
  public final KKImageView intimacyIcon;

  @NonNull
  public final ConstraintLayout intimacyIconContainer;

  /**
   * Found among the descendants of rootView, so it is a different view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout intimacyLevelCardContainer;

  @NonNull
  public final TextView intimacyLevelTitle;

  /**
   * Stored as a TextView, so the view under IdRes.intimacyLevelTitleIcon must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView intimacyLevelTitleIcon;

  @NonNull
  public final ProgressBar intimacyProgressBar;

  @NonNull
  public final TextView intimacyProgressText;

  @NonNull
  public final KKImageView intimacyRobotHeadIcon;

  @NonNull
  public final TextView jumpIntimacyCenter;

  @NonNull
  public final ImageView relationshipIcon;

  /**
   * Stores references without checking them; bind is the path that guarantees all sixteen are
   * present.
   */
  public IntimacyLevelCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createRelationshipContainer,
      @NonNull TextView createRelationshipSubtitle, @NonNull TextView createRelationshipTitle,
      @NonNull KKImageView iconIntimacy, @NonNull ConstraintLayout intimacyContainer,
      @NonNull KKImageView intimacyIcon, @NonNull ConstraintLayout intimacyIconContainer,
      @NonNull ConstraintLayout intimacyLevelCardContainer, @NonNull TextView intimacyLevelTitle,
      @NonNull TextView intimacyLevelTitleIcon, @NonNull ProgressBar intimacyProgressBar,
      @NonNull TextView intimacyProgressText, @NonNull KKImageView intimacyRobotHeadIcon,
      @NonNull TextView jumpIntimacyCenter, @NonNull ImageView relationshipIcon) {
    this.rootView = rootView;
    this.createRelationshipContainer = createRelationshipContainer;
    this.createRelationshipSubtitle = createRelationshipSubtitle;
    this.createRelationshipTitle = createRelationshipTitle;
    this.iconIntimacy = iconIntimacy;
    this.intimacyContainer = intimacyContainer;
    this.intimacyIcon = intimacyIcon;
    this.intimacyIconContainer = intimacyIconContainer;
    this.intimacyLevelCardContainer = intimacyLevelCardContainer;
    this.intimacyLevelTitle = intimacyLevelTitle;
    this.intimacyLevelTitleIcon = intimacyLevelTitleIcon;
    this.intimacyProgressBar = intimacyProgressBar;
    this.intimacyProgressText = intimacyProgressText;
    this.intimacyRobotHeadIcon = intimacyRobotHeadIcon;
    this.jumpIntimacyCenter = jumpIntimacyCenter;
    this.relationshipIcon = relationshipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is the card's root, not the activity root; lookups search only its descendants, so
   * card views placed elsewhere in the activity tree are not found.
   */
  @NonNull
  public static IntimacyLevelCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // No view is cached between calls; each bind repeats all fifteen lookups against the given
    // root.
    missingId: {
      id = IdRes.createRelationshipContainer;
      ConstraintLayout createRelationshipContainer = ViewBindings.findChildViewById(rootView, id);
      if (createRelationshipContainer == null) {
        break missingId;
      }

      id = IdRes.createRelationshipSubtitle;
      TextView createRelationshipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (createRelationshipSubtitle == null) {
        break missingId;
      }

      id = IdRes.createRelationshipTitle;
      TextView createRelationshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (createRelationshipTitle == null) {
        break missingId;
      }

      id = IdRes.iconIntimacy;
      KKImageView iconIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (iconIntimacy == null) {
        break missingId;
      }

      id = IdRes.intimacyContainer;
      ConstraintLayout intimacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (intimacyContainer == null) {
        break missingId;
      }

      id = IdRes.intimacyIcon;
      KKImageView intimacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (intimacyIcon == null) {
        break missingId;
      }

      id = IdRes.intimacyIconContainer;
      ConstraintLayout intimacyIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (intimacyIconContainer == null) {
        break missingId;
      }

      id = IdRes.intimacyLevelCardContainer;
      ConstraintLayout intimacyLevelCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (intimacyLevelCardContainer == null) {
        break missingId;
      }

      id = IdRes.intimacyLevelTitle;
      TextView intimacyLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (intimacyLevelTitle == null) {
        break missingId;
      }

      id = IdRes.intimacyLevelTitleIcon;
      TextView intimacyLevelTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (intimacyLevelTitleIcon == null) {
        break missingId;
      }

      id = IdRes.intimacyProgressBar;
      // The generic lookup is cast to ProgressBar at this assignment, so a view of another class
      // here throws ClassCastException before the remaining ids are checked.
      ProgressBar intimacyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (intimacyProgressBar == null) {
        break missingId;
      }

      id = IdRes.intimacyProgressText;
      TextView intimacyProgressText = ViewBindings.findChildViewById(rootView, id);
      if (intimacyProgressText == null) {
        break missingId;
      }

      id = IdRes.intimacyRobotHeadIcon;
      KKImageView intimacyRobotHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (intimacyRobotHeadIcon == null) {
        break missingId;
      }

      // Looked up under IdRes.jumpintimacyCenter, whose case differs from the jumpIntimacyCenter
      // field it fills.
      id = IdRes.jumpintimacyCenter;
      TextView jumpIntimacyCenter = ViewBindings.findChildViewById(rootView, id);
      if (jumpIntimacyCenter == null) {
        break missingId;
      }

      id = IdRes.relationshipIcon;
      ImageView relationshipIcon = ViewBindings.findChildViewById(rootView, id);
      if (relationshipIcon == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new IntimacyLevelCardBinding((ConstraintLayout) rootView, createRelationshipContainer,
          createRelationshipSubtitle, createRelationshipTitle, iconIntimacy, intimacyContainer,
          intimacyIcon, intimacyIconContainer, intimacyLevelCardContainer, intimacyLevelTitle,
          intimacyLevelTitleIcon, intimacyProgressBar, intimacyProgressText, intimacyRobotHeadIcon,
          jumpIntimacyCenter, relationshipIcon);
    }
    // Example: if every child except relationshipIcon is found, id holds IdRes.relationshipIcon
    // and the message ends with that resource name; the throw is the same whether this bind was
    // called directly or from ActivityRobotDetailBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
