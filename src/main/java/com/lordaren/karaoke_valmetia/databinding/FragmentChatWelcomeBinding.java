/*
 * Holds typed references to the six required children of a welcome screen layout, including an
 * animation view, a list and an edge-fading container. inflate creates the layout unattached,
 * optionally adds it to the given parent, then hands it to bind. bind looks up each child in order
 * and throws at the first missing one, using that view's resource name. Only a three-argument
 * inflate is offered, so callers always state the parent and the attach choice.
 */
package com.lordaren.karaoke_valmetia.databinding;

import app.resource.LayoutIds;
import app.resource.ViewIds;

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

import com.lordaren.aigc.android.component.ui.EdgeTransparentView;

import org.libpag.PAGView;

public final class FragmentChatWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView guideView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RecyclerView robotListView;

  @NonNull
  public final TextView sloganText;

  @NonNull
  public final EdgeTransparentView videoLayout;

  public FragmentChatWelcomeBinding(@NonNull ConstraintLayout root, @NonNull TextView appNameText,
      @NonNull TextView guideView, @NonNull PAGView pagView, @NonNull RecyclerView robotListView,
      @NonNull TextView sloganText, @NonNull EdgeTransparentView videoLayout) {
    this.root = root;
    this.appNameText = appNameText;
    this.guideView = guideView;
    this.pagView = pagView;
    this.robotListView = robotListView;
    this.sloganText = sloganText;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChatWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent to build the root's
    // layout params without adding the view. A true attachToParent then requires parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.fragment_chat_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatWelcomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from this labeled block jumps straight to the throw, leaving id set to the view that
    // was not found.
    missingId: {
      id = ViewIds.appNameTextView;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = ViewIds.guideView;
      TextView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = ViewIds.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = ViewIds.robotListView;
      RecyclerView robotListView = ViewBindings.findChildViewById(rootView, id);
      if (robotListView == null) {
        break missingId;
      }

      id = ViewIds.sloganTextView;
      TextView sloganText = ViewBindings.findChildViewById(rootView, id);
      if (sloganText == null) {
        break missingId;
      }

      id = ViewIds.videoLayout;
      EdgeTransparentView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded. The root itself is cast, so a root that is
      // not a ConstraintLayout throws ClassCastException instead.
      return new FragmentChatWelcomeBinding((ConstraintLayout) rootView, appNameText, guideView,
          pagView, robotListView, sloganText, videoLayout);
    }
    // For example, a layout lacking the slogan text passes the first four lookups, stops at the
    // fifth, and the message names the resource behind ViewIds.sloganTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
