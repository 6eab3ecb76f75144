/*
 * View binding for a ConstraintLayout root. getRoot returns the public, mutable rootView field as
 * the caller set it.
 */
package com.lordaren.aigc.android.business.debug.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWnsLogUploadBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
