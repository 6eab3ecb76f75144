/*
 * Wraps a single Material Chip as the binding root, held in a public, non-final field that getRoot
 * returns unchanged.
 */
package com.lordaren.karaoke_valmetia.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class DialogCreatePersonalitySelectTagPresetTagBinding implements ViewBinding {
  @NonNull
  public Chip rootView;

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }
}
