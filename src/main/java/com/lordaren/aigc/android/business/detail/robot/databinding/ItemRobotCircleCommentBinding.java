/*
 * Binds the item_robot_circle_comment layout to six typed child views, among them a RecyclerView
 * for replies. inflate creates the view tree and passes it to bind. bind looks the views up by ID
 * in field order and throws a NullPointerException naming the first one it cannot find. Otherwise
 * it builds the binding with the root cast to ConstraintLayout.
 */
package com.lordaren.aigc.android.business.detail.robot.databinding;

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

import com.lordaren.modular.common.ui.asyncimageview.CornerAsyncImageView;

import app.res2.IdRes;
import app.res2.LayoutRes2;

import kk.design.KKTextView;

public final class ItemRobotCircleCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KKTextView contentView;

  @NonNull
  public final CornerAsyncImageView headerView;

  @NonNull
  public final KKTextView nameView;

  @NonNull
  public final RecyclerView replyListView;

  @NonNull
  public final TextView replyView;

  @NonNull
  public final TextView timeView;

  /**
   * Stores the views with no checks; non-null fields are guaranteed only when this is reached
   * through bind.
   */
  public ItemRobotCircleCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull KKTextView contentView, @NonNull CornerAsyncImageView headerView,
      @NonNull KKTextView nameView, @NonNull RecyclerView replyListView,
      @NonNull TextView replyView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.headerView = headerView;
    this.nameView = nameView;
    this.replyListView = replyListView;
    this.replyView = replyView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobotCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies only layout params and the item root
    // is what gets returned and bound.
    View root = inflater.inflate(LayoutRes2.item_robot_circle_comment, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobotCircleCommentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early by break skips construction, and id then holds the ID whose lookup
    // returned null.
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

      id = IdRes.replyListView;
      RecyclerView replyListView = ViewBindings.findChildViewById(rootView, id);
      if (replyListView == null) {
        break missingId;
      }

      id = IdRes.replyView;
      TextView replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = IdRes.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemRobotCircleCommentBinding((ConstraintLayout) rootView, contentView, headerView,
          nameView, replyListView, replyView, timeView);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
