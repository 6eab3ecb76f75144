/*
 * Uses a single TextView as the entire view binding root; getRoot returns the public rootView
 * field once it is set.
 */
package com.lordaren.aigc.android.business.create_idol.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutVirtualLabelBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
