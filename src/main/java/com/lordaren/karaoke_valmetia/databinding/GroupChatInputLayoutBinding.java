/*
 * getRoot returns the LinearLayout in the public rootView field, which this class never assigns,
 * leaving it null until it is set elsewhere.
 */
package com.lordaren.karaoke_valmetia.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GroupChatInputLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
