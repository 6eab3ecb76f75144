/*
 * Inflates or binds the fragment_robot_circle_detail tree, whose root is a RelativeLayout, by
 * looking up six children in a fixed order and passing them to the constructor. A missing child
 * stops the lookups, and bind throws a NullPointerException with that child's resource name.
 */
package com.lordaren.aigc.android.business.detail.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.IdRes;
import app.res2.LayoutRes2;

/**
 * Holds the views of LayoutRes2.fragment_robot_circle_detail. Each field is non-null once bind
 * returns.
 */
public final class FragmentRobotCircleDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View bottomMaskView;

  @NonNull
  public final FrameLayout commentListContainer;

  @NonNull
  public final TextView inputView;

  @NonNull
  public final LinearLayout showInputView;

  /**
   * A FrameLayout here, while ActivityRobotDetailBinding stores IdRes.topBarLayout as a
   * ConstraintLayout; each bind casts to its own type, so the id is shared but the class depends
   * on the layout.
   */
  @NonNull
  public final FrameLayout topBarLayout;

  public FragmentRobotCircleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backView, @NonNull View bottomMaskView,
      @NonNull FrameLayout commentListContainer, @NonNull TextView inputView,
      @NonNull LinearLayout showInputView, @NonNull FrameLayout topBarLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.bottomMaskView = bottomMaskView;
    this.commentListContainer = commentListContainer;
    this.inputView = inputView;
    this.showInputView = showInputView;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true; the view is attached before bind runs, so
   * it stays in parent if bind throws.
   */
  @NonNull
  public static FragmentRobotCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes2.fragment_robot_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so rootView's own id never satisfies a lookup.
   */
  @NonNull
  public static FragmentRobotCircleDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = IdRes.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = IdRes.bottomMaskView;
      View bottomMaskView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMaskView == null) {
        break missingId;
      }

      id = IdRes.commentListContainer;
      FrameLayout commentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentListContainer == null) {
        break missingId;
      }

      id = IdRes.inputView;
      TextView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = IdRes.showInputView;
      LinearLayout showInputView = ViewBindings.findChildViewById(rootView, id);
      if (showInputView == null) {
        break missingId;
      }

      id = IdRes.topBarLayout;
      FrameLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a RelativeLayout then throws
      // ClassCastException.
      return new FragmentRobotCircleDetailBinding((RelativeLayout) rootView, backView,
          bottomMaskView, commentListContainer, inputView, showInputView, topBarLayout);
    }
    // Example: with backView present and bottomMaskView absent, the break leaves id at
    // IdRes.bottomMaskView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
