/*
 * Lets the revoked-message holder layout satisfy ViewBinding, with getRoot returning the
 * FrameLayout in rootView.
 */
package com.lordaren.karaoke_valmetia.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EdenChatHolderCommonRevokedLayoutBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
