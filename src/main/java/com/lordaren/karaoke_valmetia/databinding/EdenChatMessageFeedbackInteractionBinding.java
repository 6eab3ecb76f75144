/*
 * Lets the feedback interaction layout satisfy ViewBinding, with getRoot returning the
 * LinearLayout held in rootView.
 */
package com.lordaren.karaoke_valmetia.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EdenChatMessageFeedbackInteractionBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
