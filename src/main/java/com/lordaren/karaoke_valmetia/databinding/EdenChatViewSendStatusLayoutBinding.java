/*
 * Binds the send status layout, whose root is typed only as a View and returned by getRoot.
 */
package com.lordaren.karaoke_valmetia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EdenChatViewSendStatusLayoutBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
