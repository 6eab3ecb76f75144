/*
 * Uses a Material Chip as the whole view binding root; getRoot returns the public rootView field,
 * which must be set first.
 */
package com.lordaren.aigc.android.business.create_idol.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ViewChipPresetTagBinding implements ViewBinding {
  @NonNull
  public Chip rootView;

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }
}
