/*
 * Binds the demo_activity_crash layout. inflate builds the view tree and hands it to bind, which
 * finds the two TextViews by ID and stores them with the root in final fields. If either view is
 * absent, bind throws a NullPointerException naming that view's resource.
 */
package com.lordaren.aigc.android.business.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.LayoutIds;
import app.res5.ViewIds;

public final class DemoActivityCrashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView anrCrashText;

  @NonNull
  public final TextView javaCrashText;

  public DemoActivityCrashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anrCrashText, @NonNull TextView javaCrashText) {
    this.rootView = rootView;
    this.anrCrashText = anrCrashText;
    this.javaCrashText = javaCrashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the root is added by hand below. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.demo_activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityCrashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path with id still holding the ID it missed.
    // If test_java_crash is absent, for example, the message names ViewIds.test_java_crash.
    missingId: {
      id = ViewIds.test_anr_crash;
      TextView anrCrashText = ViewBindings.findChildViewById(rootView, id);
      if (anrCrashText == null) {
        break missingId;
      }

      id = ViewIds.test_java_crash;
      TextView javaCrashText = ViewBindings.findChildViewById(rootView, id);
      if (javaCrashText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DemoActivityCrashBinding((ConstraintLayout) rootView, anrCrashText,
          javaCrashText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
