/*
 * View binding over a FrameLayout root. getRoot returns the public, assignable rootView field as
 * the caller set it.
 */
package com.lordaren.aigc.android.business.debug.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DemoUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
