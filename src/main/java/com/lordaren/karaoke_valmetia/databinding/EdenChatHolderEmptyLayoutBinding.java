/*
 * Binds the empty holder layout, whose root is a Space that getRoot hands back from rootView.
 */
package com.lordaren.karaoke_valmetia.databinding;

import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EdenChatHolderEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public Space rootView;

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }
}
