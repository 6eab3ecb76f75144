package com.lordaren.karaoke_valmetia.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file "res/layout/valmetia_message_dislike_popup.xml".
 */
public final class EdenChatMessageDislikePopupBinding implements ViewBinding {
  /**
   * Root view of the inflated popup layout; getRoot returns this field as it is.
   */
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
