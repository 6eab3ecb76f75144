/*
 * Carries one ConstraintLayout root in a public, mutable field, and getRoot returns that field as
 * it stands, with no inflation or child lookup.
 */
package com.lordaren.karaoke_valmetia.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCreatePersonalityInviteIceBreakingBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
