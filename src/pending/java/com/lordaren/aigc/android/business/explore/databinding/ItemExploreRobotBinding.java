/*
 * Binds the robot card item layout to typed fields for its banner, chat and more buttons, circle
 * area, name, description, tag and favourite count views. inflate inflates the layout, adds it to
 * the parent only when asked, and calls bind. bind looks up fourteen views by id in alphabetical
 * field order, each required. It returns a binding holding them with the card root, or throws
 * naming the first one missing. Nothing is cached, so each call to bind searches the view tree
 * again.
 */
package com.lordaren.aigc.android.business.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordaren.modular.common.ui.asyncimageview.CornerAsyncImageView;
import com.lordaren.modular.common.ui.slide.BannerView;

import kk.design.KKTextView;

import exploreresources.ExploreIds;
import exploreresources.ExploreLayouts;

/**
 * Fields are final and set only by the constructor, so a binding stays tied to the one card it was
 * made for.
 */
public final class ItemExploreRobotBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ImageView chatImageView;

  @NonNull
  public final CornerAsyncImageView circleImageView;

  @NonNull
  public final ConstraintLayout circleLayout;

  @NonNull
  public final KKTextView circleTextView;

  @NonNull
  public final TextView circleTime;

  @NonNull
  public final TextView circleView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView favCount;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final LinearLayout favView;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final KKTextView nameTextView;

  @NonNull
  public final TextView tagTextView;

  /**
   * Takes views in the same order as the fields; bind passes them in that order, so reordering
   * parameters means changing that call too.
   */
  public ItemExploreRobotBinding(@NonNull CardView rootView, @NonNull BannerView bannerView,
      @NonNull ImageView chatImageView, @NonNull CornerAsyncImageView circleImageView,
      @NonNull ConstraintLayout circleLayout, @NonNull KKTextView circleTextView,
      @NonNull TextView circleTime, @NonNull TextView circleView, @NonNull TextView descTextView,
      @NonNull TextView favCount, @NonNull ImageView favIcon, @NonNull LinearLayout favView,
      @NonNull ImageView moreView, @NonNull KKTextView nameTextView, @NonNull TextView tagTextView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.chatImageView = chatImageView;
    this.circleImageView = circleImageView;
    this.circleLayout = circleLayout;
    this.circleTextView = circleTextView;
    this.circleTime = circleTime;
    this.circleView = circleView;
    this.descTextView = descTextView;
    this.favCount = favCount;
    this.favIcon = favIcon;
    this.favView = favView;
    this.moreView = moreView;
    this.nameTextView = nameTextView;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card itself is returned; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(ExploreLayouts.item_explore_robot, parent, false);
    // Attaching needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated root without inflating again, so it suits views created elsewhere.
   */
  @NonNull
  public static ItemExploreRobotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so when several are missing only the first in this
      // order is reported.
      id = ExploreIds.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = ExploreIds.chatImageView;
      ImageView chatImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatImageView == null) {
        break missingId;
      }

      id = ExploreIds.circleImageView;
      // Library views such as CornerAsyncImageView, KKTextView and BannerView are found like
      // framework views; the result is cast to the declared type, so a layout using another class
      // for this id throws ClassCastException.
      CornerAsyncImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = ExploreIds.circleLayout;
      ConstraintLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = ExploreIds.circleTextView;
      KKTextView circleTextView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextView == null) {
        break missingId;
      }

      id = ExploreIds.circleTime;
      TextView circleTime = ViewBindings.findChildViewById(rootView, id);
      if (circleTime == null) {
        break missingId;
      }

      id = ExploreIds.circleView;
      TextView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = ExploreIds.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = ExploreIds.favCount;
      TextView favCount = ViewBindings.findChildViewById(rootView, id);
      if (favCount == null) {
        break missingId;
      }

      id = ExploreIds.favIcon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = ExploreIds.favView;
      LinearLayout favView = ViewBindings.findChildViewById(rootView, id);
      if (favView == null) {
        break missingId;
      }

      id = ExploreIds.moreView;
      ImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = ExploreIds.nameTextView;
      KKTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ExploreIds.tagTextView;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      // The root must itself be a CardView or the cast throws ClassCastException; it is not looked
      // up by id.
      return new ItemExploreRobotBinding((CardView) rootView, bannerView, chatImageView,
          circleImageView, circleLayout, circleTextView, circleTime, circleView, descTextView,
          favCount, favIcon, favView, moreView, nameTextView, tagTextView);
    }
    // getResourceName gives the package:type/entry form of the id so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
