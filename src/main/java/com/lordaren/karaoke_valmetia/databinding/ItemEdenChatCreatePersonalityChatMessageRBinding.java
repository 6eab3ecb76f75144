/*
 * Holds a FrameLayout root in the public rootView field, which getRoot returns; nothing in this
 * class assigns it.
 */
package com.lordaren.karaoke_valmetia.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemEdenChatCreatePersonalityChatMessageRBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
