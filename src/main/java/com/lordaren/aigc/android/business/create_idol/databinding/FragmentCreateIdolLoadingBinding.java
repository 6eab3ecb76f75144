/*
 * Wraps a LinearLayout as a view binding root; getRoot returns the public rootView field, which
 * must be assigned before use.
 */
package com.lordaren.aigc.android.business.create_idol.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCreateIdolLoadingBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
