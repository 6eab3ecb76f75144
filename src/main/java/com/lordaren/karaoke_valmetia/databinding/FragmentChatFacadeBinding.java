/*
 * Returns the FrameLayout held in the public rootView field as the root; the class has no inflate
 * or bind and never assigns it.
 */
package com.lordaren.karaoke_valmetia.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentChatFacadeBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
