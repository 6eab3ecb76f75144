/*
 * Holds typed references to a member dialog's cancel text, its member list and the refresh view
 * around that list. inflate creates the layout unattached and optionally adds it to a parent. bind
 * then looks up the three children in order and throws with the resource name of the first one
 * that is absent.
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

import kk.design.widget.refresh.mate.MateRefreshView;

public final class GroupMemberBottomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final MateRefreshView memberListContainer;

  public GroupMemberBottomDialogBinding(@NonNull ConstraintLayout root,
      @NonNull TextView cancelButton, @NonNull RecyclerView memberList,
      @NonNull MateRefreshView memberListContainer) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.memberList = memberList;
    this.memberListContainer = memberListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupMemberBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the layout root gets no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView afterwards; a true attachToParent requires parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.group_member_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw, with id still naming the failed
    // lookup.
    missingId: {
      id = ViewIds.groupMemberCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.groupMemberList;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = ViewIds.groupMemberListContainer;
      MateRefreshView memberListContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberListContainer == null) {
        break missingId;
      }

      // The root is cast, so it must be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new GroupMemberBottomDialogBinding((ConstraintLayout) rootView, cancelButton,
          memberList, memberListContainer);
    }
    // For example, if only the refresh container is absent, the first two lookups pass and the
    // message names the resource behind ViewIds.groupMemberListContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
