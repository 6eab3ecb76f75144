/*
 * Uses a ConstraintLayout as the root of a view binding; getRoot returns the public rootView field
 * as currently assigned.
 */
package com.lordaren.aigc.android.business.create_idol.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSecondLabelBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
