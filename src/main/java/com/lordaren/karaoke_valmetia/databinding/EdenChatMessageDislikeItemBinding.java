/*
 * Binds a dislike option item, whose root is a Material Chip that getRoot returns from rootView.
 */
package com.lordaren.karaoke_valmetia.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class EdenChatMessageDislikeItemBinding implements ViewBinding {
  @NonNull
  public Chip rootView;

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }
}
