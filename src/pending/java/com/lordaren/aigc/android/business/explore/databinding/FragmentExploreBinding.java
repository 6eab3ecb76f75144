/*
 * Binds the explore screen layout to typed fields for its create button, robot list, refresh view,
 * state view parts and top area. inflate inflates the layout, adds it to the parent only when
 * asked, then calls bind. bind looks up seven views by id in a fixed order. It returns a binding
 * holding them with the root, or throws naming the first id missing.
 */
package com.lordaren.aigc.android.business.explore.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kk.design.widget.refresh.mate.MateRefreshView;

import exploreresources.ExploreIds;
import exploreresources.ExploreLayouts;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView createRobotView;

  @NonNull
  public final RecyclerView robotListView;

  @NonNull
  public final MateRefreshView robotRefreshLayout;

  @NonNull
  public final ImageView stateViewIcon;

  @NonNull
  public final LinearLayout stateViewLayout;

  @NonNull
  public final TextView stateViewText;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Stores the given views as they are; bindings made through bind hold non-null views of the
   * declared types.
   */
  public FragmentExploreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView createRobotView, @NonNull RecyclerView robotListView,
      @NonNull MateRefreshView robotRefreshLayout, @NonNull ImageView stateViewIcon,
      @NonNull LinearLayout stateViewLayout, @NonNull TextView stateViewText,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.createRobotView = createRobotView;
    this.robotListView = robotListView;
    this.robotRefreshLayout = robotRefreshLayout;
    this.stateViewIcon = stateViewIcon;
    this.stateViewLayout = stateViewLayout;
    this.stateViewText = stateViewText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned; the parent, if non-null, only
    // supplies layout params here.
    View root = inflater.inflate(ExploreLayouts.fragment_explore, parent, false);
    // Attaching needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names
      // createRobotView's id first.
      id = ExploreIds.createRobotView;
      ImageView createRobotView = ViewBindings.findChildViewById(rootView, id);
      if (createRobotView == null) {
        break missingId;
      }

      id = ExploreIds.robotListView;
      RecyclerView robotListView = ViewBindings.findChildViewById(rootView, id);
      if (robotListView == null) {
        break missingId;
      }

      id = ExploreIds.robotRefreshLayout;
      MateRefreshView robotRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (robotRefreshLayout == null) {
        break missingId;
      }

      // Field names and ids differ here, e.g. stateViewIcon comes from state_view_icon, so
      // renaming the id in the layout means changing this constant.
      id = ExploreIds.state_view_icon;
      ImageView stateViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateViewIcon == null) {
        break missingId;
      }

      id = ExploreIds.state_view_layout;
      LinearLayout stateViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateViewLayout == null) {
        break missingId;
      }

      id = ExploreIds.state_view_text;
      TextView stateViewText = ViewBindings.findChildViewById(rootView, id);
      if (stateViewText == null) {
        break missingId;
      }

      id = ExploreIds.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or the cast throws ClassCastException; it is not
      // looked up by id.
      return new FragmentExploreBinding((RelativeLayout) rootView, createRobotView, robotListView,
          robotRefreshLayout, stateViewIcon, stateViewLayout, stateViewText, topLayout);
    }
    // getResourceName turns the int id into a package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
