/*
 * Binds the view_fragment_robot_circle_detail_deliver layout, a LinearLayout root with one
 * required KKTextView, commentCountView. Both inflate overloads end in bind, which looks that view
 * up by ID and throws a NullPointerException naming it if it is absent.
 */
package com.lordaren.aigc.android.business.detail.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.IdRes;
import app.res2.LayoutRes2;

import kk.design.KKTextView;

public final class ViewFragmentRobotCircleDetailDeliverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final KKTextView commentCountView;

  public ViewFragmentRobotCircleDetailDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull KKTextView commentCountView) {
    this.rootView = rootView;
    this.commentCountView = commentCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentRobotCircleDetailDeliverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentRobotCircleDetailDeliverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the LinearLayout root; a true attachToParent
    // adds it below and requires a non-null parent.
    View root = inflater.inflate(LayoutRes2.view_fragment_robot_circle_detail_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentRobotCircleDetailDeliverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.commentCountView;
      KKTextView commentCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountView == null) {
        break missingId;
      }

      // Reached only once commentCountView was found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewFragmentRobotCircleDetailDeliverBinding((LinearLayout) rootView,
          commentCountView);
    }
    // Turns the ID of the missing commentCountView into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
