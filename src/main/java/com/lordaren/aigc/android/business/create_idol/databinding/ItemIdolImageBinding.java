/*
 * Wraps a RelativeLayout as a view binding root; getRoot returns the public rootView field, which
 * must be set first.
 */
package com.lordaren.aigc.android.business.create_idol.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemIdolImageBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
