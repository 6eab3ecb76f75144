/*
 * Binds the item_robot_circle_reply_load_more layout, whose FrameLayout root holds one required
 * TextView, expandView. inflate creates the tree and calls bind, which fails with a
 * NullPointerException naming the ID if that view is absent.
 */
package com.lordaren.aigc.android.business.detail.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.IdRes;
import app.res2.LayoutRes2;

public final class ItemRobotCircleReplyLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView expandView;

  public ItemRobotCircleReplyLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView expandView) {
    this.rootView = rootView;
    this.expandView = expandView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobotCircleReplyLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(LayoutRes2.item_robot_circle_reply_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobotCircleReplyLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.expandView;
      TextView expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemRobotCircleReplyLoadMoreBinding((FrameLayout) rootView, expandView);
    }
    // Only reached when expandView was not found, so id still holds its ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
