/*
 * Lets the owner's picture holder layout satisfy ViewBinding, with getRoot returning its
 * ConstraintLayout from rootView.
 */
package com.lordaren.karaoke_valmetia.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EdenChatHolderOwnerPictureLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
