/*
 * getRoot returns whatever LinearLayout is currently held in the public, non-final rootView field,
 * which callers may reassign.
 */
package com.lordaren.aigc.android.business.debug.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DemoPayLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
