/*
 * Binds a FrameLayout root for a view binding; getRoot returns the public rootView field, which
 * must be set beforehand.
 */
package com.lordaren.aigc.android.business.create_idol.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogInputCustomBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
