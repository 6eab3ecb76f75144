/*
 * View binding with a LinearLayout root. getRoot returns the public, mutable rootView field as set
 * by its caller.
 */
package com.lordaren.aigc.android.business.debug.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DemoPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
