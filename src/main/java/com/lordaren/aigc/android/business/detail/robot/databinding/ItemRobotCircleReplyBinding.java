/*
 * Binds the item_robot_circle_reply layout to its three child views: content text, header image
 * and name text. inflate builds the tree and delegates to bind. bind resolves each view by ID and
 * throws a NullPointerException naming the first missing one.
 */
package com.lordaren.aigc.android.business.detail.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordaren.modular.common.ui.asyncimageview.CornerAsyncImageView;

import app.res2.IdRes;
import app.res2.LayoutRes2;

import kk.design.KKTextView;

public final class ItemRobotCircleReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KKTextView contentView;

  @NonNull
  public final CornerAsyncImageView headerView;

  @NonNull
  public final KKTextView nameView;

  /**
   * Stores references only; bind is the path that guarantees they are non-null.
   */
  public ItemRobotCircleReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull KKTextView contentView, @NonNull CornerAsyncImageView headerView,
      @NonNull KKTextView nameView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.headerView = headerView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobotCircleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself; attaching happens below only
    // when asked, and then a null parent throws.
    View root = inflater.inflate(LayoutRes2.item_robot_circle_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobotCircleReplyBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order, and id is left at the first ID that returned null,
    // which the exception after the block reports.
    missingId: {
      id = IdRes.contentView;
      KKTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = IdRes.headerView;
      CornerAsyncImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = IdRes.nameView;
      KKTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // All three views were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemRobotCircleReplyBinding((ConstraintLayout) rootView, contentView, headerView,
          nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
