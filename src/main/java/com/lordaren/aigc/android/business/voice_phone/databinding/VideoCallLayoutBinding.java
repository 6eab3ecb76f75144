/*
 * View binding whose getRoot returns the rootView field as the layout's root ConstraintLayout,
 * with no child views bound.
 */
package com.lordaren.aigc.android.business.voice_phone.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoCallLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
