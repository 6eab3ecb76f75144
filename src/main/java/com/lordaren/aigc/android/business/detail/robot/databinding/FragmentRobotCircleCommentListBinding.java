/*
 * The fragment_robot_circle_comment_list layout's root is itself the list, so bind looks up no
 * children, and rootView and commentListView refer to the same KRecyclerView.
 */
package com.lordaren.aigc.android.business.detail.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordaren.modular.common.ui.recyclerview.KRecyclerView;

import app.res2.LayoutRes2;

public final class FragmentRobotCircleCommentListBinding implements ViewBinding {
  @NonNull
  public final KRecyclerView rootView;

  @NonNull
  public final KRecyclerView commentListView;

  public FragmentRobotCircleCommentListBinding(@NonNull KRecyclerView rootView,
      @NonNull KRecyclerView commentListView) {
    this.rootView = rootView;
    this.commentListView = commentListView;
  }

  @Override
  @NonNull
  public KRecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent for its layout params but attaches by hand; parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentRobotCircleCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes2.fragment_robot_circle_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRobotCircleCommentListBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a KRecyclerView; the same object is then stored
    // in both fields.
    KRecyclerView commentListView = (KRecyclerView) rootView;

    return new FragmentRobotCircleCommentListBinding((KRecyclerView) rootView, commentListView);
  }
}
