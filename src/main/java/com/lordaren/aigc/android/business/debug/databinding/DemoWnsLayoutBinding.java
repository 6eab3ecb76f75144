/*
 * getRoot returns whatever LinearLayout a caller has stored in the public, mutable rootView field,
 * and null until one is stored.
 */
package com.lordaren.aigc.android.business.debug.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DemoWnsLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
