/*
 * Either inflate overload creates the activity_robot_detail tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order, builds the nested IntimacyLevelCardBinding
 * from the included card partway through, and calls the constructor last. The first child that is
 * not found ends the lookups, and bind throws a NullPointerException carrying that id's resource
 * name.
 */
package com.lordaren.aigc.android.business.detail.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.karaoke.glide.view.AsyncImageView;
import com.lordaren.modular.common.ui.recyclerview.KRecyclerView;

import app.res2.IdRes;
import app.res2.LayoutRes2;

import kk.design.KKTextView;

/**
 * Holds the views of LayoutRes2.activity_robot_detail. A binding is built only after every listed
 * child has been found, so no field is ever null.
 */
public final class ActivityRobotDetailBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to FrameLayout only after every child lookup
   * has succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backIconView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final AsyncImageView backgroundView;

  @NonNull
  public final ImageView chatImageView;

  @NonNull
  public final KRecyclerView circleListView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final ImageView galleryIconView;

  @NonNull
  public final TextView galleryTextView;

  @NonNull
  public final LinearLayout galleryView;

  /**
   * A nested binding rather than a view; its getRoot is the view found under
   * IdRes.intimacy_and_relationship, and its own fields are checked when it is built.
   */
  @NonNull
  public final IntimacyLevelCardBinding intimacyLevelCard;

  @NonNull
  public final ImageView moreView;

  @NonNull
  public final KKTextView nameView;

  @NonNull
  public final ImageView postImageView;

  /**
   * A ConstraintLayout inside the tree, distinct from rootView, which is the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout robotInfoRootView;

  @NonNull
  public final KKTextView robotNameView;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final ConstraintLayout topBarLayout;

  public ActivityRobotDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIconView,
      @NonNull LinearLayout backView, @NonNull AsyncImageView backgroundView,
      @NonNull ImageView chatImageView, @NonNull KRecyclerView circleListView,
      @NonNull TextView descView, @NonNull ImageView editView, @NonNull ImageView galleryIconView,
      @NonNull TextView galleryTextView, @NonNull LinearLayout galleryView,
      @NonNull IntimacyLevelCardBinding intimacyLevelCard, @NonNull ImageView moreView,
      @NonNull KKTextView nameView, @NonNull ImageView postImageView,
      @NonNull ConstraintLayout robotInfoRootView, @NonNull KKTextView robotNameView,
      @NonNull NestedScrollView scrollLayout, @NonNull ConstraintLayout topBarLayout) {
    this.rootView = rootView;
    this.backIconView = backIconView;
    this.backView = backView;
    this.backgroundView = backgroundView;
    this.chatImageView = chatImageView;
    this.circleListView = circleListView;
    this.descView = descView;
    this.editView = editView;
    this.galleryIconView = galleryIconView;
    this.galleryTextView = galleryTextView;
    this.galleryView = galleryView;
    this.intimacyLevelCard = intimacyLevelCard;
    this.moreView = moreView;
    this.nameView = nameView;
    this.postImageView = postImageView;
    this.robotInfoRootView = robotInfoRootView;
    this.robotNameView = robotNameView;
    this.scrollLayout = scrollLayout;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to
    // parent without adding the view yet; attaching is done by hand just below.
    View root = inflater.inflate(LayoutRes2.activity_robot_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException; the view is added before bind runs, so it stays attached even if
      // bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself, and
   * returns null for every id when rootView is not a ViewGroup, so such a root fails on the first
   * id, IdRes.backIconView.
   */
  @NonNull
  public static ActivityRobotDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // Breaking out skips the constructor call and lands on the throw; only a pass that finds every
    // view reaches the return.
    missingId: {
      id = IdRes.backIconView;
      ImageView backIconView = ViewBindings.findChildViewById(rootView, id);
      if (backIconView == null) {
        break missingId;
      }

      id = IdRes.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = IdRes.backgroundView;
      // The assignment casts the generic result to AsyncImageView, so a view of another class
      // under this id throws ClassCastException here instead of a NullPointerException.
      AsyncImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = IdRes.chatImageView;
      ImageView chatImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatImageView == null) {
        break missingId;
      }

      id = IdRes.circleListView;
      KRecyclerView circleListView = ViewBindings.findChildViewById(rootView, id);
      if (circleListView == null) {
        break missingId;
      }

      id = IdRes.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = IdRes.editView;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = IdRes.galleryIconView;
      ImageView galleryIconView = ViewBindings.findChildViewById(rootView, id);
      if (galleryIconView == null) {
        break missingId;
      }

      id = IdRes.galleryTextView;
      TextView galleryTextView = ViewBindings.findChildViewById(rootView, id);
      if (galleryTextView == null) {
        break missingId;
      }

      id = IdRes.galleryView;
      LinearLayout galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = IdRes.intimacy_and_relationship;
      // Typed as plain View because only its presence is checked here; its class and its children
      // are checked by IntimacyLevelCardBinding.bind.
      View intimacy_and_relationship = ViewBindings.findChildViewById(rootView, id);
      if (intimacy_and_relationship == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so a child missing from the card throws from the
      // card's bind, naming the card's id, before moreView and the later ids are checked.
      IntimacyLevelCardBinding intimacyLevelCard = IntimacyLevelCardBinding.bind(intimacy_and_relationship);

      id = IdRes.moreView;
      ImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = IdRes.nameView;
      KKTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = IdRes.postImageView;
      ImageView postImageView = ViewBindings.findChildViewById(rootView, id);
      if (postImageView == null) {
        break missingId;
      }

      id = IdRes.robotInfoRootView;
      ConstraintLayout robotInfoRootView = ViewBindings.findChildViewById(rootView, id);
      if (robotInfoRootView == null) {
        break missingId;
      }

      id = IdRes.robotNameView;
      KKTextView robotNameView = ViewBindings.findChildViewById(rootView, id);
      if (robotNameView == null) {
        break missingId;
      }

      id = IdRes.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = IdRes.topBarLayout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a FrameLayout but has every child fails
      // with ClassCastException rather than the missing-view exception.
      return new ActivityRobotDetailBinding((FrameLayout) rootView, backIconView, backView,
          backgroundView, chatImageView, circleListView, descView, editView, galleryIconView,
          galleryTextView, galleryView, intimacyLevelCard, moreView, nameView, postImageView,
          robotInfoRootView, robotNameView, scrollLayout, topBarLayout);
    }
    // Example: if backIconView and backView are found but backgroundView is not, id holds
    // IdRes.backgroundView and the message ends with its full resource name; getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
